/*
 * Parcelable value wrapper around a single ModelWrapper2; equality, hash and parcel writing all
 * defer to the wrapped weChat object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedModel extends AbstractChannelBase {


    public static final Parcelable.Creator<WrappedModel> CREATOR = new ParcelableCreator(6);
    public final ModelWrapper2 weChat;

    /**
     * A null weChat is rejected, so hashCode and writeToParcel can call it unconditionally.
     */
    public WrappedModel(ModelWrapper2 weChat) {
        super();
        Intrinsics.checkNotNullParameter(weChat, "weChat");
        this.weChat = weChat;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WrappedModel)) {
            return false;
        } else {
            WrappedModel it = (WrappedModel)other;
            return Intrinsics.areEqual(this.weChat, it.weChat);
        }
    }

    public int hashCode() {
        return this.weChat.hashCode();
    }

    @NonNull
    public String toString() {
        return "WeChatPayRedirect(weChat=" + this.weChat + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only what weChat writes, with nothing of this class's own, so reading
        // it back means reading ModelWrapper2's layout directly.
        this.weChat.writeToParcel(out, flags);
    }

}
