/*
 * Carries one image address across parcels: writeToParcel puts the url in as a single string and
 * CREATOR reads that string back into a new ImageData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of a message's content, given by its address.
 */
public final class ImageData implements Parcelable {
    public static final Parcelable.Creator<ImageData> CREATOR = new Parcelable.Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel parcel) {
            // Reads the one string writeToParcel wrote; a null url is written and read back as
            // null by Parcel's string methods.
            return new ImageData(parcel.readString());
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
    public final String url;

    public ImageData(String url) {
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }
}
