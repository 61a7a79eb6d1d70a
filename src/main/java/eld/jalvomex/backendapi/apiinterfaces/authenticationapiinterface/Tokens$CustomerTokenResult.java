package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.DefaultConstructorMarker;
import unnamed.ErrorCode;
import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Holds the result of a customer token call: a logout flag, an optional token pair and a required
 * user value.
 */
public final class Tokens$CustomerTokenResult {

    @JsonKey("logout")
    private final boolean logout;

    @JsonKey("token")
    private final Tokens$Update token;

    @JsonKey("user")
    private final ErrorCode user;

    /**
     * The user value must not be null; the token pair may be null, which counts as empty.
     */
    public Tokens$CustomerTokenResult(boolean logout, Tokens$Update token, ErrorCode user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.logout = logout;
        this.token = token;
        this.user = user;
    }

    // Bits set in mask select the default value for logout (1) and user (4).
    public Tokens$CustomerTokenResult(boolean logout, Tokens$Update token, ErrorCode user, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : logout, token, (mask & 4) != 0 ? ErrorCode.UNKNOWN : user);
    }

    public final boolean getLogout() {
        return this.logout;
    }

    public final Tokens$Update getToken() {
        return this.token;
    }

    public final ErrorCode getUser() {
        return this.user;
    }

    // True when no complete token pair is present and the user is unknown.
    public final boolean isEmpty() {
        Tokens$Update tokens$Update = this.token;
        return (tokens$Update == null || tokens$Update.isIncomplete()) && this.user == ErrorCode.UNKNOWN;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237 for true and false, as Boolean.hashCode does, so equal objects hash
        // alike.
        int result = ((this.logout ? 1231 : 1237) * 31 + (this.token == null ? 0 : this.token.hashCode())) * 31;
        return this.user.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CustomerTokenResult(logout=" + this.logout + ", token=" + this.token + ", user=" + this.user + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tokens$CustomerTokenResult)) {
            return false;
        }
        Tokens$CustomerTokenResult tokens$CustomerTokenResult = (Tokens$CustomerTokenResult) obj;
        if (this.logout != tokens$CustomerTokenResult.logout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, tokens$CustomerTokenResult.token)) {
            return false;
        }
        // Enum values compare by identity, so == is enough here.
        return this.user == tokens$CustomerTokenResult.user;
    }
}
