package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text entry of a message's content; ParcelableCreators kind 23 reads it back.
 */
public final class TextContentSerializer implements Parcelable {
    public static final Parcelable.Creator<TextContentSerializer> CREATOR = new ParcelableCreators(23);
    public final String text;

    public TextContentSerializer(String text) {
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }
}
