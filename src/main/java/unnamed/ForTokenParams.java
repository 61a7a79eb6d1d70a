/*
 * Parcelable session parameters that wrap exactly one SessionSource. Equality, hash code and
 * string form all come from that configuration. Writing to a parcel writes only the configuration,
 * and CREATOR (a ParamsCreator made with 18) rebuilds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ForTokenParams extends SessionParams {

    public static final Parcelable.Creator<ForTokenParams> CREATOR = new ParamsCreator(18);
    public final SessionSource configuration;

    public ForTokenParams(SessionSource sessionSource) {
        super(sessionSource);
        // The null check can only follow super(), so the superclass constructor sees the argument
        // before it is checked.
        Intrinsics.checkNotNullParameter(sessionSource, "configuration");
        this.configuration = sessionSource;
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
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ForTokenParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configuration, ((ForTokenParams) object).configuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return "ForToken(configuration=" + this.configuration + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No fields of its own are written; the parcel holds exactly what the configuration
        // writes, and CREATOR must read that back.
        this.configuration.writeToParcel(parcel, i);
    }
}
