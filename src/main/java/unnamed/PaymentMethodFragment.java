/*
 * Fragment for a payment-method store form. onViewCreated finds the views, sets address container
 * visibility from storeState, and attaches text watchers. It then restores saved view state and
 * wires the spinner, switch and next-button listeners, each holding this fragment.
 * saveStateToBundle writes under the same five keys that onViewCreated reads back. fillAddress
 * copies an AddressInfo into the address fields and both spinners, so it needs onViewCreated to
 * have assigned the spinner fields first.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jalvomex.eld.R;

import java.util.Objects;

import org.card.view.CardEditText;
import org.card.view.CvvEditText;
import org.card.view.ExpirationDateEditText;

public class PaymentMethodFragment extends BaseStoreFragment {

    public SwitchCompat billingFleetSwitch;

    public SwitchCompat billingShippingSwitch;

    public TextView nameView;

    public TextView phoneView;

    public Spinner countrySpinner;

    public Spinner stateSpinner;

    /**NOTE: customer!=null*/
    public CustomerInfo customer;

    /**
     * The save and restore paths share these keys; renaming one without the other silently drops
     * that piece of state.
     */
    public final String
        customerKey = "###CUSTOMER",
        customerNameKey = "###CUSTOMER_NAME",
        customerPhoneKey = "###CUSTOMER_PHONE",
        billingFleetKey = "###BILLING_FLEET",
        billingShippingKey = "###BILLING_SHIPPING";

    public final boolean[] toggleStates = {false, false};


    @Override
    public final void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        // A fresh instance keeps customer non-null; it is replaced only if the bundle holds a
        // saved one.
        customer = new CustomerInfo();
        Resources res = getResources();
        // Spinner positions follow the order of CountryCodes.codes, which is what
        // address.countryIndex in fillAddress selects by.
        String[] countries = CountryCodes.codes.toArray(new String[]{});
        // Index 0 holds the us array and index 1 the ca array; CountrySelectedListener receives
        // both.
        String[][] states = {res.getStringArray(R.array.us), res.getStringArray(R.array.ca)};
        // With billing, the fleet container is hidden when the shipping address is reused and
        // shown otherwise; without billing, the shipping container is hidden.
        if (storeState.hasBilling) {
            fragmentView.findViewById(R.id.container_fleet_address)
                .setVisibility(storeState.useShippingAddress ? View.GONE : View.VISIBLE);
        } else {
            fragmentView.findViewById(R.id.container_shipping_address).setVisibility(View.GONE);
        }
        //region: Views
            billingFleetSwitch = fragmentView.findViewById(R.id.billing_fleet);
            billingShippingSwitch = fragmentView.findViewById(R.id.billing_shipping);
            nameView = fragmentView.findViewById(R.id.name);
            phoneView = fragmentView.findViewById(R.id.phone);
            countrySpinner = fragmentView.findViewById(R.id.spinner_country);
            // The adapter is set before any restore, so spinner positions exist when state is
            // applied.
            countrySpinner.setAdapter(createSpinnerAdapter(fragmentView, countries));
            stateSpinner = fragmentView.findViewById(R.id.spinner_state);
            //address textfields
            ((TextView) fragmentView.findViewById(R.id.address)).addTextChangedListener(new StoreFormTextWatcher(this, R.id.address, 0));
            ((TextView) fragmentView.findViewById(R.id.city)).addTextChangedListener(new StoreFormTextWatcher(this, R.id.city, 0));
            ((TextView) fragmentView.findViewById(R.id.postal_code)).addTextChangedListener(new StoreFormTextWatcher(this, R.id.postal_code, 0));
            phoneView.addTextChangedListener(new StoreFormTextWatcher(this, R.id.phone, 0));
            nameView.addTextChangedListener(new StoreFormTextWatcher(this, R.id.name, 0));
            CardEditText cardNumber = fragmentView.findViewById(R.id.card_number);
            ExpirationDateEditText expiration = fragmentView.findViewById(R.id.card_date);
            expiration.useDialogForExpirationDateEntry(getActivity(), true);
            CvvEditText cvs = fragmentView.findViewById(R.id.card_cvs);
        //endregion: Views
        if (savedInstanceState != null) {
            // Each piece is restored only if its key is present. This happens before the
            // checked-change listeners are attached, so restoring a switch does not trigger them.
            if (savedInstanceState.containsKey(customerNameKey))
                nameView.onRestoreInstanceState(savedInstanceState.getParcelable(customerNameKey));
            if (savedInstanceState.containsKey(customerPhoneKey))
                phoneView.onRestoreInstanceState(savedInstanceState.getParcelable(customerPhoneKey));
            if (savedInstanceState.containsKey(customerKey))
                customer = Objects.requireNonNull(savedInstanceState.getParcelable(customerKey));
            if (savedInstanceState.containsKey(billingFleetKey))
                billingFleetSwitch.onRestoreInstanceState(savedInstanceState.getParcelable(billingFleetKey));
            if (savedInstanceState.containsKey(billingShippingKey))
                billingShippingSwitch.onRestoreInstanceState(savedInstanceState.getParcelable(billingShippingKey));
        }
        // This runs after the restore, so the name field ends up with the store default rather
        // than the restored text; the phone comes from the possibly restored customer.
        nameView.setText(storeState.customerDefaults.name);
        phoneView.setText(customer.phone);
        countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this, states, 1));
        stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(10, this));
        // The trailing 0 and 1 select the click behaviour for the fleet and shipping switches
        // respectively.
        billingFleetSwitch.setOnClickListener(new SwitchClickListener(this, fragmentView, 0));
        billingShippingSwitch.setOnClickListener(new SwitchClickListener(this, fragmentView, 1));
        billingFleetSwitch.setOnCheckedChangeListener(new SwitchCheckBoxListener(this, fragmentView));
        billingShippingSwitch.setOnCheckedChangeListener(new SwitchCheckBoxListener(this, fragmentView));
        // The card fields are locals, so this listener is their only holder after onViewCreated
        // returns.
        fragmentView.findViewById(R.id.next).setOnClickListener(new NextClickListener(
            this, cardNumber, expiration, cvs, 1));
    }

    public static void fillAddress(final PaymentMethodFragment paymentFragment,
            final View fragmentView, final AddressInfo address) {
        ((TextView) fragmentView.findViewById(R.id.address)).setText(address.address);
        ((TextView) fragmentView.findViewById(R.id.city)).setText(address.city);
        ((TextView) fragmentView.findViewById(R.id.postal_code)).setText(address.postalCode);
        paymentFragment.countrySpinner.setSelection(address.countryIndex);
        paymentFragment.stateSpinner.setSelection(address.stateIndex);
    }

    /**
     * Writes the two text views, the two switches and the customer Parcelable, matching the keys
     * checked on restore.
     */
    @Override
    public final void saveStateToBundle(Bundle outState) {
        outState.putParcelable(customerNameKey, nameView.onSaveInstanceState());
        outState.putParcelable(customerPhoneKey, phoneView.onSaveInstanceState());
        outState.putParcelable(billingFleetKey, billingFleetSwitch.onSaveInstanceState());
        outState.putParcelable(billingShippingKey, billingShippingSwitch.onSaveInstanceState());
        outState.putParcelable(customerKey, customer);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.sub_fragment_screen_store_payment_method;
    }
}
