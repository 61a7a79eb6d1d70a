/*
 * Parcelable action holding one IntentConfiguration. Equality, hash code and text form depend only
 * on that configuration, and writing to a Parcel delegates to the configuration's own
 * writeToParcel. CREATOR, built from ParcelCreator8(23), reads instances back, so its reading must
 * match exactly what writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredIntent extends ParcelableAction {
    public static final Parcelable.Creator<DeferredIntent> CREATOR;
    public final IntentConfiguration intentConfiguration;

    static {
        CREATOR = new ParcelCreator8(23);
    }

    public DeferredIntent(final IntentConfiguration intentConfiguration) {
        super();
        Intrinsics.checkNotNullParameter(intentConfiguration, "intentConfiguration");
        this.intentConfiguration = intentConfiguration;
    }

    @Override
    public final void validate() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeferredIntent)) {
            return false;
        }
        final DeferredIntent deferredIntent = (DeferredIntent)o;
        return Intrinsics.areEqual(this.intentConfiguration, deferredIntent.intentConfiguration);
    }

    @Override
    public final int hashCode() {
        return this.intentConfiguration.hashCode();
    }

    @Override
    public final String toString() {
        return "DeferredIntent(intentConfiguration=" + this.intentConfiguration + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the configuration's own fields and adds nothing around them.
        this.intentConfiguration.writeToParcel(parcel, flags);
    }
}
