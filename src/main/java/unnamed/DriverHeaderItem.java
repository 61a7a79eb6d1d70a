/*
 * Display item holding an optional numeric key and a text tag, which can be written to and rebuilt
 * from an Android Parcel. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: the key as a long, then the tag's byte count, then the UTF-8 tag
 * bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;

public final class DriverHeaderItem extends DisplayItem implements Parcelable {
    public final String tag;
    public final Long key;

    public DriverHeaderItem(Long key, String tag) {
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final long getTimestamp() {
        // A null key is reported as -1.
        return key != null ? key : -1;
    }

    @Override
    public final int getRecordType() {
        return 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public DriverHeaderItem(Parcel parcel) {
        long readKey = parcel.readLong();
        // -1 marks a null key, so a stored key of -1 also comes back as null.
        this.key = readKey == -1  ? null : readKey;

        int tagLength = parcel.readInt();
        byte[] tagBytes = new byte[tagLength];
        parcel.readByteArray(tagBytes);
        this.tag = new String(tagBytes, Charset.forName("UTF-8"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(key != null ? key : -1);
        if(tag != null) {
            byte[] tagBytes = tag.getBytes(Charset.forName("UTF-8"));
            parcel.writeInt(tagBytes.length);
            parcel.writeByteArray(tagBytes);
        } else {
            // A null tag is written as zero bytes and reads back as an empty string.
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[0]);
        }
    }

    public static final Parcelable.Creator<DriverHeaderItem> CREATOR = new ParcelFactory2(27);
}
