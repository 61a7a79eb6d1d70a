package unnamed;

import java.util.ArrayList;

/**
 * What a store page does with a list that came (StoreStateObserver hands it on). kind 29: the
 * hardware page shows the devices offered; 2: the subscription page shows the plans; 21: the
 * shipping address page offers the shipping methods for the chosen devices.
 */
public final class FragmentCallback {
    public final int kind;
    public final BaseStoreFragment fragment;

    public FragmentCallback(int kind, BaseStoreFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void accept(Object value) {
        switch (kind) {
            case 29: {
                StoreHardwareFragment page = (StoreHardwareFragment) fragment;
                page.hardwareAdapter.items = new ArrayList<>((ArrayList) value);
                page.hardwareAdapter.notifyDataSetChanged();
                page.hardwareAdapter.eventListener.onItemsChanged();
                return;
            }
            case 2: {
                SubscriptionStoreFragment page = (SubscriptionStoreFragment) fragment;
                page.adapter.first = new ArrayList<>((ArrayList) value);
                page.adapter.notifyDataSetChanged();
                page.storeState.items = (ArrayList<SubscriptionItem>) page.adapter.first;
                return;
            }
            case 21: {
                ShippingAddressFragment page = (ShippingAddressFragment) fragment;
                page.storeState.shippingMethods = (ArrayList<ShippingMethodItem>) value;
                page.populateShippingMethods(page.storeState.shippingMethods);
                return;
            }
            default:
                throw new IllegalStateException("No store list handler of kind " + kind);
        }
    }
}
