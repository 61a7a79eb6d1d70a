/*
 * Login request body that Gson serializes under the annotated keys. The second constructor
 * resolves a defaulted co-driver flag from a bit mask and then delegates to the first. The first
 * constructor rejects null strings and stores all five values.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LoginRequest {

    @SerializedName("login")
    private final String login;
    @SerializedName("password")
    private final String password;
    @SerializedName("loginType")
    private final String loginType;
    @SerializedName("isCoDriverLogin")
    private final boolean isCoDriverLogin;
    @SerializedName("acceptTermsOfUseAndPrivacyPolicy")
    private final boolean acceptTermsOfUseAndPrivacyPolicy;

    /**
     * @param isCoDriverLogin true if co driver logging in and false otherwise
     */
    public LoginRequest(String login, String password, String loginType, boolean isCoDriverLogin, boolean acceptTermsOfUseAndPrivacyPolicy) {
        // A null login, password or loginType throws before any field is set, so a request built
        // here always carries all three strings.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.login = login;
        this.password = password;
        this.loginType = loginType;
        this.isCoDriverLogin = isCoDriverLogin;
        this.acceptTermsOfUseAndPrivacyPolicy = acceptTermsOfUseAndPrivacyPolicy;
    }

    // Bit 8 of defaultsMask makes isCoDriverLogin fall back to false
    public LoginRequest(String login, String password, String loginType, boolean isCoDriverLogin, boolean acceptTermsOfUseAndPrivacyPolicy, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 8 with isCoDriverLogin true passes false, while mask 7 passes true
        // through because 7 & 8 is 0. No other bit is read, and marker is ignored.
        this(login, password, loginType, (defaultsMask & 8) != 0 ? false : isCoDriverLogin, acceptTermsOfUseAndPrivacyPolicy);
    }
}
