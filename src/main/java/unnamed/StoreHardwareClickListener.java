package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Clicks on the hardware page. kind 0: the shipment switch (devices are ordered only while it is
 * on, so the list is enabled with it); 1: next, the chosen devices go on to the subscriptions;
 * 2: a promotion code, whose devices the list then shows.
 */
public final class StoreHardwareClickListener implements View.OnClickListener {
    public final StoreHardwareFragment fragment;
    public final int kind;

    public StoreHardwareClickListener(StoreHardwareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.storeState.shipmentChecked = fragment.shipmentSwitch.isChecked();
                // Devices that are not shipped are not ordered.
                for (DeviceItem device : fragment.hardwareAdapter.items) {
                    device.selected &= fragment.storeState.shipmentChecked;
                }
                fragment.hardwareAdapter.notifyDataSetChanged();
                BaseStoreFragment.setChildrenEnabled((ViewGroup) fragment.rootView.findViewById(com.jalvomex.eld.R.id.items),
                        fragment.storeState.shipmentChecked);
                return;
            case 1:
                fragment.storeState.hardwareItems = fragment.hardwareAdapter.items;
                fragment.storeCallBack.showPage(StoreViewModel.PAGE_SUBSCRIPTIONS);
                return;
            default:
                fragment.showPromotionCodeDialog(code -> fragment.storeRepository.refresh(code));
        }
    }
}
