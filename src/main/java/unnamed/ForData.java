/*
 * Wraps a SessionSource as Parcelable configuration arguments. Equality, hashing and the string
 * form all depend only on that configuration.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ForData extends ConfigurationArgs {

    public final SessionSource configuration;

    /**
     * Rebuilds instances from a parcel. It must read exactly what writeToParcel writes, which is
     * the configuration's own parcel form.
     */
    public static final Parcelable.Creator<ForData> CREATOR = new IndexedParcelCreator(16);

    public ForData(SessionSource configuration) {
        super(configuration);
        // A null configuration is rejected here, after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
    }

    @Override
    public final SessionSource getConfiguration() {
        return this.configuration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForData)) return false;
        ForData that = (ForData) other;
        if (!Intrinsics.areEqual(this.configuration, that.configuration)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return "ForData(configuration=" + this.configuration + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the configuration is written, with no data of this class around it.
        this.configuration.writeToParcel(out, flags);
    }
}
