package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * The country picked on a store form: the address keeps it and the state picker offers that
 * country's regions (states[0]: the US states, states[1]: the Canadian provinces). kind 1: the
 * payment method page's billing address; 2: the shipping address page.
 */
public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final BaseStoreFragment fragment;
    public final String[][] states;
    public final int kind;

    public CountrySelectedListener(BaseStoreFragment fragment, String[][] states, int kind) {
        this.fragment = fragment;
        this.states = states;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AddressInfo address;
        Spinner stateSpinner;
        if (kind == 1) {
            address = ((PaymentMethodFragment) fragment).customer.addresses[0];
            stateSpinner = ((PaymentMethodFragment) fragment).stateSpinner;
        } else {
            address = ((ShippingAddressFragment) fragment).shippingAddress;
            stateSpinner = ((ShippingAddressFragment) fragment).stateSpinner;
        }
        // The region kept stays only while the country does not change.
        int region = address.countryIndex == position ? address.stateIndex : 0;
        address.countryIndex = position;
        stateSpinner.setAdapter(BaseStoreFragment.createSpinnerAdapter(parent, states[position]));
        stateSpinner.setSelection(Math.min(region, states[position].length - 1));
        address.stateIndex = stateSpinner.getSelectedItemPosition();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
