/*
 * Gson-mapped bodies for asking the server whether data is synced: one request keyed by a pair of
 * driver JSON objects, one keyed by a truck id, both carrying lastDataResync, and a response with
 * a single nullable synced flag. The types share no state. Each defines equals and hashCode over
 * every field, with two nulls counted as equal.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the nested classes of SyncedWithServer.
 */
public final class SyncedWithServer {

    /**
     * driver1 and driver2 are sent as raw JSON trees. Either may be null, and Gson's JsonObject
     * equality compares their members.
     */
    public static final class ByDriversRequest {
        @SerializedName("driver1")
        private final JsonObject driver1;

        @SerializedName("driver2")
        private final JsonObject driver2;

        @SerializedName("lastDataResync")
        private final Long lastDataResync;

        public ByDriversRequest(JsonObject driver1, JsonObject driver2, Long lastDataResync) {
            this.driver1 = driver1;
            this.driver2 = driver2;
            this.lastDataResync = lastDataResync;
        }

        public String toString() {
            return "ByDriversRequest(driver1=" + this.driver1 + ", driver2=" + this.driver2 + ", lastDataResync=" + this.lastDataResync + ")";
        }

        public int hashCode() {
            // Fields combine as (h1 * 31 + h2) * 31 + h3, with null as 0, so a request whose three
            // fields are all null hashes to 0.
            return (((this.driver1 == null ? 0 : this.driver1.hashCode()) * 31 + (this.driver2 == null ? 0 : this.driver2.hashCode())) * 31 + (this.lastDataResync == null ? 0 : this.lastDataResync.hashCode()));
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncedWithServer.ByDriversRequest)) {
                return false;
            }
            SyncedWithServer.ByDriversRequest request = (SyncedWithServer.ByDriversRequest) obj;
            if (!Intrinsics.areEqual(this.driver1, request.driver1)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.driver2, request.driver2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastDataResync, request.lastDataResync)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Request keyed by a truck; both fields are boxed and may be null.
     */
    public static final class ByTruckRequest {
        @SerializedName("truckId")
        private final Long truckId;

        @SerializedName("lastDataResync")
        private final Long lastDataResync;

        public ByTruckRequest(Long truckId, Long lastDataResync) {
            this.truckId = truckId;
            this.lastDataResync = lastDataResync;
        }

        public int hashCode() {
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
            if (!(obj instanceof SyncedWithServer.ByTruckRequest)) {
                return false;
            }
            SyncedWithServer.ByTruckRequest request = (SyncedWithServer.ByTruckRequest) obj;
            if (!Intrinsics.areEqual(this.truckId, request.truckId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastDataResync, request.lastDataResync)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Server reply whose JSON key is "isSynced" while the Java field is named synced. Unlike the
     * request fields, this one is not final.
     */
    public static final class SyncResponse {
        @SerializedName("isSynced")
        @SerializationOptions
        private Boolean synced;

        /**
         * Returns null when no value was set, so callers must tell null apart from false.
         */
        public Boolean getSynced() {
            return this.synced;
        }

        public int hashCode() {
            Boolean synced = this.synced;
            // Boolean.hashCode gives 1231 for true and 1237 for false; null gives 0.
            return synced != null ? synced.hashCode() : 0;
        }

        public String toString() {
            return "SyncResponse(synced=" + this.synced + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncedWithServer.SyncResponse)) {
                return false;
            }
            return Intrinsics.areEqual(this.synced, ((SyncedWithServer.SyncResponse) obj).synced);
        }

        public SyncResponse(Boolean synced) {
            this.synced = synced;
        }

        public SyncResponse(Boolean synced, int i, DefaultConstructorMarker marker) {
            // Bit 1 in i replaces synced with null.
            this((i & 1) != 0 ? null : synced);
        }

        public SyncResponse() {
            // Builds a response with synced null through the mask form, which also gives Gson a
            // no-argument constructor.
            this((Boolean) null, 1, (DefaultConstructorMarker) null);
        }
    }
}
