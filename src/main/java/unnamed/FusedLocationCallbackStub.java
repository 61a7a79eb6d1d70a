/*
 * Binder stub for the fused location provider callback interface named by the descriptor.
 * dispatchTransaction routes code 1 to onEvent with a SavedState read from the parcel, and code 2
 * to onReset. Any other code returns false so the transaction is reported as not handled.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends BaseBinderStub implements ServiceCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }

    @Override
    public final boolean dispatchTransaction(Parcel parcel, int transactionCode) {
        if (transactionCode == 1) {
            // Reads the typed parcelable and finishes reading before the callback runs.
            SavedState state = (SavedState) ParcelHelper.readTyped(parcel, SavedState.CREATOR);
            ParcelHelper.finishReading(parcel);
            onEvent(state);
        } else if (transactionCode != 2) {
            return false;
        } else {
            onReset();
        }
        return true;
    }
}
