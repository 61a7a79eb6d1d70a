package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.JsonKey;
import unnamed.StringUtils;

/**
 * Request body holding only a refresh token, which may be null.
 */
public final class Tokens$Refresh {

    @JsonKey("refreshToken")
    private final String refreshToken;

    public Tokens$Refresh() {
        // Mask 1 makes the refresh token null.
        this(null, 1, null);
    }

    public Tokens$Refresh(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    // Bit 1 in mask replaces the argument with null.
    public Tokens$Refresh(String refreshToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : refreshToken);
    }

    @Override
    public final int hashCode() {
        String str = this.refreshToken;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.refreshToken;
        return StringUtils.concat("Refresh(refreshToken=", str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tokens$Refresh)) {
            return false;
        }
        // Two null tokens count as equal.
        return Intrinsics.areEqual(this.refreshToken, ((Tokens$Refresh) obj).refreshToken);
    }
}
