package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file shown in the full-screen preview: where the file is, its thumbnail, the chat message it
 * came with, its kind ("image", "document", ...) and its name.
 */
public final class FileItem implements Parcelable {
    public static final Parcelable.Creator<FileItem> CREATOR = new LinkParcelableCreator();

    public final Uri uri;
    public final Uri thumbnailUri;
    public final Long messageId;
    public final String type;
    public final String name;

    public FileItem(Uri uri, Uri thumbnailUri, Long messageId, String type, String name) {
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.messageId = messageId;
        this.type = type;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Written in the order LinkParcelableCreator reads it back.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uri, flags);
        parcel.writeParcelable(thumbnailUri, flags);
        parcel.writeValue(messageId);
        parcel.writeString(type);
        parcel.writeString(name);
    }
}
