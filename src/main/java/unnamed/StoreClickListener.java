/*
 * Kind 1 opens the promotion dialog and hands the entered code to storeCallBack.load. Any other
 * kind rebuilds the chosen plans in the shared StoreState, checks that devices or plans are
 * ordered, and then asks the host for the next page.
 */
package unnamed;

import android.view.View;

/**
 * Clicks on the subscription page. kind 0: next, to the shipping address when devices are
 * ordered, else to the payment method; 1: a promotion code, whose plans the list then shows.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final SubscriptionStoreFragment fragment;
    public final int kind;

    public StoreClickListener(SubscriptionStoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.showPromotionCodeDialog(code -> fragment.storeCallBack.load(code));
            return;
        }
        StoreState state = fragment.storeState;
        // The list is rebuilt on every click, so plans unselected since the last visit drop out
        // instead of piling up.
        state.subscriptionItems = new java.util.ArrayList<>();
        for (SubscriptionItem item : state.items) {
            if (item.selected) {
                state.subscriptionItems.add(item);
            }
        }
        boolean devices = false;
        for (DeviceItem device : state.hardwareItems) {
            // A device counts only while shipping is on, it is selected and its count is positive;
            // one such device makes devices true.
            devices |= state.shipmentChecked && device.selected && device.count > 0;
        }
        if (!devices && state.subscriptionItems.isEmpty()) {
            fragment.storeCallBack.showStatus(fragment.getString(com.jalvomex.eld.R.string.store_choose_something));
            return;
        }
        state.hasBilling = devices;
        // With no devices the shipping choice resets to 0, the value StoreState uses for nothing
        // shipped.
        if (!devices) {
            state.selectedShipping = 0;
        }
        fragment.storeCallBack.showPage(devices ? StoreViewModel.PAGE_SHIPPING : StoreViewModel.PAGE_PAYMENT_METHOD);
    }
}
