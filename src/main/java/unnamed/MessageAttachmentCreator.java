package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.MessageAttachment;

/**
 * Builds MessageAttachment objects back from a parcel, in the order its writeToParcel wrote them.
 */
public final class MessageAttachmentCreator implements Parcelable.Creator<MessageAttachment> {

    @Override
    public MessageAttachment createFromParcel(Parcel parcel) {
        return new MessageAttachment(parcel);
    }

    @Override
    public MessageAttachment[] newArray(int size) {
        return new MessageAttachment[size];
    }
}
