package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Saved state of the unidentified-records list across recreation: its rows and the locked events
 * (event id and the message shown when a locked row is picked).
 */
public final class UnidentifiedListState implements Parcelable {
    public static final Parcelable.Creator<UnidentifiedListState> CREATOR = new Parcelable.Creator<UnidentifiedListState>() {
        @Override
        @SuppressWarnings("unchecked")
        public UnidentifiedListState createFromParcel(Parcel parcel) {
            ArrayList<ListRow> items = parcel.createTypedArrayList(ListRow.CREATOR);
            return new UnidentifiedListState(items, (ArrayList<Pair<Long, String>>) parcel.readSerializable());
        }

        @Override
        public UnidentifiedListState[] newArray(int size) {
            return new UnidentifiedListState[size];
        }
    };

    public final ArrayList<ListRow> items;
    public final ArrayList<Pair<Long, String>> lockedEldIds;

    public UnidentifiedListState(ArrayList<ListRow> items, ArrayList<Pair<Long, String>> lockedEldIds) {
        this.items = items;
        this.lockedEldIds = lockedEldIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(items);
        // The pairs are serializable, not parcelable, so the list goes as one serialized value.
        parcel.writeSerializable(lockedEldIds);
    }
}
