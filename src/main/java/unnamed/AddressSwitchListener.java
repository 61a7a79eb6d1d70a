/*
 * Locks or unlocks the shipping address fields as the switch flips. Switching on also asks the
 * server, through Retrofit, for the fleet's address and copies it into the text fields, the
 * spinners and the fragment's shippingAddress. The request runs asynchronously. Its answer is
 * dropped if the fragment's rootView is null or the reply is not a successful one with a body, and
 * a call failure is reported through the fragment's store callback when one is set.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shipping address page's switch: on, the devices go to the fleet's address that the server
 * holds (its fields are filled in and locked); off, the fields are free again.
 */
public final class AddressSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ShippingAddressFragment fragment;
    public final TextView addressText;
    public final TextView cityText;
    public final TextView postalCodeText;
    public final View view;

    public AddressSwitchListener(ShippingAddressFragment fragment, TextView addressText, TextView cityText,
                                 TextView postalCodeText, View view) {
        this.fragment = fragment;
        this.addressText = addressText;
        this.cityText = cityText;
        this.postalCodeText = postalCodeText;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // All five inputs, including the fragment's two spinners, are disabled while checked, so
        // the server's address cannot be edited.
        for (View field : new View[]{addressText, cityText, postalCodeText, fragment.countrySpinner, fragment.stateSpinner}) {
            field.setEnabled(!checked);
        }
        // Switching off only unlocks the fields; the texts already filled in stay as they are.
        if (!checked) {
            return;
        }
        fragment.storeRepository.paymentsService.api.getOrgAddress().enqueue(new Callback<StoreAPIInterface.Address>() {
            @Override
            public void onResponse(Call<StoreAPIInterface.Address> call, Response<StoreAPIInterface.Address> response) {
                // A null rootView, an unsuccessful status or an empty body leave every field
                // untouched and show no message.
                if (fragment.rootView == null || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                AddressInfo address = AddressInfo.of(response.body().toAddressModel(fragment.getResources()));
                addressText.setText(address.address);
                cityText.setText(address.city);
                postalCodeText.setText(address.postalCode);
                fragment.shippingAddress.stateIndex = address.stateIndex;
                fragment.countrySpinner.setSelection(address.countryIndex);
                fragment.stateSpinner.setSelection(address.stateIndex);
                fragment.shippingAddress.countryIndex = address.countryIndex;
            }

            @Override
            public void onFailure(Call<StoreAPIInterface.Address> call, Throwable t) {
                // Only calls that fail to complete reach here; an HTTP error response goes to
                // onResponse and is ignored there.
                if (fragment.storeCallBack != null) {
                    fragment.storeCallBack.showStatus(fragment.getString(com.jalvomex.eld.R.string.an_error_occurred));
                }
            }
        });
    }
}
