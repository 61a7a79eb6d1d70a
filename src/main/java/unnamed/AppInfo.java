/*
 * An immutable value holding an SDK app id string and an integer version that can be written into
 * an Android Parcel. Equality and the hash both use the two fields together, so two instances are
 * equal only when both the id and the version match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements Parcelable {
    public final String sdkAppId;

    public final int version;

    /**
     * Whatever rebuilds an instance from a Parcel has to read the string before the int, because
     * that is the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new CreatorFactory(25);

    public AppInfo(String sdkAppId, int version) {
        Intrinsics.checkNotNullParameter(sdkAppId, "sdkAppId");
        this.sdkAppId = sdkAppId;
        this.version = version;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppInfo)) {
            return false;
        } else {
            AppInfo otherInfo = (AppInfo)other;
            if (!Intrinsics.areEqual(this.sdkAppId, otherInfo.sdkAppId)) {
                return false;
            } else {
                return this.version == otherInfo.version;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects always get equal hashes. For
        // example, an id whose hashCode is 2 with version 5 gives 2 * 31 + 5 = 67.
        return this.sdkAppId.hashCode() * 31 + this.version;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppInfo(sdkAppId=");
        builder.append(this.sdkAppId);
        builder.append(", version=");
        return StringHelper.appendAndBuild(builder, this.version, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The field order here is the wire format: string first, then int.
        dest.writeString(this.sdkAppId);
        dest.writeInt(this.version);
    }
}
