/*
 * Writes six fields into a Parcel as numbered entries inside an object header, with ids 2 to 7 in
 * this order: code, label, amount, description, timestamp, flags. CREATOR is the Parcelable
 * factory for the class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportLocationParcel extends a3 {
    public static final Parcelable.Creator<ReportLocationParcel> CREATOR = new ParcelCreator3(29);
    public double amount;
    public int code;
    public int flags;
    public String label;
    public String description;
    public long timestamp;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = GuardUtil.beginObjectHeader(parcel, 20293);
        // Each fixed-size field follows a header with its id and byte size, 4 for int and 8 for
        // double or long; strings go through writeString with their id.
        GuardUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        GuardUtil.writeString(parcel, 3, this.label);
        GuardUtil.writeHeader(parcel, 4, 8);
        parcel.writeDouble(this.amount);
        GuardUtil.writeString(parcel, 5, this.description);
        GuardUtil.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        GuardUtil.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.flags);
        // Closes the header opened at the start, using the position it returned.
        GuardUtil.finishObjectHeader(parcel, headerPosition);
    }
}
