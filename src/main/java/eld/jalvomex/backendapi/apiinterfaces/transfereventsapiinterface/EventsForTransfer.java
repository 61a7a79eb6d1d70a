/*
 * Gson-mapped bodies for the event transfer calls. GetEventsRequest names an organization, a
 * driver and a rule set. GetEventsResponse returns co-drivers, as Driver records with first and
 * last names, plus motion events. TransferEventsRequest names event ids with an optional fleet
 * manager comment, and TransferEventsResponse returns a message with one string map per result.
 * ApplyingEventsRequest sends an answer for a list of request ids. The types hold no shared state
 * and each defines value equality over its fields, except Driver, which inherits its own.
 */
package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import eld.jalvomex.database.entity.EldEventFull;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the nested classes of EventsForTransfer.
 */
public final class EventsForTransfer {

    /**
     * Both arguments are required: requestIds comes first and answer second in the constructor,
     * even though answer is declared first. The null checks throw on either.
     */
    public static final class ApplyingEventsRequest {

        @SerializedName("answer")
        private final String answer;

        @SerializedName("requestIds")
        private final List<Long> requestIds;

        public ApplyingEventsRequest(List<Long> requestIds, String answer) {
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
            if (!(other instanceof EventsForTransfer.ApplyingEventsRequest)) {
                return false;
            }
            EventsForTransfer.ApplyingEventsRequest request = (EventsForTransfer.ApplyingEventsRequest) other;
            if (!Intrinsics.areEqual(this.requestIds, request.requestIds)) {
                return false;
            }
            return Intrinsics.areEqual(this.answer, request.answer);
        }

        @Override
        public final int hashCode() {
            List<Long> requestIds = this.requestIds;
            int result = requestIds.hashCode();
            String answer = this.answer;
            // No null checks are needed since the constructor forbids nulls; the result is
            // requestIds.hashCode() * 31 + answer.hashCode().
            return (result * 31) + answer.hashCode();
        }

        @Override
        public final String toString() {
            return "ApplyingEventsRequest(requestIds=" + this.requestIds + ", answer=" + this.answer + ")";
        }
    }

    /**
     * Extends SettingsVal.Driver with names read from the underscore keys "first_name" and
     * "last_name", either of which may be null. It inherits equals and hashCode, so list
     * comparisons in GetEventsResponse use the parent's versions.
     */
    public static final class Driver extends SettingsVal.Driver {
        @SerializedName("first_name")
        private final String first_name;
        @SerializedName("last_name")
        private final String last_name;

        public Driver() {
            // Mask 3 sets bits 1 and 2, so both names start null.
            this(null, null, 3, null);
        }

        public final String getFirst_name() {
            return first_name;
        }

        public final String getLast_name() {
            return last_name;
        }

        public Driver(String firstName, String lastName) {
            this.first_name = firstName;
            this.last_name = lastName;
        }

