/*
 * Wraps a map of string headers as a Parcelable, with equality, hash and toString delegated to the
 * map. writeToParcel writes the entry count and then each key and value as strings, so a reader
 * must take them back in pairs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class HeaderData implements Parcelable {
    public static final Parcelable.Creator<HeaderData> CREATOR = new ParcelFactory2(26);
    public final Object headers;

    public HeaderData(Map map) {
        this.headers = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderData) {
                return this.headers.equals(((HeaderData) obj).headers);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the same map that equals compares, so equal objects hash alike.
        return ((Map) this.headers).hashCode();
    }

    @Override
    public String toString() {
        return "HeaderData(headers=" + this.headers + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Object obj = this.headers;
        parcel.writeInt(((Map) obj).size());
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
            // Keys and values are cast to String; any other entry type throws ClassCastException
            // while writing.
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
