/*
 * Reacts to a click on one of the payment page's two billing switches, chosen by kind, but only
 * when that click leaves the switch on. It turns the other switch off, then fills the billing
 * address. Kind 1 fills it at once from the account in the fragment's store state; kind 0 fills it
 * only after an asynchronous server request.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment method page's billing switches: kind 0 bills to the fleet's address that the server
 * holds, kind 1 to the order's shipping address; turning one on turns the other off and fills the
 * billing address in.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final PaymentMethodFragment fragment;
    public final View fragmentView;
    public final int kind;

    public SwitchClickListener(PaymentMethodFragment fragment, View fragmentView, int kind) {
        this.fragment = fragment;
        this.fragmentView = fragmentView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A click that leaves this kind's switch off does nothing, so turning a switch off never
        // clears or refills the address.
        boolean checked = (kind == 0 ? fragment.billingFleetSwitch : fragment.billingShippingSwitch).isChecked();
        if (!checked) {
            return;
        }
        (kind == 0 ? fragment.billingShippingSwitch : fragment.billingFleetSwitch).setChecked(false);
        if (kind == 1) {
            // Reads addresses[0], so the account must hold at least one address or this throws.
            PaymentMethodFragment.fillAddress(fragment, fragmentView, fragment.storeState.account.addresses[0]);
            return;
        }
        fragment.storeRepository.paymentsService.api.getOrgAddress().enqueue(new Callback<StoreAPIInterface.Address>() {
            @Override
            public void onResponse(Call<StoreAPIInterface.Address> call, Response<StoreAPIInterface.Address> response) {
                // The reply comes after the click; the fill runs only while rootView is set and
                // the reply is a success with a body, and otherwise nothing is shown.
                if (fragment.rootView != null && response.isSuccessful() && response.body() != null) {
                    PaymentMethodFragment.fillAddress(fragment, fragmentView,
                            AddressInfo.of(response.body().toAddressModel(fragment.getResources())));
                }
            }

            @Override
            public void onFailure(Call<StoreAPIInterface.Address> call, Throwable t) {
                // Only a transport failure reports an error, and only with a storeCallBack
                // attached; an error HTTP status lands in onResponse and stays silent.
                if (fragment.storeCallBack != null) {
                    fragment.storeCallBack.showStatus(fragment.getString(com.jalvomex.eld.R.string.an_error_occurred));
                }
            }
        });
    }
}
