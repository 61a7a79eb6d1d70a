/*
 * Carries an event record as a Parcelable value with field-wise equality: type and code, times,
 * position and place names, odometer and engine hours, trailer and shipping JSON, the truck, and
 * extra events grouped by EventKind. The full constructor rejects null required text fields, while
 * the three-argument constructor and copy build variants whose unset fields take fixed defaults.
 * collectEvents flattens the grouped events into one list, filtered by kind and an app option.
 * writeToParcel serializes every record field in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeStatusInfo implements Parcelable {
    /**
     * Rebuilds instances from a parcel and has to read the layout that writeToParcel produces, in
     * the same order.
     */
    public static final Parcelable.Creator<ChangeStatusInfo> CREATOR = new CreatorFactory(11);
    public String city;
    public String comment;
    /**
     * Maps each EventKind to a list of events. collectEvents, equals, hashCode and writeToParcel
     * dereference it, so it has to be non-null, and writeToParcel needs its lists to hold
     * Parcelable items.
     */
    public TreeMap customEventsList;
    public String country;
    public Double distance;
    public int eventCode;
    public int eventType;
    public String heading;
    public boolean isAnyChangesByTruck;
    public String latitude;
    public String locationDescription;
    public String longitude;
    public String provState;
    public String shippingJson;
    public Truck truck;
    public String trailersJson;
    public long timeStart;
    public long timestamp;
    public String engineHours;
    public String odometer;
    /**
     * The additional-info screen's own state, outside the record's data (not in equals, hashCode,
     * toString or the parcel): whether a status change or processed event reached the screen, and
     * the status the change went from and to (-1 while none is known).
     */
    public boolean isStatusHandled;
    public int fromStatus = -1;
    public int toStatus = -1;

    /**
     * Latitude, longitude, comment, odometer, engine hours, location description, country,
     * province/state and city are rejected when null. Trailer and shipping JSON, truck, heading,
     * distance and the event map are not checked here.
     */
    public ChangeStatusInfo(int eventType, int eventCode, long timestamp, long timeStart, boolean isAnyChangesByTruck, String latitude, String longitude, String comment, String odometer, String engineHours, String trailersJson, String shippingJson, Truck truck, String locationDescription, String country, String provState, String city, String heading, Double distance, TreeMap customEventsList) {
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(odometer, "odometer");
        Intrinsics.checkNotNullParameter(engineHours, "engineHours");
        Intrinsics.checkNotNullParameter(locationDescription, "locationDescription");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(provState, "provState");
        Intrinsics.checkNotNullParameter(city, "city");
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.timestamp = timestamp;
        this.timeStart = timeStart;
        this.isAnyChangesByTruck = isAnyChangesByTruck;
        this.latitude = latitude;
        this.longitude = longitude;
        this.comment = comment;
        this.odometer = odometer;
        this.engineHours = engineHours;
        this.trailersJson = trailersJson;
        this.shippingJson = shippingJson;
        this.truck = truck;
        this.locationDescription = locationDescription;
        this.country = country;
        this.provState = provState;
        this.city = city;
        this.heading = heading;
        this.distance = distance;
        this.customEventsList = customEventsList;
    }

    // Copies the info; a field whose bit is clear in the mask gets its default value instead.
    public static ChangeStatusInfo copy(ChangeStatusInfo changeStatusInfo, String trailers, String shipping, int mask) {
        int eventType = changeStatusInfo.eventType;
        int eventCode = changeStatusInfo.eventCode;
        long timestamp = changeStatusInfo.timestamp;
        long timeStart = changeStatusInfo.timeStart;
        boolean isAnyChangesByTruck = changeStatusInfo.isAnyChangesByTruck;
        // Event type, code, both times, the truck-change flag, odometer, engine hours and the
        // event map are always carried over. Only the mask bits tested below choose between the
        // source value and a default; for example, a mask without 32 sets latitude to "M".
        String latitude = (mask & 32) != 0 ? changeStatusInfo.latitude : "M";
        String longitude = (mask & 64) != 0 ? changeStatusInfo.longitude : "M";
        String comment = (mask & 128) != 0 ? changeStatusInfo.comment : "";
        String odometer = changeStatusInfo.odometer;
        String engineHours = changeStatusInfo.engineHours;
        // When bit 1024 or 2048 is clear, the caller's trailers or shipping argument is used
        // instead of the source value, so these two defaults can be any string or null.
        String trailersJson = (mask & 1024) != 0 ? changeStatusInfo.trailersJson : trailers;
        String shippingJson = (mask & 2048) != 0 ? changeStatusInfo.shippingJson : shipping;
        Truck truck = (mask & 4096) != 0 ? changeStatusInfo.truck : null;
        String locationDescription = (mask & 8192) != 0 ? changeStatusInfo.locationDescription : "";
        String country = (mask & 16384) != 0 ? changeStatusInfo.country : "";
        String provState = (32768 & mask) != 0 ? changeStatusInfo.provState : "";
        String city = (65536 & mask) != 0 ? changeStatusInfo.city : "";
        String heading = (131072 & mask) != 0 ? changeStatusInfo.heading : "";
        // Mask 0 gives "M" coordinates, empty comment and place strings, a null truck and heading
        // default of empty text, trailers and shipping from the arguments, and a distance of 0.0.
        Double distance = (262144 & mask) != 0 ? changeStatusInfo.distance : Double.valueOf(0.0d);
        TreeMap treeMap = changeStatusInfo.customEventsList;
        changeStatusInfo.getClass();
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(odometer, "odometer");
        Intrinsics.checkNotNullParameter(engineHours, "engineHours");
        Intrinsics.checkNotNullParameter(locationDescription, "locationDescription");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(provState, "provState");
        Intrinsics.checkNotNullParameter(city, "city");
        // The same event map reference is handed to the new instance, so later changes to its
        // lists show in both objects.
        Intrinsics.checkNotNullParameter(treeMap, "customEventsList");
        return new ChangeStatusInfo(eventType, eventCode, timestamp, timeStart, isAnyChangesByTruck, latitude, longitude, comment, odometer, engineHours, trailersJson, shippingJson, truck, locationDescription, country, provState, city, heading, distance, treeMap);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds a fresh list in three passes: the grouped events in the map's key order, then the
     * given event, then the MALFUNCTION list.
     */
    public final ArrayList collectEvents(EldEvent eldEvent) {
        ArrayList arrayList = new ArrayList();
        for (Object item : this.customEventsList.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            EventKind kind = (EventKind) entry.getKey();
            Collection events = (List) entry.getValue();
            // Empty lists are skipped before the kind is examined, so an empty entry of any kind
            // never reaches the throw below.
            if (!events.isEmpty()) {
                int ordinal = kind.ordinal();
                // By ordinal, kinds 0 and 1 are added only when isCanadaNewLogic is off, kind 2 is
                // always added, kind 3 is always left out, and any other ordinal throws
                // NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                continue;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            arrayList.addAll(events);
                        }
                    } else if (!AppSettings.options.isCanadaNewLogic()) {
                        arrayList.addAll(events);
                    }
                } else if (!AppSettings.options.isCanadaNewLogic()) {
                    arrayList.addAll(events);
                }
            }
        }
        // The given event is appended after the grouped events only when it is non-null and not
        // empty.
        if (eldEvent != null && !eldEvent.isEmpty()) {
            arrayList.add(eldEvent);
        }
        // The MALFUNCTION list is appended after all others, whatever the switch above did with
        // that kind's ordinal.
        Collection list = (List) this.customEventsList.get(EventKind.MALFUNCTION);
        if (list != null && !list.isEmpty()) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Builds an info holding only a type and a code. Mask bit 1 forces the type to -1 and bit 2
     * forces the code to -1, so mask 3 gives -1 for both. Every other field takes a default: "M",
     * empty strings, nulls, zero times or a new empty map.
     */
    public ChangeStatusInfo(int eventType, int eventCode, int mask) {
        this((mask & 1) != 0 ? -1 : eventType, (mask & 2) != 0 ? -1 : eventCode, 0L, 0L, false, "M", "M", "", "", "", null, null, null, "", "", "", "", null, null, new TreeMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeStatusInfo)) {
            return false;
        }
        ChangeStatusInfo changeStatusInfo = (ChangeStatusInfo) obj;
        // Compares each of the twenty constructor fields, object fields by null-safe equality, so
        // two event maps must hold equal lists under equal keys.
        return this.eventType == changeStatusInfo.eventType && this.eventCode == changeStatusInfo.eventCode && this.timestamp == changeStatusInfo.timestamp && this.timeStart == changeStatusInfo.timeStart && this.isAnyChangesByTruck == changeStatusInfo.isAnyChangesByTruck && Intrinsics.areEqual(this.latitude, changeStatusInfo.latitude) && Intrinsics.areEqual(this.longitude, changeStatusInfo.longitude) && Intrinsics.areEqual(this.comment, changeStatusInfo.comment) && Intrinsics.areEqual(this.odometer, changeStatusInfo.odometer) && Intrinsics.areEqual(this.engineHours, changeStatusInfo.engineHours) && Intrinsics.areEqual(this.trailersJson, changeStatusInfo.trailersJson) && Intrinsics.areEqual(this.shippingJson, changeStatusInfo.shippingJson) && Intrinsics.areEqual(this.truck, changeStatusInfo.truck) && Intrinsics.areEqual(this.locationDescription, changeStatusInfo.locationDescription) && Intrinsics.areEqual(this.country, changeStatusInfo.country) && Intrinsics.areEqual(this.provState, changeStatusInfo.provState) && Intrinsics.areEqual(this.city, changeStatusInfo.city) && Intrinsics.areEqual(this.heading, changeStatusInfo.heading) && Intrinsics.areEqual(this.distance, changeStatusInfo.distance) && Intrinsics.areEqual(this.customEventsList, changeStatusInfo.customEventsList);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order equals compares them, multiplying by 31 at each step. Each
        // long adds its high and low 32-bit halves xored, and the flag adds 1231 or 1237.
        int start = ((this.eventType * 31) + this.eventCode) * 31;
        long ts = this.timestamp;
        long begin = this.timeStart;
        int h = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep((((start + (int) (ts ^ ts >>> 32)) * 31 + (int) (begin ^ begin >>> 32)) * 31 + (this.isAnyChangesByTruck ? 1231 : 1237)) * 31, 31, this.latitude), 31, this.longitude), 31, this.comment), 31, this.odometer), 31, this.engineHours);
        String trailers = this.trailersJson;
        // Nullable fields add 0 when null, which keeps the hash consistent with equals treating
        // two nulls as equal.
        int h1 = (h + (trailers == null ? 0 : trailers.hashCode())) * 31;
        String shipping = this.shippingJson;
        int h2 = (h1 + (shipping == null ? 0 : shipping.hashCode())) * 31;
        Truck truck = this.truck;
        int h3 = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep((h2 + (truck == null ? 0 : truck.hashCode())) * 31, 31, this.locationDescription), 31, this.country), 31, this.provState), 31, this.city);
        String str = this.heading;
        int h4 = (h3 + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.distance;
        // The event map's hash is added last, without a further multiply.
        return this.customEventsList.hashCode() + ((h4 + (d != null ? d.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints every record field in constructor order under the label AdditionalInfo, leaving
        // out the screen-state fields.
        StringBuilder sb = new StringBuilder("AdditionalInfo(eventType=");
        sb.append(this.eventType);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", timeStart=");
        sb.append(this.timeStart);
        sb.append(", isAnyChangesByTruck=");
        sb.append(this.isAnyChangesByTruck);
        sb.append(", latitude=");
        sb.append(this.latitude).append(", longitude=");
        sb.append(this.longitude).append(", comment=");
        sb.append(this.comment).append(", odometer=");
        sb.append(this.odometer).append(", engineHours=");
        sb.append(this.engineHours).append(", trailersJson=");
        sb.append(this.trailersJson).append(", shippingJson=");
        sb.append(this.shippingJson);
        sb.append(", truck=");
        sb.append(this.truck);
        sb.append(", locationDescription=");
        sb.append(this.locationDescription).append(", country=");
        sb.append(this.country).append(", provState=");
        sb.append(this.provState).append(", city=");
        sb.append(this.city).append(", heading=");
        sb.append(this.heading);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", customEventsList=");
        sb.append(this.customEventsList);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes the record fields in constructor order, which the reading side has to follow exactly;
     * the screen-state fields are not written.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.eventType);
        parcel.writeInt(this.eventCode);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.timeStart);
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isAnyChangesByTruck ? 1 : 0);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.comment);
        parcel.writeString(this.odometer);
        parcel.writeString(this.engineHours);
        parcel.writeString(this.trailersJson);
        parcel.writeString(this.shippingJson);
        // The truck is written as a nested Parcelable, so a null truck is allowed here.
        parcel.writeParcelable(this.truck, i);
        parcel.writeString(this.locationDescription);
        parcel.writeString(this.country);
        parcel.writeString(this.provState);
        parcel.writeString(this.city);
        parcel.writeString(this.heading);
        Double d = this.distance;
        // Distance is preceded by a presence flag: a lone 0 for null, or 1 followed by the double.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        TreeMap treeMap = this.customEventsList;
        // The map is written as its size, then for each entry the kind's enum name, the list size
        // and each item. One kind with two events gives 1, the name, 2 and both items.
        parcel.writeInt(treeMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            parcel.writeString(((EventKind) entry.getKey()).name());
            List value = (List) entry.getValue();
            parcel.writeInt(value.size());
            for (Parcelable item : (List<Parcelable>) value) {
                parcel.writeParcelable(item, i);
            }
        }
    }
}
