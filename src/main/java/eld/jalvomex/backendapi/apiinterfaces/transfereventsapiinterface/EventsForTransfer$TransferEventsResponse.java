package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import java.util.List;
import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Both fields are nullable; each transferResult entry is a string-to-string map as sent by the
 * server.
 */
public final class EventsForTransfer$TransferEventsResponse {
    @JsonKey("message")
    private final String message;
    @JsonKey("transferResult")
    private final List<Map<String, String>> transferResult;

    public EventsForTransfer$TransferEventsResponse() {
        this(null, null, 3, null);
    }

    public EventsForTransfer$TransferEventsResponse(String message, List<? extends Map<String, String>> transferResult) {
        this.message = message;
        // The unchecked cast widens the element type only; the same list instance is stored, not
        // copied.
        this.transferResult = (List<Map<String, String>>) (List) transferResult;
    }

    // Each set bit in mask makes the matching argument fall back to null
    public EventsForTransfer$TransferEventsResponse(String message, List transferResult, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : transferResult);
    }

    public final List<Map<String, String>> getTransferResult() {
        return this.transferResult;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Null fields contribute 0, so two empty responses are equal and have the same hash.
        int result = (message != null ? message.hashCode() : 0) * 31;
        List<Map<String, String>> transferResult = this.transferResult;
        return result + (transferResult != null ? transferResult.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsForTransfer$TransferEventsResponse)) {
            return false;
        }
        EventsForTransfer$TransferEventsResponse response = (EventsForTransfer$TransferEventsResponse) obj;
        if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.transferResult, response.transferResult);
    }

    @Override
    public final String toString() {
        return "TransferEventsResponse(message=" + ((Object) this.message) + ", transferResult=" + this.transferResult + ")";
    }
}
