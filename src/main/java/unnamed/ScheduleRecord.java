/*
 * Safe-parcelable record of three version numbers, two long timestamps, a name, a summary and two
 * flag ints. writeToParcel emits them as fields 1 to 9, in the same order as the constructor
 * parameters, inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScheduleRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScheduleRecord> CREATOR;
    public final long createdAt;
    public final long updatedAt;
    public final int majorVersion;
    public final int minorVersion;
    public final String name;
    public final String summary;
    public final int patchVersion;
    public final int flagsA;
    public final int flagsB;

    public ScheduleRecord(int majorVersion,
                          int minorVersion,
                          int patchVersion,
                          long createdAt,
                          long updatedAt,
                          String name,
                          String summary,
                          int flagsA,
                          int flagsB) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.summary = summary;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field to
        // close the object.
        int headerStart = GuardUtil.beginObjectHeader(out, 20293);
        // Each int or long is written raw after a writeHeader call with its field number and a
        // size argument, 4 before writeInt and 8 before writeLong; the two strings instead go
        // through writeString with their numbers.
        GuardUtil.writeHeader(out, 1, 4);
        out.writeInt(majorVersion);
        GuardUtil.writeHeader(out, 2, 4);
        out.writeInt(minorVersion);
        GuardUtil.writeHeader(out, 3, 4);
        out.writeInt(patchVersion);
        GuardUtil.writeHeader(out, 4, 8);
        out.writeLong(createdAt);
        GuardUtil.writeHeader(out, 5, 8);
        out.writeLong(updatedAt);
        GuardUtil.writeString(out, 6, name);
        GuardUtil.writeString(out, 7, summary);
        GuardUtil.writeHeader(out, 8, 4);
        out.writeInt(flagsA);
        GuardUtil.writeHeader(out, 9, 4);
        out.writeInt(flagsB);
        GuardUtil.finishObjectHeader(out, headerStart);
    }

    static {
        CREATOR = new ScheduleRecordCreator(19);
    }
}
