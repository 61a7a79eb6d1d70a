/*
 * Immutable-in-practice pair of organization id and truck id, mapped by Gson. Equality, hashing
 * and text all use both ids, so equal pairs can serve as keys in hash-based collections.
 */
package eld.jalvomex.backendapi.apiinterfaces.unidentified;

import com.google.gson.annotations.SerializedName;

public final class UnidentifiedTruck {
    @SerializedName("orgId")
    private long orgId;
    @SerializedName("truckId")
    private long truckId;

    public UnidentifiedTruck(long orgId, long truckId) {
        this.orgId = orgId;
        this.truckId = truckId;
    }

    @Override
    public final int hashCode() {
        long value = this.orgId;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same way
        // Long.hashCode does.
        int result = (int) (value ^ value >>> 32);
        value = this.truckId;
        // Combines the two ids with multiplier 31. For example, orgId 1 and truckId 2 give 1*31+2
        // = 33.
        return result * 31 + (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        long orgId = this.orgId;
        long truckId = this.truckId;
        StringBuilder builder = new StringBuilder();
        builder.append("UnidentifiedTruck(orgId=");
        builder.append(orgId);
        builder.append(", truckId=");
        builder.append(truckId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnidentifiedTruck)) {
            return false;
        } else {
            UnidentifiedTruck truck = (UnidentifiedTruck) other;
            // Compares the same two ids that hashCode uses, so objects that are equal always have
            // equal hashes.
            return this.orgId == truck.orgId && this.truckId == truck.truckId;
        }
    }

}
