package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Decoded token claims; every field may be null, and "exp" is read as seconds since the epoch.
 */
public final class Tokens$Payload {
    @JsonKey("email")
    private final String email;
    @JsonKey("orgId")
    private final Long orgId;
    @JsonKey("userId")
    private final Long userId;
    @JsonKey("driverId")
    private final Long driverId;
    @JsonKey("exp")
    private final Long expire;

    public Tokens$Payload() {
        // Mask 31 sets bits 1 to 16, so every field starts as null.
        this(null, null, null, null, null, 31, null);
    }

    public Tokens$Payload(String email, Long orgId, Long userId, Long driverId, Long expire) {
        this.email = email;
        this.orgId = orgId;
        this.userId = userId;
        this.driverId = driverId;
        this.expire = expire;
    }

    // Each bit set in mask replaces the matching argument with null.
    public Tokens$Payload(String email, Long orgId, Long userId, Long driverId, Long expire, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : orgId, (mask & 4) != 0 ? null : userId, (mask & 8) != 0 ? null : driverId, (mask & 16) != 0 ? null : expire);
    }

    public final Long getExpire() {
        return this.expire;
    }

    // True when the token expires within 200 seconds, or always when the wrong-time flag is set.
    public final boolean isExpiringSoon() {
        // The wrong-time flag forces a refresh no matter what the expiry says.
        if (AppSettings.isWrongTime) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // An incomplete payload is treated as having no expiry, so it never counts as expiring
        // soon.
        Long expire = isIncomplete() ? null : this.expire;
        // Expiry is in seconds and is turned into milliseconds before comparing; for example exp
        // 1000 with the clock at 900,000 ms leaves 100,000 ms, under the 200,000 ms limit, so the
        // result is true. A time already past also gives true.
        return (expire == null || TimeUnit.SECONDS.toMillis(expire.longValue()) - currentTimeMillis >= TimeUnit.SECONDS.toMillis(200)) ? false : true;
    }

    /**
     * Only orgId and expire are required; email, userId and driverId may be null.
     */
    public final boolean isIncomplete() {
        return this.orgId == null || this.expire == null;
    }

    @Override
    public final String toString() {
        // Incomplete payloads print only a fixed marker, so no fields show in logs.
        return !isIncomplete() ? "Org Id: " + this.orgId + " User Id:" + this.userId + " Driver Id: " + this.driverId + " Email: " + this.email + " Expire: " + this.expire : "Payload empty";
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        int i = 0;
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
        if (!(obj instanceof Tokens$Payload)) {
            return false;
        }
        Tokens$Payload tokens$Payload = (Tokens$Payload) obj;
        if (!Intrinsics.areEqual(this.email, tokens$Payload.email) || !Intrinsics.areEqual(this.orgId, tokens$Payload.orgId) || !Intrinsics.areEqual(this.userId, tokens$Payload.userId) || !Intrinsics.areEqual(this.driverId, tokens$Payload.driverId) || !Intrinsics.areEqual(this.expire, tokens$Payload.expire)) {
            return false;
        }
        return true;
    }
}
