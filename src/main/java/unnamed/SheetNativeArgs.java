/*
 * Parcelable pair of a session configuration and an initial sync response, both required non-null
 * by the constructor. Equality and hash use both values, and writeToParcel writes configuration
 * first and the response second. Reading must follow that order, because a Parcel is read back
 * sequentially.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SheetNativeArgs implements Parcelable {
    public static final Parcelable.Creator<SheetNativeArgs> CREATOR = new IndexedParcelCreator(22);
    public final SessionSource configuration;
    public final SessionBundle initialSyncResponse;

    public SheetNativeArgs(SessionSource configuration, SessionBundle initialSyncResponse) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(initialSyncResponse, "initialSyncResponse");
        this.configuration = configuration;
        this.initialSyncResponse = initialSyncResponse;
    }

    @Override
    public final int describeContents() {
        // No special contents, such as file descriptors, are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetNativeArgs)) {
            return false;
        }
        SheetNativeArgs other = (SheetNativeArgs) obj;
        if (!Intrinsics.areEqual(this.configuration, other.configuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialSyncResponse, other.initialSyncResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is configuration's hash * 31 plus the response's hash. Both are non-null after
        // construction, so neither call sees null.
        int result = this.configuration.hashCode() * 31;
        return this.initialSyncResponse.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FinancialConnectionsSheetNativeActivityArgs(configuration=" + this.configuration + ", initialSyncResponse=" + this.initialSyncResponse + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each value writes itself, and the out parameter is checked for null first.
        this.configuration.writeToParcel(out, flags);
        this.initialSyncResponse.writeToParcel(out, flags);
    }

}
