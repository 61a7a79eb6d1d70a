package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Request body listing event ids with a comment. Both fields are passed through Intrinsics.o in
 * the constructor and are final.
 */
public final class UnidentifiedRecords$AssumeRejectForCanadaRequest {
    @JsonKey("comment")
    private final String comment;
    @JsonKey("eventIds")
    private final List<Long> eventIds;

    public UnidentifiedRecords$AssumeRejectForCanadaRequest(String comment, List<Long> eventIds) {
        Intrinsics.o(comment, "comment");
        Intrinsics.o(eventIds, "eventIds");
        this.comment = comment;
        this.eventIds = eventIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof UnidentifiedRecords$AssumeRejectForCanadaRequest) {
            UnidentifiedRecords$AssumeRejectForCanadaRequest request = (UnidentifiedRecords$AssumeRejectForCanadaRequest) other;
            if (!Intrinsics.h(this.comment, request.comment)) {
                return false;
            }
            return Intrinsics.h(this.eventIds, request.eventIds);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields with no null check, so this relies on comment and eventIds
        // being non-null. The result follows list order: ids [1,2] and [2,1] compare unequal.
        return this.comment.hashCode() * 31 + this.eventIds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AssumeRejectForCanadaRequest(comment=");
        builder.append(this.comment);
        builder.append(", eventIds=");
        builder.append(this.eventIds);
        builder.append(")");
        return builder.toString();
    }

}
