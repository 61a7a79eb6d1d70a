/*
 * Gson-mapped value types for the authentication exchange: an access and refresh token pair
 * (Update), a body carrying only a refresh token (Refresh), a set of account claims with an expiry
 * read as seconds (Payload), and a combined result holding a token pair, a logout flag and an
 * account role (CustomerTokenResult). CustomerTokenResult.isEmpty relies on Update.isIncomplete,
 * and Payload.isExpiringSoon relies on Payload.isIncomplete, so these two completeness rules
 * decide most checks. Every field is final and each type defines equals and hashCode over all its
 * fields, so instances compare as values. The constructors taking an int mask substitute defaults
 * for the arguments whose bits are set.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AccountRole;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

/**
 * Holds the nested classes of Tokens.
 */
public final class Tokens {

    /**
     * Combines a logout flag, an optional token pair and a required account role, filled from the
     * JSON keys "logout", "token" and "user".
     */
    public static final class CustomerTokenResult {

        @SerializedName("logout")
        private final boolean logout;

        @SerializedName("token")
        private final Tokens.Update token;

        @SerializedName("user")
        private final AccountRole user;

        public CustomerTokenResult(boolean logout, Tokens.Update token, AccountRole user) {
            // Throws on a null user, which lets hashCode add the role's hash without a null check.
            Intrinsics.checkNotNullParameter(user, "user");
            this.logout = logout;
            this.token = token;
            this.user = user;
        }

        // Bits set in mask select the default value for logout (1) and user (4).
        public CustomerTokenResult(boolean logout, Tokens.Update token, AccountRole user, int mask, DefaultConstructorMarker marker) {
            // Example: mask 5 (bits 1 and 4) ignores both logout and user and yields logout false
            // with AccountRole.UNKNOWN; no bit is tested for the token, so that argument always
            // passes through.
            this((mask & 1) != 0 ? false : logout, token, (mask & 4) != 0 ? AccountRole.UNKNOWN : user);
        }

        public final boolean getLogout() {
            return this.logout;
        }

        public final Tokens.Update getToken() {
            return this.token;
        }

        public final AccountRole getUser() {
            return this.user;
        }

        // True when no complete token pair is present and the user is unknown.
        public final boolean isEmpty() {
            Tokens.Update tokens$Update = this.token;
            // Example: a pair of ("a", "") is incomplete, so with role UNKNOWN this returns true;
            // the same pair with any other role returns false, as does a complete pair with
            // UNKNOWN.
            return (tokens$Update == null || tokens$Update.isIncomplete()) && this.user == AccountRole.UNKNOWN;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null token
            // adds 0 before the final multiply by 31.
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
            if (!(obj instanceof Tokens.CustomerTokenResult)) {
                return false;
            }
            Tokens.CustomerTokenResult tokens$CustomerTokenResult = (Tokens.CustomerTokenResult) obj;
            if (this.logout != tokens$CustomerTokenResult.logout) {
                return false;
            }
            if (!Intrinsics.areEqual(this.token, tokens$CustomerTokenResult.token)) {
                return false;
            }
            // The role is compared by reference, not with equals.
            return this.user == tokens$CustomerTokenResult.user;
        }
    }

    /**
     * Account claims where the JSON key "exp" maps to expire, which isExpiringSoon reads as
     * seconds since the epoch; every field may be null.
     */
    public static final class Payload {
        @SerializedName("email")
        private final String email;
        @SerializedName("orgId")
        private final Long orgId;
        @SerializedName("userId")
        private final Long userId;
        @SerializedName("driverId")
        private final Long driverId;
        @SerializedName("exp")
        private final Long expire;

        public Payload() {
            // Mask 31 sets bits 1, 2, 4, 8 and 16, so every field starts null; this no-argument
            // form is also one Gson can use.
            this(null, null, null, null, null, 31, null);
        }

        public Payload(String email, Long orgId, Long userId, Long driverId, Long expire) {
            this.email = email;
            this.orgId = orgId;
            this.userId = userId;
            this.driverId = driverId;
            this.expire = expire;
        }

        // Each bit set in mask replaces the matching argument with null.
        public Payload(String email, Long orgId, Long userId, Long driverId, Long expire, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : orgId, (mask & 4) != 0 ? null : userId, (mask & 8) != 0 ? null : driverId, (mask & 16) != 0 ? null : expire);
        }

        public final Long getExpire() {
            return this.expire;
        }

