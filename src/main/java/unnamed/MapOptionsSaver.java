/*
 * Saves a map fragment's state through a remote delegate. It copies the given Bundle and adds the
 * fragment's MapOptions argument when one is present. It then sends the copy in a one-way
 * transaction with code 3 and copies the result back into the original Bundle. A RemoteException
 * is rethrown wrapped with code 14.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

public final class MapOptionsSaver implements LifecycleAction {
    public final DelegateHost host;
    public final Bundle state;

    public MapOptionsSaver(DelegateHost host, Bundle state) {
        this.host = host;
        this.state = state;
    }

    @Override
    public final int getTransactionId() {
        return 1;
    }

    @Override
    public final void execute() {
        MapFragmentDelegate holder = (MapFragmentDelegate) this.host.impl;
        Bundle state = this.state;

        try {
            var bundle = new Bundle();
            // Working on a copy means the caller's Bundle is only updated after the transaction
            // returns without throwing.
            BundleUtils.copyInto(state, bundle);

            var fragmentArgs = ((Fragment) holder.fragment).getArguments();
            if (fragmentArgs != null && fragmentArgs.containsKey("MapOptions")) {
                BundleUtils.putParcelable(bundle, "MapOptions", fragmentArgs.getParcelable("MapOptions"));
            }

            RemoteProxy delegate = (MapDelegateProxy) holder.mapDelegate;
            Parcel parcel = delegate.newRequestParcel();
            ParcelHelper.writeParcelable(parcel, bundle);
            delegate.transactOneway(parcel, 3);
            BundleUtils.copyInto(bundle, state);
        } catch (RemoteException e) {
            throw new WrappedException(14, e);
        }
    }
}
