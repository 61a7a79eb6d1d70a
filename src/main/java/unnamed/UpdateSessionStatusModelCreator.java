/*
 * Parcelable.Creator that rebuilds an UpdateSessionStatusModel from a Parcel, rejecting a null
 * parcel, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.UpdateSessionStatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSessionStatusModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UpdateSessionStatusModel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // The returned array's slots all start null.
        return new UpdateSessionStatusModel[size];
    }
}
