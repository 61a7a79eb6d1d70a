package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.JsonKey;
import unnamed.JsonSource;
import unnamed.ObjectChecks;

/**
 * Value object, with all fields final and set once; equality and hashing cover all three fields.
 */
public final class SyncedWithServer$ByDriversRequest {
    @JsonKey("driver1")
    private final JsonSource driver1;

    @JsonKey("driver2")
    private final JsonSource driver2;

    @JsonKey("lastDataResync")
    private final Long lastDataResync;

    public SyncedWithServer$ByDriversRequest(JsonSource driver1, JsonSource driver2, Long lastDataResync) {
        this.driver1 = driver1;
        this.driver2 = driver2;
        this.lastDataResync = lastDataResync;
    }

    public String toString() {
        return "ByDriversRequest(driver1=" + this.driver1 + ", driver2=" + this.driver2 + ", lastDataResync=" + this.lastDataResync + ")";
    }

    public int hashCode() {
        // The driver objects hash by their members but are compared in equals via
        // ObjectChecks.isEqual on the whole object, so the two must stay consistent.
        return (((this.driver1 == null ? 0 : this.driver1.members.hashCode()) * 31 + (this.driver2 == null ? 0 : this.driver2.members.hashCode())) * 31 + (this.lastDataResync == null ? 0 : this.lastDataResync.hashCode()));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedWithServer$ByDriversRequest)) {
            return false;
        }
        SyncedWithServer$ByDriversRequest request = (SyncedWithServer$ByDriversRequest) obj;
        if (!ObjectChecks.isEqual(this.driver1, request.driver1)) {
            return false;
        }
        if (!ObjectChecks.isEqual(this.driver2, request.driver2)) {
            return false;
        }
        if (!ObjectChecks.isEqual(this.lastDataResync, request.lastDataResync)) {
            return false;
        }
        return true;
    }
}
