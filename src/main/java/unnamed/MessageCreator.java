/*
 * Parcelable.Creator that rebuilds a Message by handing the Parcel to Message's Parcel
 * constructor, and allocates Message arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.database.entity.Message;

import kotlin.jvm.internal.Intrinsics;

public final class MessageCreator implements Parcelable.Creator<Message> {

    @Override
    public final Message createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Message(parcel);
    }

    @Override
    public final Message[] newArray(int i) {
        return new Message[i];
    }
}
