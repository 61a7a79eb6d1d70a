/*
 * Store screen step that collects the shipping address, customer name and shipping method.
 * onViewCreated binds the form views and restores their state from the bundle written by
 * saveStateToBundle. It then fills the shipping-method spinner, either from the store state or by
 * requesting methods from the payments service, and attaches listeners. onActivityCreated
 * subscribes to the repository's state LiveData with the fragment as owner, and onDestroyView
 * drops those observers. The four bundle keys are shared by the save and restore paths, so both
 * must stay in step.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class ShippingAddressFragment extends BaseStoreFragment {
    /**
     * A fresh AddressInfo replaces this on every view creation, or the saved one when restored; it
     * is saved whole under addressKey.
     */
    public AddressInfo shippingAddress;
    public SwitchCompat addressSwitch;
    public Spinner shippingMethodSpinner;
    public Spinner countrySpinner;
    public Spinner stateSpinner;
    public TextView nameText;
    /**
     * populateShippingMethods writes into this adapter, so it must exist first; onViewCreated
     * creates it before the first fill.
     */
    public ArrayAdapter shippingAdapter;
    public final String switchAddressKey = "###SWITCH_ADDRESS";
    public final String shippingKey = "###SHIPPING";
    public final String addressKey = "###ADDRESS";
    public final String customerNameKey = "###CUSTOMER_NAME";

    @Override
    public final void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        StoreViewModel viewModel = storeCallBack;
        StoreRepository repository = storeRepository;
        FragmentCallback callback = new FragmentCallback(21, this);
        viewModel.getClass();
        // The fragment, not its view, is the owner here, so this observer outlives the view; that
        // is why onDestroyView removes it.
        repository.stateLiveData.observe(this, new StoreStateObserver(viewModel, callback, repository, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Removes every observer registered with this fragment as owner, so a later
        // onActivityCreated does not stack a second one.
        storeRepository.stateLiveData.removeObservers(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.sub_fragment_screen_store_shipping_address;
    }

    @Override
    public final void saveStateToBundle(Bundle outState) {
        // Each view saves its own state, while the address object is stored directly as a
        // Parcelable.
        outState.putParcelable(switchAddressKey, addressSwitch.onSaveInstanceState());
        outState.putParcelable(shippingKey, shippingMethodSpinner.onSaveInstanceState());
        outState.putParcelable(addressKey, shippingAddress);
        outState.putParcelable(customerNameKey, nameText.onSaveInstanceState());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts empty; it is replaced below only when saved state holds an address and the switch
        // is off.
        shippingAddress = new AddressInfo();

        String[] countries = (String[]) CountryCodes.countryNames.toArray(new String[0]);
        String[] countriesArray = getResources().getStringArray(R.array.us);
        String[] countriesArray2 = getResources().getStringArray(R.array.ca);

        // Index 0 holds the us states array and index 1 the ca array; the country listener
        // receives both.
        final String[][] statesArrays = {countriesArray, countriesArray2};

        shippingMethodSpinner = view.findViewById(R.id.shipping_method);

        String company = getString(com.pt.sdk.R.string.app_name);
        final TextView companyElogService = view.findViewById(R.id.company_elog_service);
        companyElogService.setText(getString(R.string.company_elog_service, company));

        countrySpinner = view.findViewById(R.id.spinner_country);

        // The adapter must be in place before setSelection below can select a restored country
        // index.
        countrySpinner.setAdapter(createSpinnerAdapter(view, countries));

        stateSpinner = view.findViewById(R.id.spinner_state);

        addressSwitch = view.findViewById(R.id.switch_address);

        nameText = view.findViewById(R.id.name);
        final TextView addressText = view.findViewById(R.id.address);
        final TextView cityText = view.findViewById(R.id.city);
        final TextView postalCodeText = view.findViewById(R.id.postal_code);

        addressText.addTextChangedListener(new StoreFormTextWatcher(this, R.id.address, 1));
        cityText.addTextChangedListener(new StoreFormTextWatcher(this, R.id.city, 1));
        postalCodeText.addTextChangedListener(new StoreFormTextWatcher(this, R.id.postal_code, 1));

        String name = storeState.customer.name;
        // Set before restoring, so a saved name from the bundle overrides the stored customer
        // name.
        nameText.setText(name);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(switchAddressKey))
                addressSwitch.onRestoreInstanceState(savedInstanceState.getParcelable(switchAddressKey));

            if (savedInstanceState.containsKey(shippingKey))
                shippingMethodSpinner.onRestoreInstanceState(savedInstanceState.getParcelable(shippingKey));

            // The switch is restored first because its checked state decides whether the saved
            // address is used. With the switch on, the fresh empty address is kept.
            if (savedInstanceState.containsKey(addressKey) && !addressSwitch.isChecked()) {
                // requireNonNull throws if the key is present but maps to null.
                shippingAddress = Objects.requireNonNull(savedInstanceState.getParcelable(addressKey));

                countrySpinner.setSelection(shippingAddress.countryIndex);
            }

            if (savedInstanceState.containsKey(customerNameKey))
                nameText.onRestoreInstanceState(savedInstanceState.getParcelable(customerNameKey));
        }

        // Created before both branches, so the adapter exists whether methods are filled now or by
        // a later callback.
        shippingAdapter = BaseStoreFragment.createEmptySpinnerAdapter(view);
        if (!storeState.shippingMethods.isEmpty())
            populateShippingMethods(storeState.shippingMethods);
        else {
            int[] orderedHardware = new int[0];

            // Collects the id of each ordered device, growing the array by one each time. Example:
            // two of device 4 and one of device 9 give [4, 4, 9]. If none are selected, an empty
            // array is sent.
            for (DeviceItem item : storeState.hardwareItems) {
                // Unselected items are skipped by the loop condition, whatever their count.
                for (int n = 0; item.selected && n < item.count; n++) {
                    int id = item.deviceId;
                    int[] copy = Arrays.copyOf(orderedHardware, orderedHardware.length + 1);
                    copy[orderedHardware.length] = id;
                    orderedHardware = copy;
                }
            }

            // Request shipping methods for the selected hardware unless a request is still loading
            StoreRepository repository = storeRepository;
            LiveData stateLiveData = repository.stateLiveData;
            // No request is sent when the state has no value yet or a load is already in progress.
            if (stateLiveData.getValue() != null) {
                ResourceStatus status = ((StoreStateResource) stateLiveData.getValue()).status;
                if (!ResourceStatus.LOADING.equals(status)) {
                    StoreApiHolder paymentsService = repository.paymentsService;
                    paymentsService.api.getShippingMethods(new StoreAPIInterface.SelectedHardware(orderedHardware))
                            .enqueue(new ShippingMethodsCallback(paymentsService));
                }
            }
        }

        shippingMethodSpinner.setAdapter(shippingAdapter);

        countrySpinner.setOnItemSelectedListener(new CountrySelectedListener(this, statesArrays, 2));

        stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(11, this));

        // The switch listener receives the address fields and the root view so it can act on them
        // when toggled.
        addressSwitch.setOnCheckedChangeListener(new AddressSwitchListener(this, addressText, cityText, postalCodeText, view));

        view.findViewById(R.id.next).setOnClickListener(new ViewClickListener(7, this));
    }

    public final void populateShippingMethods(ArrayList<ShippingMethodItem> shippingMethods) {
        // Rebuilds the list from scratch with the no-shipping-method entry first, so method k in
        // the list sits at adapter position k+1.
        shippingAdapter.clear();
        shippingAdapter.add(getString(R.string.no_shipping_method));

        for (ShippingMethodItem shippingMethod : shippingMethods) {
            // Prices are divided by 100, so price 1299 shows as "Name - 12.99$", with the decimal
            // separator taken from the default locale.
            shippingAdapter.add(String.format(Locale.getDefault(), "%s - %.2f$", shippingMethod.name, (shippingMethod.price / 100.0)));
        }
    }
}
