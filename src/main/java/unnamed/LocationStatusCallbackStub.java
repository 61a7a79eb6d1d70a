/*
 * Binder stub for the location status callback: transaction 1 unpacks a Status and a Location and
 * completes the pending task through the timeout handler; other codes are reported as unhandled.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationStatusCallbackStub extends BinderStub {
    public final TimeoutHandler callback;

    @Override
    public final boolean dispatchTransaction(Parcel parcel, int i) {
        if (i == 1) {
            Status status = (Status) ParcelHelpers.readParcelable(parcel, Status.CREATOR);
            Location location = (Location) ParcelHelpers.readParcelable(parcel, Location.CREATOR);
            // Checks that the parcel was read to the end before its values are used.
            ParcelHelpers.checkDataConsumed(parcel);
            GmsHelpers.completeTask(status, location, this.callback);
            return true;
        }
        return false;
    }

    public LocationStatusCallbackStub(TimeoutHandler gnssStatusListenerTransport) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 3);
        this.callback = gnssStatusListenerTransport;
    }
}
