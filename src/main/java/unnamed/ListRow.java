package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a sectioned list: kind says what the row shows (0 title, 1 subtitle or header,
 * 2 event, 3 empty-list message) and data holds what it shows (a text, a header or an event row).
 */
public final class ListRow implements Parcelable {
    public static final Parcelable.Creator<ListRow> CREATOR = new Parcelable.Creator<ListRow>() {
        @Override
        public ListRow createFromParcel(Parcel parcel) {
            int kind = parcel.readInt();
            return new ListRow(kind, parcel.readValue(ListRow.class.getClassLoader()));
        }

        @Override
        public ListRow[] newArray(int size) {
            return new ListRow[size];
        }
    };

    public final int kind;
    public final Object data;

    public ListRow(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(kind);
        // Texts and parcelable rows both go through writeValue, which tags their type.
        parcel.writeValue(data);
    }
}
