package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.UpdateLastReadMessageModel;

/**
 * Builds UpdateLastReadMessageModel objects back from a parcel, in the order its writeToParcel wrote them.
 */
public final class UpdateLastReadMessageModelCreator implements Parcelable.Creator<UpdateLastReadMessageModel> {

    @Override
    public UpdateLastReadMessageModel createFromParcel(Parcel parcel) {
        return new UpdateLastReadMessageModel(parcel, null);
    }

    @Override
    public UpdateLastReadMessageModel[] newArray(int size) {
        return new UpdateLastReadMessageModel[size];
    }
}