        // True when the token expires within 200 seconds, or always when the wrong-time flag is set.
        public final boolean isExpiringSoon() {
            // The wrong-time flag is tested first, so it forces true even for an incomplete
            // payload.
            if (AppSettings.isWrongTime) {
                return true;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // An incomplete payload is treated like a missing expiry, so without the flag it never
            // reports expiring.
            Long expire = isIncomplete() ? null : this.expire;
            // Example: expire 1,000 seconds is 1,000,000 ms; at a current time of 900,000 ms the
            // gap is 100,000 ms, under the 200,000 ms limit, so the result is true. A gap of
            // 200,000 ms or more, or no expiry, gives false, and an expiry already passed gives a
            // negative gap and so true.
            return (expire == null || TimeUnit.SECONDS.toMillis(expire.longValue()) - currentTimeMillis >= TimeUnit.SECONDS.toMillis(200)) ? false : true;
        }

        public final boolean isIncomplete() {
            // Only orgId and expire decide completeness; email, userId and driverId may all be
            // null on a complete payload.
            return this.orgId == null || this.expire == null;
        }

        @Override
        public final String toString() {
            // An incomplete payload prints only "Payload empty", hiding any email or ids it does
            // hold.
            return !isIncomplete() ? "Org Id: " + this.orgId + " User Id:" + this.userId + " Driver Id: " + this.driverId + " Email: " + this.email + " Expire: " + this.expire : "Payload empty";
        }

        @Override
        public final int hashCode() {
            String str = this.email;
            int i = 0;
            // Each nullable field adds 0 when null, and the running total is multiplied by 31
            // before the next field is added.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Long l = this.orgId;
            int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
            Long l2 = this.userId;
            int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
            Long l3 = this.driverId;
            int hashCode4 = (hashCode3 + (l3 == null ? 0 : l3.hashCode())) * 31;
            Long l4 = this.expire;
            if (l4 != null) {
                i = l4.hashCode();
            }
            return hashCode4 + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tokens.Payload)) {
                return false;
            }
            Tokens.Payload tokens$Payload = (Tokens.Payload) obj;
            if (!Intrinsics.areEqual(this.email, tokens$Payload.email) || !Intrinsics.areEqual(this.orgId, tokens$Payload.orgId) || !Intrinsics.areEqual(this.userId, tokens$Payload.userId) || !Intrinsics.areEqual(this.driverId, tokens$Payload.driverId) || !Intrinsics.areEqual(this.expire, tokens$Payload.expire)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Request body carrying only a refresh token, under the key "refreshToken".
     */
    public static final class Refresh {

        @SerializedName("refreshToken")
        private final String refreshToken;

        public Refresh() {
            // Mask 1 drops the argument, leaving refreshToken null.
            this(null, 1, null);
        }

        public Refresh(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        // Bit 1 in mask replaces the argument with null.
        public Refresh(String refreshToken, int mask, DefaultConstructorMarker marker) {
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
            if (!(obj instanceof Tokens.Refresh)) {
                return false;
            }
            return Intrinsics.areEqual(this.refreshToken, ((Tokens.Refresh) obj).refreshToken);
        }
    }

    /**
     * Access and refresh token pair; CustomerTokenResult.isEmpty depends on isIncomplete below.
     */
    public static final class Update {

        @SerializedName("token")
        private final String token;

        @SerializedName("refreshToken")
        private final String refreshToken;

        public Update() {
            // Mask 3 sets bits 1 and 2, so both strings start null.
            this(null, null, 3, null);
        }

        public Update(String token, String refreshToken) {
            this.token = token;
            this.refreshToken = refreshToken;
        }

        // Each bit set in mask replaces the matching argument with null.
        public Update(String token, String refreshToken, int mask, DefaultConstructorMarker marker) {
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
            // Example: ("abc", "def") clears the flag and returns false, while ("abc", null) or
            // ("", "def") leaves it true, so an empty string counts as missing just as null does.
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
            return HashUtils.concat("Update(token=", this.token, ", refreshToken=", this.refreshToken, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tokens.Update)) {
                return false;
            }
            Tokens.Update tokens$Update = (Tokens.Update) obj;
            if (!Intrinsics.areEqual(this.token, tokens$Update.token) || !Intrinsics.areEqual(this.refreshToken, tokens$Update.refreshToken)) {
                return false;
            }
            return true;
        }
    }
}
