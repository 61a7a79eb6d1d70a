package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.DefaultConstructorMarker;
import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * A token pair; either part may be null or empty, and neither is checked when it is built.
 */
public final class Tokens$Update {

    @JsonKey("token")
    private final String token;

    @JsonKey("refreshToken")
    private final String refreshToken;

    public Tokens$Update() {
        // Mask 3 sets both bits, so both strings start as null.
        this(null, null, 3, null);
    }

    public Tokens$Update(String token, String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }

    // Each bit set in mask replaces the matching argument with null.
    public Tokens$Update(String token, String refreshToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? null : refreshToken);
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    // True when either the token or the refresh token is missing or empty.
    public final boolean isIncomplete() {
        String str = this.token;
        boolean z = true;
        // An empty string counts the same as null, so "" for either part makes the pair
        // incomplete.
        if (!(str == null || str.length() == 0)) {
            String str2 = this.refreshToken;
            if (!(str2 == null || str2.length() == 0)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refreshToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Both tokens appear in full in this text.
        return HashUtils.concat("Update(token=", this.token, ", refreshToken=", this.refreshToken, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tokens$Update)) {
            return false;
        }
        Tokens$Update tokens$Update = (Tokens$Update) obj;
        if (!Intrinsics.areEqual(this.token, tokens$Update.token) || !Intrinsics.areEqual(this.refreshToken, tokens$Update.refreshToken)) {
            return false;
        }
        return true;
    }
}
