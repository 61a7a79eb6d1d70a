package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.HashUtils;
import unnamed.JsonKey;
import unnamed.MiscHelpers;
import unnamed.RuntimeChecks;
import unnamed.StringUtils2;

/**
 * Request that asks which login type applies to the given credentials; login and password must be
 * non-null.
 */
public final class LoginTypeRequest {

    @JsonKey("login")
    private final String login;

    @JsonKey("password")
    private final String password;

    @JsonKey("isCoDriverLogin")
    private final boolean isCoDriverLogin;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginTypeRequest)) {
            return false;
        }
        LoginTypeRequest loginTypeRequest = (LoginTypeRequest) obj;
        if (!RuntimeChecks.areEqual(this.login, loginTypeRequest.login)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.password, loginTypeRequest.password)) {
            return false;
        }
        if (this.isCoDriverLogin == loginTypeRequest.isCoDriverLogin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // login is dereferenced directly, which relies on the constructor's non-null check.
        return HashUtils.hashWithString(this.login.hashCode() * 31, 31, this.password) + (this.isCoDriverLogin ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String login = this.login;
        String password = this.password;
        boolean isCoDriverLogin = this.isCoDriverLogin;
        // Prints the password in clear text, so this string should stay out of logs.
        StringBuilder builder = MiscHelpers.buildStringBuilder("LoginTypeRequest(login=", login, ", password=", password, ", isCoDriverLogin=");
        return StringUtils2.appendBooleanAndClose(builder, isCoDriverLogin, ")");
    }

    public LoginTypeRequest(String login, String password, boolean isCoDriverLogin) {
        RuntimeChecks.checkNotNullParameter(login, "login");
        RuntimeChecks.checkNotNullParameter(password, "password");
        this.login = login;
        this.password = password;
        this.isCoDriverLogin = isCoDriverLogin;
    }
}
