/*
 * Parcelable carrying a text, a count and a flag, written as numbered fields inside a header whose
 * total length finishHeader fills in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator3(17);
    public int count;
    public boolean flag;
    public String text;

    @Override // unnamed.AbstractParcelable
    public final void writeToParcel(Parcel out, int i) {
        int beginHeader = GuardUtil.beginHeader(out, 20293);
        GuardUtil.writeString(out, 1, this.text);
        // Each int field declares a 4-byte payload. flag is written as the int 1 for true and 0
        // for false.
        GuardUtil.writeHeader(out, 2, 4);
        out.writeInt(this.count);
        GuardUtil.writeHeader(out, 3, 4);
        out.writeInt(this.flag ? 1 : 0);
        GuardUtil.finishHeader(out, beginHeader);
    }
}
