/*
 * Parcelable holder for a list's row texts, a trailers flag and the selected row, so they can be
 * put in a Bundle and restored.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Saved state of the trailer/shipping dialog's list (AlertTruckAdapter): the row texts, whether
 * the rows are trailers, and the selected row.
 */
public final class TruckAdapterState implements Parcelable {
    public ArrayList<String> items;
    public boolean isTrailers;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public TruckAdapterState() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the string list, the flag as an int
     * (any non-zero value is true), then the position. Changing one order without the other breaks
     * restored state.
     */
    private TruckAdapterState(Parcel in) {
        items = in.createStringArrayList();
        isTrailers = in.readInt() != 0;
        selectedPosition = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(items);
        dest.writeInt(isTrailers ? 1 : 0);
        dest.writeInt(selectedPosition);
    }

    public static final Creator<TruckAdapterState> CREATOR = new Creator<TruckAdapterState>() {
        @Override
        public TruckAdapterState createFromParcel(Parcel in) {
            return new TruckAdapterState(in);
        }

        @Override
        public TruckAdapterState[] newArray(int size) {
            return new TruckAdapterState[size];
        }
    };
}
