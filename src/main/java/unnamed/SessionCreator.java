package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.database.entity.Session;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator that rebuilds a Session by handing the parcel to Session's constructor, and
 * allocates typed Session arrays of the requested length.
 */
public final class SessionCreator implements Parcelable.Creator<Session> {
    @Override
    public final Session createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Session(parcel);
    }

    @Override
    public final Session[] newArray(int i) {
        return new Session[i];
    }
}
