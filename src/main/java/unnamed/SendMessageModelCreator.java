package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.SendMessageModel;

/**
 * Builds SendMessageModel objects back from a parcel, in the order its writeToParcel wrote them.
 */
public final class SendMessageModelCreator implements Parcelable.Creator<SendMessageModel> {

    @Override
    public SendMessageModel createFromParcel(Parcel parcel) {
        return new SendMessageModel(parcel, null);
    }

    @Override
    public SendMessageModel[] newArray(int size) {
        return new SendMessageModel[size];
    }
}
