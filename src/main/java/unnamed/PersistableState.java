package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of the contact-support chat as the support screen lists it: the text (label), the
 * sender's name, the driver id (startTime), when it was written (endTime), the user id (sequence),
 * the message id (parentId), and whether it is the driver's own message (active), which picks the
 * bubble and allows deleting it. Kept in the screen's saved state.
 */
public final class PersistableState implements Parcelable {
    public static final Parcelable.Creator<PersistableState> CREATOR = new ParcelCreator6(13);

    public String label;
    public String name;
    public Long startTime;
    public Long sequence;
    public Long parentId;
    public Long endTime;
    public boolean active;

    public PersistableState() {
    }

    public PersistableState(String label, String name, Long startTime, Long endTime, Long sequence, Long parentId, boolean active) {
        this.label = label;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sequence = sequence;
        this.parentId = parentId;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order ParcelCreator6 reads it back. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.label);
        out.writeString(this.name);
        out.writeValue(this.startTime);
        out.writeValue(this.sequence);
        out.writeValue(this.parentId);
        out.writeValue(this.endTime);
        out.writeByte((byte) (this.active ? 1 : 0));
    }
}
