/*
 * Immutable value object holding event codes, eleven flags plus a default-event flag, location and
 * JSON strings, two related events, a truck and a start time, passed between Android components
 * through a Parcel. The constructor stores its 24 arguments as given, with no checks, so every
 * reference field may be null. toString, equals, hashCode and writeToParcel all visit the fields
 * in constructor order, which differs from the declaration order. equals and hashCode cover the
 * same 24 fields, so equal objects always hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfoArgs implements Parcelable {

    public final String preferredDistanceUnit;
    public final EldEvent eldEventLast;
    public final Truck truckForEvent;
    public final EldEvent onDutyIrEvent;
    public final String latitude;
    public final String longitude;
    public final String trailersJson;
    public final String shippingJson;
    public final int eventCode;
    public final int eventType;
    public final boolean isAskComment;
    public final boolean isAskTrailerShipping;
    public final boolean isRequireLocation;
    public final boolean isRequireComment;
    public final boolean isRequireOdometer;
    public final boolean isRequireTruck;
    public final boolean isClearOnPreviousTruck;
    public final boolean isAllowUseTrailerShippingBetweenTrucks;
    public final boolean isSwap;
    public final boolean isCloseOnOff;
    public final boolean isOnBack;
    public final boolean isNoShowTruck;
    public final long timeStart;
    public final boolean isDefaultEvent;
    /**
     * Parcelable.Creator handed to Android; whatever it reads must follow the exact field order
     * and encodings that writeToParcel uses.
     */
    public static final Parcelable.Creator<AdditionalInfoArgs> CREATOR = new ArgsCreators(12);

    /**
     * The parameter order here, not the field declaration order, is the order every other method
     * follows; adding a field means updating toString, equals, hashCode and writeToParcel
     * together.
     */
    public AdditionalInfoArgs(int eventType, int eventCode, boolean isAskComment, boolean isAskTrailerShipping, boolean isRequireLocation, boolean isRequireComment, boolean isRequireOdometer, boolean isRequireTruck, boolean isClearOnPreviousTruck, boolean isAllowUseTrailerShippingBetweenTrucks, String trailersJson, String shippingJson, String latitude, String longitude, EldEvent eldEventLast, Truck truckForEvent, EldEvent onDutyIrEvent, boolean isSwap, boolean isCloseOnOff, boolean isOnBack, boolean isNoShowTruck, String preferredDistanceUnit, long timeStart, boolean isDefaultEvent) {
        super();
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.isAskComment = isAskComment;
        this.isAskTrailerShipping = isAskTrailerShipping;
        this.isRequireLocation = isRequireLocation;
        this.isRequireComment = isRequireComment;
        this.isRequireOdometer = isRequireOdometer;
        this.isRequireTruck = isRequireTruck;
        this.isClearOnPreviousTruck = isClearOnPreviousTruck;
        this.isAllowUseTrailerShippingBetweenTrucks = isAllowUseTrailerShippingBetweenTrucks;
        this.trailersJson = trailersJson;
        this.shippingJson = shippingJson;
        this.latitude = latitude;
        this.longitude = longitude;
        this.eldEventLast = eldEventLast;
        this.truckForEvent = truckForEvent;
        this.onDutyIrEvent = onDutyIrEvent;
        this.isSwap = isSwap;
        this.isCloseOnOff = isCloseOnOff;
        this.isOnBack = isOnBack;
        this.isNoShowTruck = isNoShowTruck;
        this.preferredDistanceUnit = preferredDistanceUnit;
        this.timeStart = timeStart;
        this.isDefaultEvent = isDefaultEvent;
    }

    @Override
    public String toString() {
        // Every field is printed, including the JSON strings and coordinates, and the nested event
        // and truck objects appear through their own toString.
        return "AdditionalInfoArgs(eventType=" + this.eventType + ", eventCode=" + this.eventCode + ", isAskComment=" + this.isAskComment + ", isAskTrailerShipping=" + this.isAskTrailerShipping + ", isRequireLocation=" + this.isRequireLocation + ", isRequireComment=" + this.isRequireComment + ", isRequireOdometer=" + this.isRequireOdometer + ", isRequireTruck=" + this.isRequireTruck + ", isClearOnPreviousTruck=" + this.isClearOnPreviousTruck + ", isAllowUseTrailerShippingBetweenTrucks=" + this.isAllowUseTrailerShippingBetweenTrucks + ", trailersJson=" + this.trailersJson + ", shippingJson=" + this.shippingJson + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", eldEventLast=" + this.eldEventLast + ", truckForEvent=" + this.truckForEvent + ", onDutyIrEvent=" + this.onDutyIrEvent + ", isSwap=" + this.isSwap + ", isCloseOnOff=" + this.isCloseOnOff + ", isOnBack=" + this.isOnBack + ", isNoShowTruck=" + this.isNoShowTruck + ", preferredDistanceUnit=" + this.preferredDistanceUnit + ", timeStart=" + this.timeStart + ", isDefaultEvent=" + this.isDefaultEvent + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so eventType 1 and eventCode 2 give 1*31+2 = 33
        // as the starting value.
        int head = Integer.hashCode(this.eventType) * 31 + Integer.hashCode(this.eventCode);
        // Boolean.hashCode is 1231 for true and 1237 for false; from 33, with isAskComment true
        // and isAskTrailerShipping false, this gives (33*31+1231)*31+1237 = 71111. Each such line
        // folds in two fields, so it multiplies twice.
        head = (head * 31 + Boolean.hashCode(this.isAskComment)) * 31 + Boolean.hashCode(this.isAskTrailerShipping);
        head = (head * 31 + Boolean.hashCode(this.isRequireLocation)) * 31 + Boolean.hashCode(this.isRequireComment);
        head = (head * 31 + Boolean.hashCode(this.isRequireOdometer)) * 31 + Boolean.hashCode(this.isRequireTruck);
        head = (head * 31 + Boolean.hashCode(this.isClearOnPreviousTruck)) * 31 + Boolean.hashCode(this.isAllowUseTrailerShippingBetweenTrucks);
        // The two JSON strings go through HashUtils.combineHash, which handles the multiply step, so
        // the following fields are added without another *31 first.
        head = HashUtils.combineHash(HashUtils.combineHash(head * 31, 31, this.trailersJson), 31, this.shippingJson);
        String text = this.latitude;
        // A null string adds 0 instead of throwing; every nullable reference field below follows
        // the same rule.
        int hash = head + (text == null ? 0 : text.hashCode());
        text = this.longitude;
        hash = hash * 31 + (text == null ? 0 : text.hashCode());
        EldEvent event = this.eldEventLast;
        hash = hash * 31 + (event == null ? 0 : event.hashCode());
        Truck truck = this.truckForEvent;
        hash = hash * 31 + (truck == null ? 0 : truck.hashCode());
        event = this.onDutyIrEvent;
        hash = hash * 31 + (event == null ? 0 : event.hashCode());
        // From here each step multiplies before adding again, as in the first lines.
        hash = (hash * 31 + Boolean.hashCode(this.isSwap)) * 31 + Boolean.hashCode(this.isCloseOnOff);
        hash = (hash * 31 + Boolean.hashCode(this.isOnBack)) * 31 + Boolean.hashCode(this.isNoShowTruck);
        text = this.preferredDistanceUnit;
        hash = hash * 31 + (text == null ? 0 : text.hashCode());
        // Long.hashCode folds the upper 32 bits into the lower ones, so start times that differ
        // only in their high bits still change the hash.
        head = hash * 31 + Long.hashCode(this.timeStart);
        return head * 31 + Boolean.hashCode(this.isDefaultEvent);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut first; because the class is final, the instanceof check admits only
        // AdditionalInfoArgs itself.
        if (this == other) {
            return true;
        } else if (!(other instanceof AdditionalInfoArgs)) {
            return false;
        } else {
            AdditionalInfoArgs args = (AdditionalInfoArgs)other;
            // Fields are compared in constructor order and the first mismatch returns false;
            // primitives use ==, while references use Intrinsics.areEqual, which treats two nulls
            // as equal and otherwise calls equals.
            if (this.eventType != args.eventType) {
                return false;
            } else if (this.eventCode != args.eventCode) {
                return false;
            } else if (this.isAskComment != args.isAskComment) {
                return false;
            } else if (this.isAskTrailerShipping != args.isAskTrailerShipping) {
                return false;
            } else if (this.isRequireLocation != args.isRequireLocation) {
                return false;
            } else if (this.isRequireComment != args.isRequireComment) {
                return false;
            } else if (this.isRequireOdometer != args.isRequireOdometer) {
                return false;
            } else if (this.isRequireTruck != args.isRequireTruck) {
                return false;
            } else if (this.isClearOnPreviousTruck != args.isClearOnPreviousTruck) {
                return false;
            } else if (this.isAllowUseTrailerShippingBetweenTrucks != args.isAllowUseTrailerShippingBetweenTrucks) {
                return false;
            } else if (!Intrinsics.areEqual(this.trailersJson, args.trailersJson)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingJson, args.shippingJson)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, args.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, args.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eldEventLast, args.eldEventLast)) {
                // The nested EldEvent and Truck values compare through their own equals.
                return false;
            } else if (!Intrinsics.areEqual(this.truckForEvent, args.truckForEvent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onDutyIrEvent, args.onDutyIrEvent)) {
                return false;
            } else if (this.isSwap != args.isSwap) {
                return false;
            } else if (this.isCloseOnOff != args.isCloseOnOff) {
                return false;
            } else if (this.isOnBack != args.isOnBack) {
                return false;
            } else if (this.isNoShowTruck != args.isNoShowTruck) {
                return false;
            } else if (!Intrinsics.areEqual(this.preferredDistanceUnit, args.preferredDistanceUnit)) {
                return false;
            } else if (this.timeStart != args.timeStart) {
                return false;
            } else {
                return this.isDefaultEvent == args.isDefaultEvent;
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special object kinds such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null dest fails here at once rather than partway through writing.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is the parcel format: two ints, eight booleans, four strings, three
        // parcelables, four booleans, a string, a long and a final boolean. Reordering any line
        // breaks the matching read.
        dest.writeInt(this.eventType);
        dest.writeInt(this.eventCode);
        // Booleans are written as the int 1 for true and 0 for false.
        dest.writeInt(this.isAskComment ? 1 : 0);
        dest.writeInt(this.isAskTrailerShipping ? 1 : 0);
        dest.writeInt(this.isRequireLocation ? 1 : 0);
        dest.writeInt(this.isRequireComment ? 1 : 0);
        dest.writeInt(this.isRequireOdometer ? 1 : 0);
        dest.writeInt(this.isRequireTruck ? 1 : 0);
        dest.writeInt(this.isClearOnPreviousTruck ? 1 : 0);
        dest.writeInt(this.isAllowUseTrailerShippingBetweenTrucks ? 1 : 0);
        // Parcel.writeString accepts null, so the nullable strings need no separate presence flag.
        dest.writeString(this.trailersJson);
        dest.writeString(this.shippingJson);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // Parcel.writeParcelable writes the object's class name before its data and also handles
        // null; flags is passed through so nested objects see the same write context.
        dest.writeParcelable(this.eldEventLast, flags);
        dest.writeParcelable(this.truckForEvent, flags);
        dest.writeParcelable(this.onDutyIrEvent, flags);
        dest.writeInt(this.isSwap ? 1 : 0);
        dest.writeInt(this.isCloseOnOff ? 1 : 0);
        dest.writeInt(this.isOnBack ? 1 : 0);
        dest.writeInt(this.isNoShowTruck ? 1 : 0);
        dest.writeString(this.preferredDistanceUnit);
        // timeStart is the only 64-bit value and goes through writeLong.
        dest.writeLong(this.timeStart);
        dest.writeInt(this.isDefaultEvent ? 1 : 0);
    }
}
