package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdapterState implements Parcelable {
    public static final Parcelable.Creator<AdapterState> CREATOR = new ParcelCreator6(0);
    public int count;
    public boolean flag;
    public ArrayList stringList;
    /** The malfunction/diagnostic screen's saved rows: all of them, and the ones shown. */
    public ArrayList rows;
    public ArrayList filteredRows;

    public AdapterState() {
    }

    public AdapterState(ArrayList rows, ArrayList filteredRows) {
        this.rows = rows;
        this.filteredRows = filteredRows;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is list, flag as one byte, count, then the two row lists; reading must follow
        // the same order.
        parcel.writeStringList(this.stringList);
        parcel.writeByte(this.flag ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.count);
        parcel.writeList(this.rows);
        parcel.writeList(this.filteredRows);
    }
}
