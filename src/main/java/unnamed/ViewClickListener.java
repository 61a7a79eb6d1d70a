/*
 * Checks the shipping form, copies it into the shared store state and requests the order's tax.
 * Only a successful answer with a body moves the flow to the payment method page, and every
 * outcome is reported through the store view model's status text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind 7: the shipping address page's next. The recipient's name, the street address, the city
 * and the postal code are required, and a shipping method; then the order's tax is asked for and
 * the payment method page follows.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ShippingAddressFragment fragment;

    public ViewClickListener(int kind, ShippingAddressFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        View page = fragment.rootView;
        // The fields are checked in this order and the loop returns at the first empty one, so
        // only that field gets an error. Trimming makes a field holding only spaces count as
        // empty.
        for (int id : new int[]{R.id.name, R.id.address, R.id.city, R.id.postal_code}) {
            TextView field = page.findViewById(id);
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(fragment.getString(R.string.store_fill_required_fields));
                fragment.storeCallBack.showStatus(fragment.getString(R.string.store_fill_required_fields));
                return;
            }
        }
        int shipping = fragment.shippingMethodSpinner.getSelectedItemPosition();
        // Position 0 is rejected along with -1 (nothing selected), so the first spinner entry
        // never counts as a shipping method.
        if (shipping <= 0) {
            fragment.storeCallBack.showStatus(fragment.getString(R.string.store_choose_shipping_method));
            return;
        }
        StoreState state = fragment.storeState;
        state.customer.name = fragment.nameText.getText().toString().trim();
        // The state is written before the tax request, so it keeps these values even if the
        // request fails.
        state.account.addresses[0] = fragment.shippingAddress;
        state.selectedShipping = shipping;
        StoreViewModel host = fragment.storeCallBack;
        host.showStatus(fragment.getString(R.string.loading));
        fragment.storeRepository.paymentsService.api.getOrderTax().enqueue(new Callback<StoreAPIInterface.Tax>() {
            @Override
            public void onResponse(Call<StoreAPIInterface.Tax> call, Response<StoreAPIInterface.Tax> response) {
                // A non-2xx reply or an empty body leaves state.tax unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    host.showStatus(host.getString(R.string.unknown_server_error));
                    return;
                }
                state.tax = response.body().getTax();
                // Null clears the loading text shown before the request.
                host.showStatus(null);
                host.showPage(StoreViewModel.PAGE_PAYMENT_METHOD);
            }

            @Override
            public void onFailure(Call<StoreAPIInterface.Tax> call, Throwable t) {
                host.showStatus(host.getString(R.string.an_error_occurred));
            }
        });
    }
}
