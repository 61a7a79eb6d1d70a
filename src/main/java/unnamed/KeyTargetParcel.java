/*
 * Immutable Parcelable that holds a required initialization mode, an optional config and an
 * optional status bar color, with value equality over all three. writeToParcel writes the mode as
 * a nested parcelable. For each optional field it then writes 0 for null, or 1 followed by the
 * value, so reading through CREATOR must follow the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class KeyTargetParcel implements Parcelable {

    public static final Parcelable.Creator<KeyTargetParcel> CREATOR = new ParcelCreator(5);

    /**
     * Required; the constructor rejects null.
     */
    public final ParcelableAction initializationMode;

    public final ParcelableTarget config;

    public final Integer statusBarColor;

    public KeyTargetParcel(ParcelableAction initializationMode, ParcelableTarget parcelableTarget, Integer num) {
        Intrinsics.checkNotNullParameter(initializationMode, "initializationMode");
        this.initializationMode = initializationMode;
        this.config = parcelableTarget;
        this.statusBarColor = num;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyTargetParcel)) {
            return false;
        }
        KeyTargetParcel other = (KeyTargetParcel) o;
        if (!Intrinsics.areEqual(this.initializationMode, other.initializationMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, other.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusBarColor, other.statusBarColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold in which nulls hash to 0, so a null config and a null color
        // give mode.hashCode() * 961.
        int result = this.initializationMode.hashCode() * 31;
        ParcelableTarget parcelableTarget = this.config;
        int result2 = (result + (parcelableTarget == null ? 0 : parcelableTarget.hashCode())) * 31;
        Integer num = this.statusBarColor;
        return result2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Args(initializationMode=" + this.initializationMode + ", config=" + this.config + ", statusBarColor=" + this.statusBarColor + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The mode goes first with the same flags and has no presence marker, because it cannot be
        // null.
        out.writeParcelable(this.initializationMode, flags);
        ParcelableTarget parcelableTarget = this.config;
        // The presence flag lets the reader tell a null config from a written one, and config
        // writes its own fields inline rather than through writeParcelable.
        if (parcelableTarget == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            parcelableTarget.writeToParcel(out, flags);
        }
        Integer num = this.statusBarColor;
        if (num == null) {
            out.writeInt(0);
        } else {
            // A non-null color is passed to writeFlagAndInt with presence flag 1, matching the 0
            // written for null.
            StringUtils.writeFlagAndInt(out, 1, num);
        }
    }
}
