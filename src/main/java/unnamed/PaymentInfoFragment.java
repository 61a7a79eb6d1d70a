/*
 * onCreateView binds the status text and the add-card button, and onViewCreated sets the toolbar
 * title and starts checkCard, which needs those views. checkCard shows a loading text, hides the
 * button and sends an asynchronous billing request. Its callback writes the result into the status
 * text and shows the button only when no card is on file. A click on that button moves the form
 * activity to the billing screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fleet's payment info screen ("screen-payment-info"): whether a payment card is on file, read
 * from the billing API, and a button that opens the billing screen to add one.
 */
public class PaymentInfoFragment extends BaseActivityFormFragment implements View.OnClickListener {

    /**
     * These are set in onCreateView and stay null until then, so checkCard must not run before it.
     */
    private TextView statusView;
    private Button addCardButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_payment_info, container, false);
        statusView = view.findViewById(R.id.text_payment_info_status);
        addCardButton = view.findViewById(R.id.button_payment_info_add_card);
        addCardButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseNavActivity activity = getFormActivity();
        if (activity != null) {
            activity.setToolbarTitle(getString(R.string.caps_payment_info));
        }
        checkCard();
    }

    /** Asks the server whether the fleet has a card; only "Y" or "true" counts as a card on file. */
    public final void checkCard() {
        statusView.setText(R.string.loading);
        // The button stays hidden until a successful response says there is no card, so an error
        // or a failed call leaves it hidden.
        addCardButton.setVisibility(View.GONE);
        CustomerBillingApi api = (CustomerBillingApi) AppContainer.createApi(true, true).create(CustomerBillingApi.class);
        api.checkCard().enqueue(new Callback<CardStatus>() {
            @Override
            public void onResponse(Call<CardStatus> call, Response<CardStatus> response) {
                // The response can arrive after the fragment has been detached or its view
                // destroyed. In that case nothing is updated.
                if (!isAdded() || getView() == null) {
                    return;
                }
                CardStatus body = response.body();
                if (!response.isSuccessful() || body == null) {
                    statusView.setText(R.string.unknown_server_error);
                    return;
                }
                // The comparison ignores case, so "y" and "TRUE" count as a card. "N", "1" or a
                // null field do not.
                boolean hasCard = "Y".equalsIgnoreCase(body.hasCard) || "true".equalsIgnoreCase(body.hasCard);
                statusView.setText(hasCard ? R.string.payment_card_on_file : R.string.payment_no_card);
                addCardButton.setVisibility(hasCard ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<CardStatus> call, Throwable t) {
                // Only the status text changes here, and the button stays hidden.
                if (isAdded() && getView() != null) {
                    statusView.setText(R.string.an_error_occurred);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        BaseNavActivity activity = getFormActivity();
        // The id is checked because this fragment is the listener, and nothing happens when no
        // form activity is attached.
        if (v.getId() == R.id.button_payment_info_add_card && activity != null) {
            activity.navigateTo("activity-billing", null, null);
        }
    }

    @Override
    public String getScreenName() {
        // This fixed name identifies the screen, whatever the class is renamed to.
        return "PaymentInfoFragment";
    }
}
