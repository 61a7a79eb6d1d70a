package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable that ParcelableCreators builds for index 14. Case 14 hands it the parcel and
 * reads nothing itself, and nothing writes it, so it carries no fields: it reads
 * and writes nothing, and its creator is ParcelableCreators(14).
 */
public final class DutyRecord implements Parcelable {
    public static final Parcelable.Creator<DutyRecord> CREATOR = new ParcelableCreators(14);

    public DutyRecord(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
