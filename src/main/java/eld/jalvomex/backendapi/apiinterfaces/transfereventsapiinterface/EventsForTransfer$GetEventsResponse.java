package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import eld.jalvomex.database.entity.EldEventFull;

import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Both lists may be null when the response omits them, so callers must check them before
 * iterating.
 */
public final class EventsForTransfer$GetEventsResponse {
    @JsonKey("coDriverArray")
    private final List<EventsForTransfer$Driver> coDriverArray;
    @JsonKey("motionEvents")
    private final List<EldEventFull> motionEvents;

    public EventsForTransfer$GetEventsResponse() {
        // Mask 3 nulls both lists, giving an empty response for the deserializer to fill.
        this(null, null, 3, null);
    }

    public EventsForTransfer$GetEventsResponse(List<EventsForTransfer$Driver> coDriverArray, List<EldEventFull> motionEvents) {
        this.coDriverArray = coDriverArray;
        this.motionEvents = motionEvents;
    }

    // Each set bit in mask makes the matching argument fall back to null
    public EventsForTransfer$GetEventsResponse(List coDriverArray, List motionEvents, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : coDriverArray, (mask & 2) != 0 ? null : motionEvents);
    }

    public final List<EventsForTransfer$Driver> getCoDriverArray() {
        return this.coDriverArray;
    }

    public final List<EldEventFull> getMotionEvents() {
        return this.motionEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsForTransfer$GetEventsResponse)) {
            return false;
        }
        EventsForTransfer$GetEventsResponse response = (EventsForTransfer$GetEventsResponse) obj;
        if (!Intrinsics.areEqual(this.coDriverArray, response.coDriverArray)) {
            return false;
        }
        return Intrinsics.areEqual(this.motionEvents, response.motionEvents);
    }

    @Override
    public final int hashCode() {
        List<EventsForTransfer$Driver> coDriverArray = this.coDriverArray;
        // A null list counts as 0, so a response missing both lists hashes to 0.
        int result = (coDriverArray != null ? coDriverArray.hashCode() : 0) * 31;
        List<EldEventFull> motionEvents = this.motionEvents;
        return result + (motionEvents != null ? motionEvents.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GetEventsResponse(coDriverArray=" + this.coDriverArray + ", motionEvents=" + this.motionEvents + ")";
    }
}
