/*
 * Login request body for a co-driver: the base login fields plus the organization id and the main
 * driver id, which Gson writes under orgId and mainDriverId.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCoDriverRequest extends LoginRequest {

    @SerializedName("orgId")
    private final long orgId;

    @SerializedName("mainDriverId")
    private final long mainDriverId;

    public LoginCoDriverRequest(String login, String password, String loginType, boolean isCoDriverLogin, boolean acceptTermsOfUseAndPrivacyPolicy, long orgId, long mainDriverId) {
        super(login, password, loginType, isCoDriverLogin, acceptTermsOfUseAndPrivacyPolicy);
        // These checks repeat the ones in super, which runs first, so a null login, password or
        // loginType is already rejected there.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.orgId = orgId;
        this.mainDriverId = mainDriverId;
    }
}
