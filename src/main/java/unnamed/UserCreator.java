package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.User;

/**
 * Builds User objects back from a parcel, in the order its writeToParcel wrote them.
 */
public final class UserCreator implements Parcelable.Creator<User> {

    @Override
    public User createFromParcel(Parcel parcel) {
        return new User(parcel);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
