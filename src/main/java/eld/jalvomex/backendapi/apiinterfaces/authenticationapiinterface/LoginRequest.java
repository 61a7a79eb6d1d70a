package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.ConstructorMarker;
import unnamed.JsonKey;
import unnamed.RuntimeChecks;

/**
 * JSON body of a login call; login, password and loginType must be non-null, and a null one throws
 * at construction.
 */
public class LoginRequest {

    @JsonKey("login")
    private final String login;
    @JsonKey("password")
    private final String password;
    @JsonKey("loginType")
    private final String loginType;
    @JsonKey("isCoDriverLogin")
    private final boolean isCoDriverLogin;
    @JsonKey("acceptTermsOfUseAndPrivacyPolicy")
    private final boolean acceptTermsOfUseAndPrivacyPolicy;

    /**
     * @param isCoDriverLogin true if co driver logging in and false otherwise
     */
    public LoginRequest(String login, String password, String loginType, boolean isCoDriverLogin, boolean acceptTermsOfUseAndPrivacyPolicy) {
        RuntimeChecks.checkNotNullParameter(login, "login");
        RuntimeChecks.checkNotNullParameter(password, "password");
        RuntimeChecks.checkNotNullParameter(loginType, "loginType");
        this.login = login;
        this.password = password;
        this.loginType = loginType;
        this.isCoDriverLogin = isCoDriverLogin;
        this.acceptTermsOfUseAndPrivacyPolicy = acceptTermsOfUseAndPrivacyPolicy;
    }

    // Bit 8 of defaultsMask makes isCoDriverLogin fall back to false
    public LoginRequest(String login, String password, String loginType, boolean isCoDriverLogin, boolean acceptTermsOfUseAndPrivacyPolicy, int defaultsMask, ConstructorMarker marker) {
        // Only bit 8 is read; any other set bit is ignored, and the remaining arguments pass
        // through as given.
        this(login, password, loginType, (defaultsMask & 8) != 0 ? false : isCoDriverLogin, acceptTermsOfUseAndPrivacyPolicy);
    }
}
