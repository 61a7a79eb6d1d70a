/*
 * Wraps an event, its from and to status codes and three display texts as a parcelable list item
 * with a fixed record type. The timestamp is read from the wrapped event each time it is asked
 * for. writeToParcel writes the fields in a fixed order, and the CREATOR must read them back in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import kotlin.jvm.internal.Intrinsics;

public final class OpZoneChangeRecord extends DisplayItem implements Parcelable {
    public static final Parcelable.Creator<OpZoneChangeRecord> CREATOR = new ParcelCreator6(23);

    public final EldEvent event;
    public int fromStatus;
    public int toStatus;
    public String locationChangeText;
    public String changeFromText;
    public String changeToText;

    /**
     * The Kotlin intrinsics checks throw if the event or any of the three texts is null; the two
     * status ints are stored without checks.
     */
    public OpZoneChangeRecord(EldEvent eldEvent, int fromStatus, int toStatus, String txtOpZoneLocationChangeText, String txtOpZoneChangeFromText, String txtOpZoneChangeToText) {
        super(null, 511);
        Intrinsics.checkNotNullParameter(eldEvent, "event");
        Intrinsics.checkNotNullParameter(txtOpZoneLocationChangeText, "txtOpZoneLocationChangeText");
        Intrinsics.checkNotNullParameter(txtOpZoneChangeFromText, "txtOpZoneChangeFromText");
        Intrinsics.checkNotNullParameter(txtOpZoneChangeToText, "txtOpZoneChangeToText");
        event = eldEvent;
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
        locationChangeText = txtOpZoneLocationChangeText;
        changeFromText = txtOpZoneChangeFromText;
        changeToText = txtOpZoneChangeToText;
    }

    @Override
    public final long getTimestamp() {
        return StringUtils2.timestampOf(event, "getTimestamp(...)");
    }

    @Override
    public final int describeContents() {
        // Zero tells the Parcelable contract that no special objects such as file descriptors are
        // written.
        return 0;
    }

    @Override
    public final int getRecordType() {
        return 22;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order is the parcel layout: event, fromStatus, toStatus, then the location, from
        // and to texts. Reading back in any other order would assign values to the wrong fields.
        parcel.writeParcelable(event, flags);
        parcel.writeInt(fromStatus);
        parcel.writeInt(toStatus);
        parcel.writeString(locationChangeText);
        parcel.writeString(changeFromText);
        parcel.writeString(changeToText);
    }
}
