/*
 * Reads and writes keyed fields in a Parcel. Each field is framed as an int size, an int key and
 * then its data, where size counts from the start of one frame to the start of the next.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelObjectStream extends ObjectStreamBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    /**
     * -1 means no frame is open yet, so the first writeKey has nothing to backfill.
     */
    public int writingKey = -1;
    public int currentKey = -1;
    public final String indent;

    public ParcelObjectStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelObjectStream(Parcel parcel, int start, int end, String indent, CacheMap primary,
                               CacheMap secondary, CacheMap tertiary) {
        super(primary, secondary, tertiary);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.indent = indent;
    }

    @Override
    public final ParcelObjectStream nested() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        if (i == this.startPosition) {
            // A stream that has not read past its start hands its own end to the child as the
            // child's end.
            i = this.endPosition;
        }
        return new ParcelObjectStream(parcel, dataPosition, i, EldModelUtils.appendBoth(new StringBuilder(), this.indent, "  "), this.primary, this.secondary, this.tertiary);
    }

    @Override
    public final boolean seekKey(int key) {
        while (this.position < this.endPosition) {
            if (this.currentKey == key) {
                return true;
            }
            String current = String.valueOf(this.currentKey);
            String target = String.valueOf(key);
            // Keys are compared as decimal strings. With current 5 and target 3, "5" > "3", so the
            // search stops. The initial -1 compares below any non-negative key, because '-' sorts
            // before the digits.
            if (current.compareTo(target) > 0) {
                return false;
            }
            int start = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(start);
            int size = parcel.readInt();
            this.currentKey = parcel.readInt();
            // position jumps by size to the start of the next frame.
            this.position += size;
        }
        return this.currentKey == key;
    }

    public final SparseIntArray offsets = new SparseIntArray();

    @Override
    public final void writeKey(int key) {
        int lastKey = this.writingKey;
        if (lastKey >= 0) {
            int lastPos = this.offsets.get(lastKey);
            int dataPosition = this.parcel.dataPosition();

            this.parcel.setDataPosition(lastPos);
            // Backfills the previous frame's size. A frame opened at offset 100 with the parcel
            // now at 140 gets 40 written there, and the parcel returns to 140.
            this.parcel.writeInt(dataPosition - lastPos);
            this.parcel.setDataPosition(dataPosition);
        }
        this.writingKey = key;
        this.offsets.put(key, this.parcel.dataPosition());
        // 0 is a placeholder for the size, which the next writeKey call patches.
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }
}
