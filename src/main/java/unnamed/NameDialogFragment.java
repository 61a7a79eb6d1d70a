package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CustomerBilling;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host's customer-billing screen ("screen-customer-billing", opened through
 * navigateTo("activity-billing") after the payment-card reminder and from the payment info's Add
 * card): the billing address form. Save sends it as the driver's billing customer; the answer
 * shows in the success or error message dialog ("message-dialog-name-success" / "-error"), and
 * HostActivity finishes when that dialog is closed. It holds back the payment-card reminder while
 * it is shown.
 */
public class NameDialogFragment extends BaseViewModelFragment implements View.OnClickListener {
    public EditText country;
    public EditText region;
    public EditText city;
    public EditText address;
    public EditText postalCode;
    public EditText phone;

    @Override
    public String getScreenName() {
        return "screen-customer-billing";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_billing, container, false);
        country = view.findViewById(R.id.billing_country);
        region = view.findViewById(R.id.billing_region);
        city = view.findViewById(R.id.billing_city);
        address = view.findViewById(R.id.billing_address);
        postalCode = view.findViewById(R.id.billing_postal_code);
        phone = view.findViewById(R.id.billing_phone);
        view.findViewById(R.id.billing_save).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.billing_title);
    }

    /** Save: every field but the region is required; the first blank one is marked and nothing is sent. */
    @Override
    public void onClick(View v) {
        for (EditText field : new EditText[]{country, city, address, postalCode, phone}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.billing_field_required));
                field.requestFocus();
                return;
            }
            field.setError(null);
        }
        CustomerBilling billing = new CustomerBilling(text(country), text(city), text(address), text(postalCode), text(region), text(phone));
        showProgressDialog(getString(R.string.loading), false, false);
        CustomerBillingApi api = (CustomerBillingApi) AppContainer.createApi(true, true).create(CustomerBillingApi.class);
        api.createStripeCustomer(billing).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showResult("message-dialog-name-success", getString(R.string.success), getString(R.string.billing_customer_created));
                } else {
                    showResult("message-dialog-name-error", getString(R.string.error), errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showResult("message-dialog-name-error", getString(R.string.error), t.getMessage());
            }
        });
    }

    private void showResult(String name, String title, String message) {
        if (isAdded()) {
            dismissDialog("DialogProgress");
            showDialogMessage(getParentFragmentManager(), name, title, message);
        }
    }

    /** The server's message of a refused request, else its status text. */
    private static String errorMessage(Response<JsonObject> response) {
        try {
            JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            return body.has("message") ? body.get("message").getAsString() : response.message();
        } catch (Exception e) {
            return response.message();
        }
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
