/*
 * Request body holding a login, a password and a co-driver flag, which Gson serializes under the
 * annotated keys. equals, hashCode and toString all work over those three fields.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.MiscHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTypeRequest {

    @SerializedName("login")
    private final String login;

    @SerializedName("password")
    private final String password;

    @SerializedName("isCoDriverLogin")
    private final boolean isCoDriverLogin;

    /**
     * The strings compare through Intrinsics.areEqual. Once both match, the result rests on the
     * flag alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginTypeRequest)) {
            return false;
        }
        LoginTypeRequest loginTypeRequest = (LoginTypeRequest) obj;
        if (!Intrinsics.areEqual(this.login, loginTypeRequest.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginTypeRequest.password)) {
            return false;
        }
        if (this.isCoDriverLogin == loginTypeRequest.isCoDriverLogin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // login and password are non-null because of the constructor checks. The flag's 1231 or
        // 1237 is added last without a further multiply by 31, so two requests that differ only in
        // the flag hash exactly 6 apart.
        return HashUtils.hashWithString(this.login.hashCode() * 31, 31, this.password) + (this.isCoDriverLogin ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String login = this.login;
        String password = this.password;
        boolean isCoDriverLogin = this.isCoDriverLogin;
        // The helpers receive the labels and values in field order, and the flag and the closing
        // parenthesis are appended last.
        StringBuilder builder = MiscHelpers.buildStringBuilder("LoginTypeRequest(login=", login, ", password=", password, ", isCoDriverLogin=");
        return MiscHelpers.appendBooleanAndClose(builder, isCoDriverLogin, ")");
    }

    /**
     * Rejects a null login or password before anything is assigned, so equals, hashCode and
     * toString never meet them as null.
     */
    public LoginTypeRequest(String login, String password, boolean isCoDriverLogin) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        this.login = login;
        this.password = password;
        this.isCoDriverLogin = isCoDriverLogin;
    }
}
