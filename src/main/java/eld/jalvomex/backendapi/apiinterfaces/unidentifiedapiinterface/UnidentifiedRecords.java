/*
 * Request and response bodies for the backend's unidentified-driving-events calls, mapped to JSON
 * by Gson through the @SerializedName key on each field. A truck's unidentified events are fetched
 * with GetEventsRequest and come back as EldEvent entities in GetEventsResponse. A driver's
 * decision on them goes out as AssumeRejectRequest, whose eventList holds Unidentified items, or,
 * for the Canadian flow, as one comment plus event ids in AssumeRejectForCanadaRequest. All types
 * but AssumeRejectResponse define value equality, a 31-based hash and a readable toString over all
 * fields, so nested lists compare and hash through their elements; AssumeRejectResponse keeps
 * identity equality.
 */
package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the nested classes of UnidentifiedRecords.
 */
public final class UnidentifiedRecords {

    public static final class AssumeRejectForCanadaRequest {
        @SerializedName("comment")
        private final String comment;
        @SerializedName("eventIds")
        private final List<Long> eventIds;

        public AssumeRejectForCanadaRequest(String comment, List<Long> eventIds) {
            // Both arguments are checked before assignment, and a null fails here with an
            // exception naming the parameter, so instances built through this constructor hold
            // non-null fields; hashCode relies on that and calls comment.hashCode() with no null
            // check.
            Intrinsics.checkNotNullParameter(comment, "comment");
            Intrinsics.checkNotNullParameter(eventIds, "eventIds");
            this.comment = comment;
            this.eventIds = eventIds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof UnidentifiedRecords.AssumeRejectForCanadaRequest) {
                UnidentifiedRecords.AssumeRejectForCanadaRequest request = (UnidentifiedRecords.AssumeRejectForCanadaRequest) other;
                // Comment first, then the id list; List.equals is order-sensitive, so [1, 2] and
                // [2, 1] make different requests.
                if (!Intrinsics.areEqual(this.comment, request.comment)) {
                    return false;
                }
                return Intrinsics.areEqual(this.eventIds, request.eventIds);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Worked example: comment "" hashes to 0 and an empty list hashes to 1, so the result
            // is 0 * 31 + 1 = 1.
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

    /**
     * Server reply to the Canadian call: the ids that were handled and a map from each failed id
     * to a message. The constructor accepts nulls, so the members below treat either field as
     * possibly null.
     */
    public static final class AssumeRejectForCanadaResponse {
        @SerializedName("success")
        private final List<Long> success;
        @SerializedName("failure")
        private final Map<Long, String> failure;

        public AssumeRejectForCanadaResponse(List<Long> success, Map<Long, String> failure) {
            this.success = success;
            this.failure = failure;
        }

        /**
         * Raw Map of failed id to message; it may be null, since nothing stops a null from being
         * stored.
         */
        public final Map getFailure() {
            return this.failure;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Both fields use null-safe equality, so two replies with a null list and a null
                // map are equal.
                return other instanceof UnidentifiedRecords.AssumeRejectForCanadaResponse
                        ? Intrinsics.areEqual(this.success, ((UnidentifiedRecords.AssumeRejectForCanadaResponse) other).success)
                                && Intrinsics.areEqual(this.failure, ((UnidentifiedRecords.AssumeRejectForCanadaResponse) other).failure)
                        : false;
            }
        }

        @Override
        public final int hashCode() {
            List<Long> success = this.success;
            // A null field adds 0, so a reply with both fields null hashes to 0 * 31 + 0 = 0.
            int failureHash = 0;
            int successHash;
            if (success == null) {
                successHash = 0;
            } else {
                successHash = success.hashCode();
            }

            Map<Long, String> failure = this.failure;
            if (failure != null) {
                failureHash = failure.hashCode();
            }

            return successHash * 31 + failureHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("AssumeRejectForCanadaResponse(success=");
            builder.append(this.success);
            builder.append(", failure=");
            builder.append(this.failure);
            builder.append(")");
            return builder.toString();
        }

    }

