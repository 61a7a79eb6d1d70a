package unnamed;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indexes 10 and 20 of ParcelableCreators, moved out of the merged class: copies of a Stripe
 * financial-connections creator (ConnectionsHolder / ConnectionsState) and of Stripe's setup-intent
 * type (SetupIntentType). No app code constructs them through this creator and the library's own
 * classes of this shape are not served. Kept as a repeat, out of the build.
 */
final class ParcelableCreatorsLibraryCopy {

    public final int kind;

    ParcelableCreatorsLibraryCopy(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel parcel) {
        Object obj;
        switch (kind) {
            case 10 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                obj = new ConnectionsHolder((ConnectionsState) (parcel.readInt() == 0 ? null : ConnectionsState.CREATOR.createFromParcel(parcel)));
            }
            case 20 -> {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString5 = parcel.readString();
                String subtype = parcel.readString();
                obj = new SetupIntentType(readString5, subtype);
            }
            default -> obj = null;
        }
        return obj;
    }

    public final Object[] newArray(int i) {
        return switch (kind) {
            case 10 -> new ConnectionsHolder[i];
            case 20 -> new SetupIntentType[i];
            default -> null;
        };
    }
}
