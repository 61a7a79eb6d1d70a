/*
 * Carries a list item's labels, tags, texts and enabled flag, and writes them into a Parcel as
 * numbered fields through GuardUtil; CREATOR is the Parcelable factory for the type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<ItemParcelable> CREATOR = new ParcelableCreator3(17);
    public ArrayList labels;
    public boolean enabled;
    public String summary;
    public String title;
    public ArrayList tags;
    public String subtitle;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObject is needed by finishObject to close the object, so
        // every field write must happen between these two calls.
        int z = GuardUtil.beginObject(parcel, 20293);
        GuardUtil.writeList(parcel, 2, this.labels);
        GuardUtil.writeString(parcel, 4, this.title);
        GuardUtil.writeString(parcel, 5, this.subtitle);
        GuardUtil.writeList(parcel, 6, this.tags);
        boolean z2 = this.enabled;
        // The boolean has no helper: its field header is written by hand and the flag follows as a
        // single int, 1 for true and 0 for false.
        GuardUtil.writeHeader(parcel, 7, 4);
        parcel.writeInt(z2 ? 1 : 0);
        GuardUtil.writeString(parcel, 8, this.summary);
        GuardUtil.finishObject(parcel, z);
    }
}
