/*
 * A display row built around one EldEvent plus its text and numeric columns, which can be written
 * to a Parcel. The short constructor fills in defaults; the full one rejects a null event or null
 * text through Kotlin null checks. writeToParcel writes the fields in a fixed order, and a Parcel
 * must be read back in the same order, so changing one side without the other corrupts the row.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import kotlin.jvm.internal.Intrinsics;

public final class EventRowParcelable extends DisplayItem implements Parcelable {
    public static final Parcelable.Creator<EventRowParcelable> CREATOR = new ParcelableCreator(6);
    public final EldEvent event;
    public int eventCode;
    public String commentText;
    public String durationText;
    public String locationText;
    public int odometer;
    public int rowIndex;
    public String shippingText;
    public int statusType;
    public String trailersText;

    public EventRowParcelable(EldEvent event) {
        // Defaults: rowIndex -1, eventCode 8, statusType 8, odometer 0, and every text field
        // empty.
        this(event, -1, 8, "", 8, "", "", "", "", 0);
    }

    public EventRowParcelable(EldEvent event, int rowIndex, int eventCode, String txtLocationText, int statusType, String txtCommentText, String shippingText, String trailersText, String eventDurationText, int odometer) {
        super(null, 511);
        // Each check throws NullPointerException naming the parameter if it is null; the int
        // columns need no check.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(txtLocationText, "txtLocationText");
        Intrinsics.checkNotNullParameter(txtCommentText, "txtCommentText");
        Intrinsics.checkNotNullParameter(shippingText, "shippingText");
        Intrinsics.checkNotNullParameter(trailersText, "trailersText");
        Intrinsics.checkNotNullParameter(eventDurationText, "eventDurationText");
        this.event = event;
        this.rowIndex = rowIndex;
        this.eventCode = eventCode;
        this.locationText = txtLocationText;
        this.statusType = statusType;
        this.commentText = txtCommentText;
        this.shippingText = shippingText;
        this.trailersText = trailersText;
        this.durationText = eventDurationText;
        this.odometer = odometer;
    }

    @Override // unnamed.DisplayItem
    public final int getRecordType() {
        return 1;
    }

    @Override // unnamed.DisplayItem
    public final long getTimestamp() {
        // The timestamp is derived from the wrapped event on each call, not stored in this row.
        return StringUtils2.timestampOf(this.event, "getTimestamp(...)");
    }

    @Override
    public final int describeContents() {
        // Returns 0, so the row declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This sequence is the wire format: event, rowIndex, eventCode, location, statusType,
        // comment, shipping, trailers, duration, odometer; the reader must consume fields in
        // exactly this order.
        parcel.writeParcelable(this.event, flags);
        parcel.writeInt(this.rowIndex);
        parcel.writeInt(this.eventCode);
        parcel.writeString(this.locationText);
        parcel.writeInt(this.statusType);
        parcel.writeString(this.commentText);
        parcel.writeString(this.shippingText);
        parcel.writeString(this.trailersText);
        parcel.writeString(this.durationText);
        parcel.writeInt(this.odometer);
    }
}
