package unnamed;

import androidx.lifecycle.Observer;

/**
 * Follows a store state for a page. kind 0: the devices offered (StoreRepository's state); 1: the
 * subscription plans (the host's list); 2: the shipping methods (StoreRepository's state). While a
 * request runs the host shows it loading; an error shows the answer's message there.
 */
public final class StoreStateObserver implements Observer<Object> {
    public final StoreViewModel host;
    public final FragmentCallback action;
    public final Object source;
    public final int kind;

    public StoreStateObserver(StoreViewModel host, FragmentCallback action, Object source, int kind) {
        this.host = host;
        this.action = action;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (host == null || value == null) {
            return;
        }
        if (kind == 1) {
            action.accept(value);
            return;
        }
        StoreStateResource state = (StoreStateResource) value;
        if (state.status == ResourceStatus.LOADING) {
            host.showStatus(host.getString(com.jalvomex.eld.R.string.loading));
        } else if (state.status == ResourceStatus.ERROR) {
            host.showStatus(state.message);
        } else if (state.status == ResourceStatus.SUCCESS) {
            Object list = kind == 0 ? state.hardware : state.shippingMethods;
            if (list != null) {
                host.showStatus(null);
                action.accept(list);
            }
        }
    }
}
