/*
 * Parcelable holding a version name, a build string and major and minor numbers, written as tagged
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo
        extends AbstractParcelable
{

    public static final Parcelable.Creator<VersionInfo> CREATOR
            = new SafeParcelCreator(3);
    public final String versionName;
    public final String build;
    public final int major;
    public final int minor;

    public VersionInfo(int major, int minor, String versionName, String build)
    {
        this.versionName = versionName;
        this.build = build;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The position returned here is passed to finishObjectHeader at the end to close the
        // object; the ids 2 to 5 identify each field in the parcel.
        int beginObjectHeader = ContextGuard.beginObjectHeader(dest, 20293);
        ContextGuard.writeString(dest, 2, this.versionName);
        ContextGuard.writeString(dest, 3, this.build);
        // Each int field gets an explicit header with size 4, matching the four bytes that
        // writeInt appends.
        ContextGuard.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.major);
        ContextGuard.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.minor);
        ContextGuard.finishObjectHeader(dest, beginObjectHeader);
    }
}
