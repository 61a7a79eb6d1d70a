/*
 * Field-less state, shared through INSTANCE, whose entire parcel payload is a single int 1;
 * CREATOR is its Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PresentMarker extends PresenceState {
    public static final PresentMarker INSTANCE = new PresentMarker();
    public static final Parcelable.Creator<PresentMarker> CREATOR = new StateCreators(11);

    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeInt(1);
    }
}
