package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of the trucks list (TruckListAdapter): the search filter text and whether rows are
 * highlighted.
 */
public final class FlagRecord implements Parcelable {
    public String filterText = "";
    public boolean highlightEnabled;

    public FlagRecord() {
    }

    private FlagRecord(Parcel in) {
        filterText = in.readString();
        // Stored as a single byte; the read width must match the writer.
        highlightEnabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterText);
        dest.writeByte(highlightEnabled ? (byte) 1 : (byte) 0);
    }

    public static final Creator<FlagRecord> CREATOR = new Creator<FlagRecord>() {
        @Override
        public FlagRecord createFromParcel(Parcel in) {
            return new FlagRecord(in);
        }

        @Override
        public FlagRecord[] newArray(int size) {
            return new FlagRecord[size];
        }
    };
}
