/*
 * Replaces the contents of a FrameLayout with a view produced by a remote fragment delegate.
 * attachView clears the container, wraps the inflater and parent, and copies the saved state into
 * a fresh Bundle. It sends all three in one binder transaction, copies any state changes back, and
 * then adds the returned view. Every input is fixed at construction, so each attachView call
 * repeats the same request.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FragmentHost implements FragmentHostContract {
    public final OwnerRef owner;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public FragmentHost(OwnerRef ownerRef, FrameLayout view, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.owner = ownerRef;
        this.container = view;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final void attachView() {
        ViewGroup container = this.container;
        // Cleared first so the container holds only the view added at the end, even when
        // attachView is called more than once.
        container.removeAllViews();
        FragmentService fragmentService = (FragmentService) this.owner.value;
        LayoutInflater layoutInflater = this.inflater;
        ViewGroup viewGroup = this.parent;
        Bundle bundle = this.savedState;
        WrappedObject wrappedView;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Bundle bundle2 = new Bundle();
            DateTimeUtils.copyBundle(bundle, bundle2);
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // StrictMode is relaxed to permitAll only around the transaction; the finally block
            // restores the previous policy even if the call throws.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                RemoteProxy proxy = (FragmentDelegateProxy) fragmentService.delegate;
                BinderStubHelper inflaterWrapper = new BinderStubHelper(layoutInflater);
                BinderStubHelper parentWrapper = new BinderStubHelper(viewGroup);
                Parcel request = proxy.obtainRequest();
                ParcelWriter.writeInterface(request, inflaterWrapper);
                ParcelWriter.writeInterface(request, parentWrapper);
                ParcelWriter.writeBundle(request, bundle2);
                Parcel reply = proxy.transact(request, 4);
                // The binder is read out of the reply and wrapped before the reply is recycled, so
                // nothing reads the parcel after recycling.
                wrappedView = BinderStubHelper.asInterface(reply.readStrongBinder());
                reply.recycle();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            // Runs only after a successful transaction, so state written into the copy reaches the
            // caller's Bundle; on RemoteException the caller's Bundle is left as it was.
            DateTimeUtils.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new IllegalStateCode(14, e);
        }
        container.addView((View) BinderStubHelper.unwrap(wrappedView));
    }
}
