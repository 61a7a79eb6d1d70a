package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.JsonKey;
import unnamed.ObjectChecks;

/**
 * Immutable request keyed by truck; both fields may be null and are treated as equal when both are
 * null.
 */
public final class SyncedWithServer$ByTruckRequest {
    @JsonKey("truckId")
    private final Long truckId;

    @JsonKey("lastDataResync")
    private final Long lastDataResync;

    public SyncedWithServer$ByTruckRequest(Long truckId, Long lastDataResync) {
        this.truckId = truckId;
        this.lastDataResync = lastDataResync;
    }

    public int hashCode() {
        // Standard 31-multiplier combination, with null contributing 0, so a request with both
        // fields null hashes to 0.
        return ((this.truckId == null ? 0 : this.truckId.hashCode()) * 31 +
                (this.lastDataResync == null ? 0 : this.lastDataResync.hashCode()));
    }

    public String toString() {
        return "ByTruckRequest(truckId=" + this.truckId + ", lastDataResync=" + this.lastDataResync + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedWithServer$ByTruckRequest)) {
            return false;
        }
        SyncedWithServer$ByTruckRequest request = (SyncedWithServer$ByTruckRequest) obj;
        if (!ObjectChecks.isEqual(this.truckId, request.truckId)) {
            return false;
        }
        if (!ObjectChecks.isEqual(this.lastDataResync, request.lastDataResync)) {
            return false;
        }
        return true;
    }
}
