/*
 * Rebuilds a MessageDTOModel by handing the parcel to its constructor, and makes MessageDTOModel
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvomex.messenger.network.models.MessageDTOModel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDTOModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new MessageDTOModel(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null.
        return new MessageDTOModel[i];
    }
}
