/*
 * Parcelable wrapper around a Messenger built for a binder; equality and hashing both go through
 * that binder, and writing to a parcel stores only the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new ParcelCreator3(13);
    public final Messenger messenger;

    public MessengerWrapper(IBinder target) {
        this.messenger = new Messenger(target);
    }

    @Override
    public final boolean equals(Object other) {
        // Null is unequal; any other type fails the cast and is reported unequal instead of
        // throwing.
        if (other == null) {
            return false;
        }
        try {
            return this.messenger.getBinder().equals(((MessengerWrapper) other).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(this.messenger.getBinder());
    }
}
