package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.jalvomex.eld.R;

/**
 * The payment method page's billing switches as they change: the page keeps which is on
 * (toggleStates: fleet, shipping), and the billing address fields are locked while either is.
 */
public final class SwitchCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentMethodFragment fragment;
    public final View fragmentView;

    public SwitchCheckBoxListener(PaymentMethodFragment fragment, View fragmentView) {
        this.fragment = fragment;
        this.fragmentView = fragmentView;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.toggleStates[0] = fragment.billingFleetSwitch.isChecked();
        fragment.toggleStates[1] = fragment.billingShippingSwitch.isChecked();
        boolean locked = fragment.toggleStates[0] || fragment.toggleStates[1];
        for (int id : new int[]{R.id.address, R.id.city, R.id.postal_code, R.id.spinner_country, R.id.spinner_state}) {
            fragmentView.findViewById(id).setEnabled(!locked);
        }
    }
}
