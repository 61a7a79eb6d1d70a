/*
 * Immutable request body carrying a date range, a comment, a phone number, and driver and
 * organization ids, each mapped to a JSON key by Gson's SerializedName. The two dates are
 * primitive longs and always hold a value, while the four other fields are nullable references.
 * The mask constructor lets callers fall back to defaults. equals and hashCode treat two null
 * fields as equal.
 */
package eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public final class DriverSubscriptionRequest {

    @SerializedName("dateFrom")
    @SerializationOptions
    private final long dateFrom;

    @SerializedName("dateTo")
    @SerializationOptions
    private final long dateTo;

    @SerializedName("comment")
    @SerializationOptions
    private final String comment;

    @SerializedName("phoneNumber")
    @SerializationOptions
    private final String phoneNumber;

    @SerializedName("driverId")
    @SerializationOptions
    private final Long driverId;

    @SerializedName("orgId")
    @SerializationOptions
    private final Long orgId;

    public DriverSubscriptionRequest(long dateFrom, long dateTo, String comment, String phoneNumber, Long driverId, Long orgId) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.comment = comment;
        this.phoneNumber = phoneNumber;
        this.driverId = driverId;
        this.orgId = orgId;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public DriverSubscriptionRequest(long dateFrom, long dateTo, String comment, String phoneNumber, Long driverId, Long orgId, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4, 8, 16 and 32 select dateTo, comment, phoneNumber, driverId and orgId. A set
        // bit gives 0 for dateTo and null for the others, and dateFrom is passed through as given.
        // For example, mask 60 (4 + 8 + 16 + 32) keeps both dates and sets the other four fields
        // to null.
        this(dateFrom, (mask & 2) != 0 ? 0L : dateTo, (mask & 4) != 0 ? null : comment,
                (mask & 8) != 0 ? null : phoneNumber, (mask & 16) != 0 ? null : driverId,
                (mask & 32) != 0 ? null : orgId);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null.
        return "DriverSubscriptionRequest(dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", comment=" + this.comment + ", phoneNumber=" + this.phoneNumber + ", driverId=" + this.driverId + ", orgId=" + this.orgId + ')';
    }

    @Override
    public final int hashCode() {
        long value = this.dateFrom;
        // The fold multiplies by 31 before each next field, in declaration order, so it matches
        // the field order equals compares.
        int result = Long.hashCode(value) * 31;
        value = this.dateTo;
        int dateToHash = Long.hashCode(value);

        String comment = this.comment;
        // A null reference field adds 0, so a request whose four reference fields are all null
        // hashes from the two dates alone.
        result = ((result + dateToHash) * 31 + (comment == null ? 0 : comment.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        Long id = this.driverId;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        id = this.orgId;

        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DriverSubscriptionRequest)) {
            return false;
        } else {
            DriverSubscriptionRequest request = (DriverSubscriptionRequest)other;

            if (this.dateFrom != request.dateFrom) {
                return false;
            } else if (this.dateTo != request.dateTo) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, request.comment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, request.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.driverId, request.driverId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.orgId, request.orgId);
            }
        }
    }

}
