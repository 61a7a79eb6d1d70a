package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.database.entity.Contact;

/**
 * Rebuilds Contact objects from a Parcel for Android's Parcelable mechanism.
 */
public final class ContactCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.o(parcel, "parcel");
        return new Contact(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Array type must be Contact[] so typed array unparceling works.
        return new Contact[size];
    }
}