        // Each set bit in mask makes the matching argument fall back to null
        public Driver(String firstName, String lastName, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName);
        }
    }

    /**
     * The constructor takes orgId before driverId. Both are long, so swapping them compiles
     * silently; ruleSet is required and rejected when null.
     */
    public static final class GetEventsRequest {
        @SerializedName("driverId")
        private final long driverId;
        @SerializedName("orgId")
        private final long orgId;
        @SerializedName("ruleSet")
        private final String ruleSet;

        public GetEventsRequest(long orgId, long driverId, String ruleSet) {
            Intrinsics.checkNotNullParameter(ruleSet, "ruleSet");
            this.orgId = orgId;
            this.driverId = driverId;
            this.ruleSet = ruleSet;
        }

        @Override
        public final int hashCode() {
            long orgId = this.orgId;
            long driverId = this.driverId;
            // Each long is folded to an int the way Long.hashCode does it, value ^ (value >>> 32).
            // Example: orgId 1 and driverId 2 give (1 * 31 + 2) * 31 = 1023, and
            // ruleSet.hashCode() is then added.
            int result = ((((int) (orgId ^ (orgId >>> 32))) * 31) + ((int) (driverId ^ (driverId >>> 32)))) * 31;
            String ruleSet = this.ruleSet;
            return result + ruleSet.hashCode();
        }

        @Override
        public final String toString() {
            return "GetEventsRequest(orgId=" + this.orgId + ", driverId=" + this.driverId + ", ruleSet=" + this.ruleSet + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EventsForTransfer.GetEventsRequest)) {
                return false;
            }
            EventsForTransfer.GetEventsRequest request = (EventsForTransfer.GetEventsRequest) other;
            // The two ids are compared as primitives, so only ruleSet goes through areEqual.
            return this.orgId == request.orgId && this.driverId == request.driverId && Intrinsics.areEqual(this.ruleSet, request.ruleSet);
        }
    }

    /**
     * Both lists are null unless supplied, so callers must check before iterating.
     */
    public static final class GetEventsResponse {
        @SerializedName("coDriverArray")
        private final List<EventsForTransfer.Driver> coDriverArray;
        @SerializedName("motionEvents")
        private final List<EldEventFull> motionEvents;

        public GetEventsResponse() {
            // Mask 3 leaves both lists null.
            this(null, null, 3, null);
        }

        public GetEventsResponse(List<EventsForTransfer.Driver> coDriverArray, List<EldEventFull> motionEvents) {
            this.coDriverArray = coDriverArray;
            this.motionEvents = motionEvents;
        }

        // Each set bit in mask makes the matching argument fall back to null
        public GetEventsResponse(List coDriverArray, List motionEvents, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : coDriverArray, (mask & 2) != 0 ? null : motionEvents);
        }

        public final List<EventsForTransfer.Driver> getCoDriverArray() {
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
            if (!(obj instanceof EventsForTransfer.GetEventsResponse)) {
                return false;
            }
            EventsForTransfer.GetEventsResponse response = (EventsForTransfer.GetEventsResponse) obj;
            // List equality is element by element, so order matters, and Driver elements are
            // compared with their inherited equals.
            if (!Intrinsics.areEqual(this.coDriverArray, response.coDriverArray)) {
                return false;
            }
            return Intrinsics.areEqual(this.motionEvents, response.motionEvents);
        }

        @Override
        public final int hashCode() {
            List<EventsForTransfer.Driver> coDriverArray = this.coDriverArray;
            int result = (coDriverArray != null ? coDriverArray.hashCode() : 0) * 31;
            List<EldEventFull> motionEvents = this.motionEvents;
            return result + (motionEvents != null ? motionEvents.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "GetEventsResponse(coDriverArray=" + this.coDriverArray + ", motionEvents=" + this.motionEvents + ")";
        }
    }

    /**
     * eventIdSet is required and checked for null. fleetManagerComment may be null, and then it
     * adds 0 to the hash.
     */
    public static final class TransferEventsRequest {
        @SerializedName("driverId")
        private final long driverId;
        @SerializedName("eventIdSet")
        private final List<Long> eventIdSet;
        @SerializedName("fleetManagerComment")
        private final String fleetManagerComment;
        @SerializedName("orgId")
        private final long orgId;

        public TransferEventsRequest(long orgId, long driverId, List<Long> eventIdSet, String fleetManagerComment) {
            Intrinsics.checkNotNullParameter(eventIdSet, "eventIdSet");
            this.orgId = orgId;
            this.driverId = driverId;
            this.eventIdSet = eventIdSet;
            this.fleetManagerComment = fleetManagerComment;
        }

        @Override
        public final int hashCode() {
            long orgId = this.orgId;
            long driverId = this.driverId;
            // The org and driver ids are folded as in GetEventsRequest and scaled by 31 before
            // HashUtils.combineListHash mixes in eventIdSet; the comment's hash is added last.
            int result = HashUtils.combineListHash(((((int) (orgId ^ (orgId >>> 32))) * 31) + ((int) (driverId ^ (driverId >>> 32)))) * 31, 31, this.eventIdSet);
            String fleetManagerComment = this.fleetManagerComment;
            return result + (fleetManagerComment != null ? fleetManagerComment.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "TransferEventsRequest(orgId=" + this.orgId + ", driverId=" + this.driverId + ", eventIdSet=" + this.eventIdSet + ", fleetManagerComment=" + this.fleetManagerComment + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EventsForTransfer.TransferEventsRequest)) {
                return false;
            }
            EventsForTransfer.TransferEventsRequest request = (EventsForTransfer.TransferEventsRequest) other;
            // The cheap primitive comparisons run first, so the list is compared only when both
            // ids match.
            if (this.orgId != request.orgId || this.driverId != request.driverId || !Intrinsics.areEqual(this.eventIdSet, request.eventIdSet)) {
                return false;
            }
            return Intrinsics.areEqual(this.fleetManagerComment, request.fleetManagerComment);
        }
    }

    /**
     * transferResult holds one string-to-string map per entry read from the "transferResult" key;
     * both fields may be null.
     */
    public static final class TransferEventsResponse {
        @SerializedName("message")
        private final String message;
        @SerializedName("transferResult")
        private final List<Map<String, String>> transferResult;

        public TransferEventsResponse() {
            // Mask 3 leaves the message and the result list null.
            this(null, null, 3, null);
        }

        public TransferEventsResponse(String message, List<? extends Map<String, String>> transferResult) {
            this.message = message;
            // The cast through raw List only changes the static type. The same list object is
            // stored, so later changes made by the caller show through.
            this.transferResult = (List<Map<String, String>>) (List) transferResult;
        }

        // Each set bit in mask makes the matching argument fall back to null
        public TransferEventsResponse(String message, List transferResult, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : transferResult);
        }

        public final List<Map<String, String>> getTransferResult() {
            return this.transferResult;
        }

        @Override
        public final int hashCode() {
            String message = this.message;
            int result = (message != null ? message.hashCode() : 0) * 31;
            List<Map<String, String>> transferResult = this.transferResult;
            // Null fields count as 0 in the same 31-based combination used by the other types.
            return result + (transferResult != null ? transferResult.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventsForTransfer.TransferEventsResponse)) {
                return false;
            }
            EventsForTransfer.TransferEventsResponse response = (EventsForTransfer.TransferEventsResponse) obj;
            if (!Intrinsics.areEqual(this.message, response.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.transferResult, response.transferResult);
        }

        @Override
        public final String toString() {
            return "TransferEventsResponse(message=" + this.message + ", transferResult=" + this.transferResult + ")";
        }
    }
}
