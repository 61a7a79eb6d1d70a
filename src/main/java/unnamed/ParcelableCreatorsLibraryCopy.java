package unnamed;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 10 of ParcelableCreators, moved out of the merged class: a copy of a Stripe
 * financial-connections creator (ConnectionsHolder / ConnectionsState). No app code constructs
 * it and the library's own class is not served. Kept as a repeat, out of the build.
 */
final class ParcelableCreatorsLibraryCopy {

    public final Object createFromParcel(Parcel parcel) {
        Object obj;
        switch (10) {
            case 10 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                obj = new ConnectionsHolder((ConnectionsState) (parcel.readInt() == 0 ? null : ConnectionsState.CREATOR.createFromParcel(parcel)));
            }
        }
        return obj;
    }

    public final Object[] newArray(int i) {
        return switch (10) {
            case 10 -> new ConnectionsHolder[i];
        };
    }
}
