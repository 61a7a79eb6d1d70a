package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.JsonKey;

public final class EventsForTransfer$ApplyingEventsRequest {

    @JsonKey("answer")
    private final String answer;

    @JsonKey("requestIds")
    private final List<Long> requestIds;

    /**
     * Both arguments are checked up front, so a null list or answer fails at construction rather
     * than on the wire.
     */
    public EventsForTransfer$ApplyingEventsRequest(List<Long> requestIds, String answer) {
        Intrinsics.checkNotNullParameter(requestIds, "requestIds");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.requestIds = requestIds;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsForTransfer$ApplyingEventsRequest)) {
            return false;
        }
        EventsForTransfer$ApplyingEventsRequest request = (EventsForTransfer$ApplyingEventsRequest) other;
        if (!Intrinsics.areEqual(this.requestIds, request.requestIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.answer, request.answer);
    }

    @Override
    public final int hashCode() {
        List<Long> requestIds = this.requestIds;
        // No null guard is needed here because the constructor rejects null for both fields.
        int result = requestIds.hashCode();
        String answer = this.answer;
        return (result * 31) + answer.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyingEventsRequest(requestIds=" + this.requestIds + ", answer=" + this.answer + ")";
    }
}
