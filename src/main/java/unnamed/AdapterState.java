package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdapterState implements Parcelable {
    public static final Parcelable.Creator<AdapterState> CREATOR = new ParcelCreator6(0);
    public int count;
    public boolean flag;
    public ArrayList stringList;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is list, flag as one byte, then count; reading must follow the same order.
        parcel.writeStringList(this.stringList);
        parcel.writeByte(this.flag ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.count);
    }
}
