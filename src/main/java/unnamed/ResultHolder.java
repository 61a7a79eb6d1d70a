/*
 * Parcelable result receiver whose onResult does nothing unless overridden; parcelling it sends a
 * binder rather than data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultHolder implements Parcelable {
    public static final Parcelable.Creator<ResultHolder> CREATOR = new ParcelCreator(21);
    public ServiceInterface stub;
    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes create the stub at most once and share it.
        synchronized (this) {
            if (stub == null) {
                stub = new ParcelConstants(this);
            }
            out.writeStrongBinder(stub.asBinder());
        }
    }
}
