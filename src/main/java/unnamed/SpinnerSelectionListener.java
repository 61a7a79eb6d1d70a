package unnamed;

import android.view.View;
import android.widget.AdapterView;

import eld.jalvomex.utilities.locationview.SingleLineView;

/**
 * Item selection of a spinner or dropdown; kind tells whose (0: the add-truck form's fuel type; 4: the truck tab's truck spinner; 5: the home terminal time zone of a
 * HomeTerminalDialog; 9: a place chosen with the keys in a SingleLineView's dropdown; 10 and 11: the state of the store's billing and shipping address).
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                // The add-truck form's fuel type: the form reads the spinner's choice when it is saved.
                return;
            case 4:
                // The truck tab's spinner: the picked entry becomes the truck number the tab shows.
                ((TruckFragment) target).getViewModel().truckNumber.setValue(String.valueOf(parent.getItemAtPosition(position)));
                return;
            case 5:
                if (position >= 0 && position < Timezone.timezoneIds.size()) {
                    ((HomeTerminalDialog) target).driver.setHomeTerminalTimezone(Timezone.timezoneIds.get(position));
                }
                return;
            case 9:
                ItemClickListener.choosePlace((SingleLineView) target, position);
                return;
            case 10:
                // The state or province of the store's billing address.
                ((PaymentMethodFragment) target).customer.addresses[0].stateIndex = position;
                return;
            case 11:
                // The state or province of the store's shipping address.
                ((ShippingAddressFragment) target).shippingAddress.stateIndex = position;
                return;
            default:
                throw new IllegalStateException("No selection handler of kind " + kind);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Keeping the current choice is all any kind does when the selection is cleared.
    }
}
