package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.MessageSessionDTOModel;

/**
 * Builds MessageSessionDTOModel objects back from a parcel, in the order its writeToParcel wrote them.
 */
public final class MessageSessionDTOModelCreator implements Parcelable.Creator<MessageSessionDTOModel> {

    @Override
    public MessageSessionDTOModel createFromParcel(Parcel parcel) {
        return new MessageSessionDTOModel(parcel, null);
    }

    @Override
    public MessageSessionDTOModel[] newArray(int size) {
        return new MessageSessionDTOModel[size];
    }
}
