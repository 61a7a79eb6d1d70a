/*
 * Acts as the Parcelable.Creator for Contact: it rebuilds a Contact through its Parcel constructor
 * and allocates Contact arrays of a given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.database.entity.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class ContactCreator implements Parcelable.Creator<Contact> {
    @Override
    public Contact createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Contact(parcel);
    }

    @Override
    public Contact[] newArray(int size) {
        return new Contact[size];
    }
}