    /**
     * Body of the assume-or-reject call for one driver in one organization, carrying the chosen
     * events as Unidentified items.
     */
    public static final class AssumeRejectRequest {
        @SerializedName("orgId")
        private final long orgId;
        @SerializedName("driverId")
        private final long driverId;
        @SerializedName("eventList")
        private final List<UnidentifiedRecords.Unidentified> eventList;

        public AssumeRejectRequest(long orgId, long driverId,
                List<UnidentifiedRecords.Unidentified> eventList) {
            this.orgId = orgId;
            this.driverId = driverId;
            this.eventList = eventList;
        }

        @Override
        public final int hashCode() {
            long value = this.orgId;
            // Folds the 64-bit id into an int the way Long.hashCode does: orgId 5 gives 5, and
            // orgId 4294967296 (2^32) gives 0 ^ 1 = 1.
            int result = (int) (value ^ value >>> 32);
            value = this.driverId;
            result = result * 31 + (int) (value ^ value >>> 32);
            List<UnidentifiedRecords.Unidentified> eventList = this.eventList;
            int eventListHash;
            if (eventList == null) {
                eventListHash = 0;
            } else {
                // Element hashes come from Unidentified.hashCode, so two lists holding equal
                // events in the same order hash alike.
                eventListHash = eventList.hashCode();
            }

            return result * 31 + eventListHash;
        }

