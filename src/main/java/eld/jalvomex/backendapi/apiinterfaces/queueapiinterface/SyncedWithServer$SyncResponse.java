package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import unnamed.DefaultArgsMarker;
import unnamed.JsonKey;
import unnamed.ObjectChecks;
import unnamed.SerializationOptions;

/**
 * Wraps the server's isSynced flag; a null value means the flag was absent.
 */
public final class SyncedWithServer$SyncResponse {
    @JsonKey("isSynced")
    @SerializationOptions
    private Boolean synced;

    public Boolean getSynced() {
        return this.synced;
    }

    public int hashCode() {
        Boolean synced = this.synced;
        return synced != null ? synced.hashCode() : 0;
    }

    public String toString() {
        return "SyncResponse(synced=" + this.synced + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncedWithServer$SyncResponse)) {
            return false;
        }
        return ObjectChecks.isEqual(this.synced, ((SyncedWithServer$SyncResponse) obj).synced);
    }

    public SyncedWithServer$SyncResponse(Boolean synced) {
        this.synced = synced;
    }

    /**
     * The mask i selects defaults, and bit 1 set forces synced to null whatever was passed; the
     * marker argument is never read.
     */
    public SyncedWithServer$SyncResponse(Boolean synced, int i, DefaultArgsMarker marker) {
        this((i & 1) != 0 ? null : synced);
    }

    public SyncedWithServer$SyncResponse() {
        // Passes mask 1, so the no-arg constructor always yields synced == null.
        this((Boolean) null, 1, (DefaultArgsMarker) null);
    }
}
