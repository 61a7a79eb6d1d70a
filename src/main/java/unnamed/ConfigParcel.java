/*
 * Parcelable that holds a typed, named entry with a selection flag, a code, start and end indices
 * and a lock flag. writeToParcel writes these seven values in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel implements Parcelable {

    public int type;
    public String name;
    public boolean selected;
    public String code;
    public int start;
    public int end;
    public boolean locked;

    /**
     * The platform rebuilds instances through this ParcelCreator, built with kind 18.
     */
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(18);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int entryType = this.type;
        String entryName = this.name;
        boolean isSelected = this.selected;
        String groupCode = this.code;
        int startIndex = this.start;
        int endIndex = this.end;
        boolean isLocked = this.locked;

        // A type of 0 is written as -1, so -1 marks an unset type in the stream; any other type is
        // written as its ordinal from StringUtils2.
        parcel.writeInt(entryType == 0 ? -1 : StringUtils2.ordinal(entryType));
        parcel.writeString(entryName);
        // Booleans are written as a single byte, 1 or 0, and the field order here is the order a
        // reader must follow.
        parcel.writeByte(isSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(groupCode);
        parcel.writeInt(startIndex);
        parcel.writeInt(endIndex);
        parcel.writeByte(isLocked ? (byte) 1 : (byte) 0);
    }
}
