package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonKey;

/**
 * Query for one truck's events. newUnidentifiedLogic is sent as a separate JSON flag.
 */
public final class UnidentifiedRecords$GetEventsRequest {
    @JsonKey("orgId")
    private final long orgId;
    @JsonKey("truckId")
    private final long truckId;
    @JsonKey("newUnidentifiedLogic")
    private final boolean newUnidentifiedLogic;

    public UnidentifiedRecords$GetEventsRequest(long orgId, long truckId, boolean newUnidentifiedLogic) {
        this.orgId = orgId;
        this.truckId = truckId;
        this.newUnidentifiedLogic = newUnidentifiedLogic;
    }

    // Default-arguments constructor: bit 4 of mask makes newUnidentifiedLogic default to true.
    public UnidentifiedRecords$GetEventsRequest(long orgId, long truckId, boolean newUnidentifiedLogic, int mask,
            DefaultConstructorMarker marker) {
        // Bit value 4 is the third parameter's flag. Bits 1 and 2 are ignored here, because the
        // two ids have no defaults.
        this(orgId, truckId, (mask & 4) != 0 ? true : newUnidentifiedLogic);
    }

    @Override
    public final int hashCode() {
        long value = this.orgId;
        int result = (int) (value ^ value >>> 32);
        value = this.truckId;
        int logicHash;
        if (this.newUnidentifiedLogic) {
            // The constants 1231 for true and 1237 for false match Boolean.hashCode, so this
            // equals Objects.hash-style combining of the same three values.
            logicHash = 1231;
        } else {
            logicHash = 1237;
        }

        // For example, orgId=1, truckId=2 and true give (1*31+2)*31+1231 = 2254.
        return (result * 31 + (int) (value ^ value >>> 32)) * 31 + logicHash;
    }

    @Override
    public final String toString() {
        long orgId = this.orgId;
        long truckId = this.truckId;
        boolean newUnidentifiedLogic = this.newUnidentifiedLogic;
        StringBuilder builder = new StringBuilder();
        builder.append("GetEventsRequest(orgId=");
        builder.append(orgId);
        builder.append(", truckId=");
        builder.append(truckId);
        builder.append(", newUnidentifiedLogic=");
        builder.append(newUnidentifiedLogic);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnidentifiedRecords$GetEventsRequest)) {
            return false;
        } else {
            UnidentifiedRecords$GetEventsRequest request = (UnidentifiedRecords$GetEventsRequest) other;
            if (this.orgId != request.orgId) {
                return false;
            } else if (this.truckId != request.truckId) {
                return false;
            } else {
                return this.newUnidentifiedLogic == request.newUnidentifiedLogic;
            }
        }
    }
}
