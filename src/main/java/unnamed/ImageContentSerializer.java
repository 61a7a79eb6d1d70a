/*
 * Wraps an ImageData so a message's content can carry it as a parcelable entry; writing delegates
 * wholly to the wrapped image.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image entry of a message's content; ParcelableCreators kind 22 reads it back.
 */
public final class ImageContentSerializer implements Parcelable {
    public static final Parcelable.Creator<ImageContentSerializer> CREATOR = new ParcelableCreators(22);
    public final ImageData content;

    public ImageContentSerializer(ImageData content) {
        this.content = content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel gets only what ImageData writes, its url string, so its layout is the same as
        // a bare ImageData's.
        this.content.writeToParcel(dest, flags);
    }
}
