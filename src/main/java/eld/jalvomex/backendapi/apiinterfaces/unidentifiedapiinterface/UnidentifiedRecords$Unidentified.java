package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import unnamed.JsonKey;

/**
 * Identifies one event by id, timestamp and truck. All three fields take part in equals and
 * hashCode, so the same eventId with a different timestamp is a different value.
 */
public final class UnidentifiedRecords$Unidentified {
    @JsonKey("eventId")
    private final long eventId;
    @JsonKey("eventTimestamp")
    private final long eventTimestamp;
    @JsonKey("truckId")
    private final long truckId;

    public UnidentifiedRecords$Unidentified(long eventId, long eventTimestamp, long truckId) {
        this.eventId = eventId;
        this.eventTimestamp = eventTimestamp;
        this.truckId = truckId;
    }

    @Override
    public final int hashCode() {
        long value = this.eventId;
        int result = (int) (value ^ value >>> 32);
        value = this.eventTimestamp;
        result = result * 31 + (int) (value ^ value >>> 32);
        value = this.truckId;
        // Each long is folded as in Long.hashCode and combined with a multiplier of 31. For
        // example, eventId=1, eventTimestamp=2 and truckId=3 give (1*31+2)*31+3 = 1026.
        return result * 31 + (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        long eventId = this.eventId;
        long eventTimestamp = this.eventTimestamp;
        long truckId = this.truckId;
        StringBuilder builder = new StringBuilder();
        builder.append("Unidentified(eventId=");
        builder.append(eventId);
        builder.append(", eventTimestamp=");
        builder.append(eventTimestamp);
        builder.append(", truckId=");
        builder.append(truckId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnidentifiedRecords$Unidentified)) {
            return false;
        } else {
            UnidentifiedRecords$Unidentified unidentified = (UnidentifiedRecords$Unidentified) other;
            if (this.eventId != unidentified.eventId) {
                return false;
            } else if (this.eventTimestamp != unidentified.eventTimestamp) {
                return false;
            } else {
                return this.truckId == unidentified.truckId;
            }
        }
    }

}
