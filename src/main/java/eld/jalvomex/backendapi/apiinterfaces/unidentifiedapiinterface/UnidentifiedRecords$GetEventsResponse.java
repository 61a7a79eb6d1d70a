package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Wraps the list of unidentified events returned for a truck. The list may be null, and the field
 * is mutable, unlike in the other request and response types.
 */
public final class UnidentifiedRecords$GetEventsResponse {
    @JsonKey("unidentifiedEventsList")
    private List<? extends EldEvent> unidentifiedEventsList;

    public UnidentifiedRecords$GetEventsResponse(List<? extends EldEvent> unidentifiedEventsList) {
        this.unidentifiedEventsList = unidentifiedEventsList;
    }

    public final List getUnidentifiedEventsList() {
        return this.unidentifiedEventsList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UnidentifiedRecords$GetEventsResponse
                    ? Intrinsics.h(this.unidentifiedEventsList,
                            ((UnidentifiedRecords$GetEventsResponse) other).unidentifiedEventsList)
                    : false;
        }
    }

    @Override
    public final int hashCode() {
        List<? extends EldEvent> unidentifiedEventsList = this.unidentifiedEventsList;
        // A null list hashes to 0, while an empty list hashes to 1, so the two are
        // distinguishable.
        return unidentifiedEventsList == null ? 0 : unidentifiedEventsList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetEventsResponse(unidentifiedEventsList=");
        builder.append(this.unidentifiedEventsList);
        builder.append(")");
        return builder.toString();
    }

}
