package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.JsonKey;
import unnamed.RuntimeChecks;

/**
 * Login request for a co-driver; besides the base fields it serializes orgId and mainDriverId.
 */
public final class LoginCoDriverRequest extends LoginRequest {

    @JsonKey("orgId")
    private final long orgId;

    @JsonKey("mainDriverId")
    private final long mainDriverId;

    public LoginCoDriverRequest(String login, String password, String loginType, boolean isCoDriverLogin, boolean acceptTermsOfUseAndPrivacyPolicy, long orgId, long mainDriverId) {
        // The super call already rejects null login, password and loginType, so these checks
        // repeat it before the ids are stored.
        super(login, password, loginType, isCoDriverLogin, acceptTermsOfUseAndPrivacyPolicy);
        RuntimeChecks.checkNotNullParameter(login, "login");
        RuntimeChecks.checkNotNullParameter(password, "password");
        RuntimeChecks.checkNotNullParameter(loginType, "loginType");
        this.orgId = orgId;
        this.mainDriverId = mainDriverId;
    }
}