        @Override
        public final String toString() {
            long orgId = this.orgId;
            long driverId = this.driverId;
            List<UnidentifiedRecords.Unidentified> eventList = this.eventList;
            StringBuilder builder = new StringBuilder();
            builder.append("AssumeRejectRequest(orgId=");
            builder.append(orgId);
            builder.append(", driverId=");
            builder.append(driverId);
            builder.append(", eventList=");
            builder.append(eventList);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UnidentifiedRecords.AssumeRejectRequest)) {
                return false;
            } else {
                UnidentifiedRecords.AssumeRejectRequest request = (UnidentifiedRecords.AssumeRejectRequest) other;
                // The primitive ids are compared first and the list last, so the cheap checks
                // settle most mismatches.
                if (this.orgId != request.orgId) {
                    return false;
                } else if (this.driverId != request.driverId) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.eventList, request.eventList);
                }
            }
        }

    }

    /**
     * One assumed or rejected record as the server returns it. Unlike its siblings it is not final
     * and has no equals or hashCode, so two instances are equal only when they are the same
     * object.
     */
    public static class AssumeRejectResponse {
        @SerializedName("recordId")
        private final long recordId;
        @SerializedName("orgId")
        private final long orgId;
        @SerializedName("truckId")
        private final long truckId;
        @SerializedName("eventId")
        private final long eventId;
        @SerializedName("driverId")
        private final long driverId;
        @SerializedName("eventTimestamp")
        private final long eventTimestamp;
        @SerializedName("driverReviewedDate")
        private final long driverReviewedDate;
        @SerializedName("driverAction")
        private final String driverAction;
        @SerializedName("fleetManagerComment")
        private final String fleetManagerComment;

        public AssumeRejectResponse(long recordId, long orgId, long truckId, long eventId,
                long driverId, long eventTimestamp, long driverReviewedDate, String driverAction,
                String fleetManagerComment) {
            // driverAction and fleetManagerComment must be non-null; a null fails at construction
            // rather than later in getDriverAction or in callers.
            Intrinsics.checkNotNullParameter(driverAction, "driverAction");
            Intrinsics.checkNotNullParameter(fleetManagerComment, "fleetManagerComment");
            this.recordId = recordId;
            this.orgId = orgId;
            this.truckId = truckId;
            this.eventId = eventId;
            this.driverId = driverId;
            this.eventTimestamp = eventTimestamp;
            this.driverReviewedDate = driverReviewedDate;
            this.driverAction = driverAction;
            this.fleetManagerComment = fleetManagerComment;
        }

        public final String getDriverAction() {
            return this.driverAction;
        }

        public final long getDriverId() {
            return this.driverId;
        }

        public final long getEventTimestamp() {
            return this.eventTimestamp;
        }

        public final long getOrgId() {
            return this.orgId;
        }

    }

    /**
     * Asks for the unidentified events of one truck in one organization; newUnidentifiedLogic is
     * sent as a plain boolean field.
     */
    public static final class GetEventsRequest {
        @SerializedName("orgId")
        private final long orgId;
        @SerializedName("truckId")
        private final long truckId;
        @SerializedName("newUnidentifiedLogic")
        private final boolean newUnidentifiedLogic;

        public GetEventsRequest(long orgId, long truckId, boolean newUnidentifiedLogic) {
            this.orgId = orgId;
            this.truckId = truckId;
            this.newUnidentifiedLogic = newUnidentifiedLogic;
        }

        // Default-arguments constructor: bit 4 of mask makes newUnidentifiedLogic default to true.
        public GetEventsRequest(long orgId, long truckId, boolean newUnidentifiedLogic, int mask,
                DefaultConstructorMarker marker) {
            // Mask value 4 is bit index 2, the third parameter: mask 4 with false passed still
            // yields true, mask 0 keeps the passed value, and the marker argument is never read.
            this(orgId, truckId, (mask & 4) != 0 ? true : newUnidentifiedLogic);
        }

        @Override
        public final int hashCode() {
            long value = this.orgId;
            int result = (int) (value ^ value >>> 32);
            value = this.truckId;
            int logicHash;
            if (this.newUnidentifiedLogic) {
                // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the
                // flag hashes as a boxed Boolean would.
                logicHash = 1231;
            } else {
                logicHash = 1237;
            }

            // Combines org, truck and flag in declaration order with factor 31; for org 1, truck 2
            // and flag true: (1 * 31 + 2) * 31 + 1231 = 1023 + 1231 = 2254.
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
            } else if (!(other instanceof UnidentifiedRecords.GetEventsRequest)) {
                return false;
            } else {
                UnidentifiedRecords.GetEventsRequest request = (UnidentifiedRecords.GetEventsRequest) other;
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

    /**
     * Wraps the list of EldEvent entities the server returns; the field is not final, and
     * EldEvent's own equality decides equals here.
     */
    public static final class GetEventsResponse {
        @SerializedName("unidentifiedEventsList")
        private List<? extends EldEvent> unidentifiedEventsList;

        public GetEventsResponse(List<? extends EldEvent> unidentifiedEventsList) {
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
                return other instanceof UnidentifiedRecords.GetEventsResponse
                        ? Intrinsics.areEqual(this.unidentifiedEventsList,
                                ((UnidentifiedRecords.GetEventsResponse) other).unidentifiedEventsList)
                        : false;
            }
        }

        @Override
        public final int hashCode() {
            List<? extends EldEvent> unidentifiedEventsList = this.unidentifiedEventsList;
            // A null list hashes to 0 instead of throwing.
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

    /**
     * One unidentified event chosen for assume or reject: its id, its timestamp and the truck it
     * was recorded on.
     */
    public static final class Unidentified {
        @SerializedName("eventId")
        private final long eventId;
        @SerializedName("eventTimestamp")
        private final long eventTimestamp;
        @SerializedName("truckId")
        private final long truckId;

        public Unidentified(long eventId, long eventTimestamp, long truckId) {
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
            // Same 31-based folding as the requests, over eventId, then eventTimestamp, then
            // truckId.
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
            } else if (!(other instanceof UnidentifiedRecords.Unidentified)) {
                return false;
            } else {
                UnidentifiedRecords.Unidentified unidentified = (UnidentifiedRecords.Unidentified) other;
                if (this.eventId != unidentified.eventId) {
                    return false;
                } else if (this.eventTimestamp != unidentified.eventTimestamp) {
                    return false;
                } else {
                    // All three fields must match; the same event id on another truck or at
                    // another time is a different item.
                    return this.truckId == unidentified.truckId;
                }
            }
        }

    }
}
