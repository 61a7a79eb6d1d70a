package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CustomerBilling;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store screen ("screen-jalvomex-store"): the host of the store's pages (BaseStoreFragment),
 * which it shows one after the other in its page container: the devices, the subscriptions, the
 * shipping address (when devices are ordered), the payment method and the payment. The pages share
 * its storeState; the subscription plans come through listLiveData and statusLiveData.
 */
public class StoreViewModel extends BaseActivityFormFragment {
    public static final int PAGE_HARDWARE = 0;
    public static final int PAGE_SUBSCRIPTIONS = 1;
    public static final int PAGE_SHIPPING = 2;
    public static final int PAGE_PAYMENT_METHOD = 3;
    public static final int PAGE_PAYMENT = 4;

    /** The order the pages make, shared by all of them. */
    public final StoreState storeState = new StoreState();
    /** The subscription plans offered, as the store API last returned them. */
    public final MutableLiveData<ArrayList<SubscriptionItem>> listLiveData = new MutableLiveData<>();
    /** The state of the last load of the plans: loading, then success, or an error with the message's resource. */
    public final MutableLiveData<UiState<Object>> statusLiveData = new MutableLiveData<>(UiState.inactive());
    /** The billing customer the payment method page gave. */
    public CustomerInfo billing;

    private TextView statusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_store, container, false);
        statusView = view.findViewById(R.id.text_store_status);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseNavActivity activity = getFormActivity();
        if (activity != null) {
            activity.setToolbarTitle(getString(R.string.company_store,
                    getString(com.pt.sdk.R.string.app_name).toUpperCase(Locale.getDefault())));
        }
        statusLiveData.observe(getViewLifecycleOwner(), state -> {
            if (state.status == ResourceStatus.LOADING) {
                showStatus(getString(R.string.loading));
            } else if (state.status == ResourceStatus.ERROR && state.messageRes != null) {
                showStatus(getString(state.messageRes));
            } else if (state.status == ResourceStatus.SUCCESS) {
                showStatus(listLiveData.getValue() == null || listLiveData.getValue().isEmpty() ? getString(R.string.no_results) : null);
            }
        });
        if (getChildFragmentManager().findFragmentById(R.id.store_page_container) == null) {
            showPage(PAGE_HARDWARE);
        }
    }

    /** Shows a page; every page after the first can be left with back. */
    public final void showPage(int page) {
        Fragment fragment;
        switch (page) {
            case PAGE_HARDWARE: fragment = new StoreHardwareFragment(); break;
            case PAGE_SUBSCRIPTIONS: fragment = new SubscriptionStoreFragment(); break;
            case PAGE_SHIPPING: fragment = new ShippingAddressFragment(); break;
            case PAGE_PAYMENT_METHOD: fragment = new PaymentMethodFragment(); break;
            default: fragment = new StorePaymentFragment(); break;
        }
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.store_page_container, fragment);
        if (page != PAGE_HARDWARE) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** A line above the page: a message, loading, or (null) nothing. */
    public final void showStatus(String text) {
        if (statusView != null) {
            statusView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            statusView.setText(text);
        }
    }

    /**
     * Asks the store for its plans, those of the promotion when a code is given; the list and the
     * status are posted when the answer comes.
     */
    public final void load(String promotionCode) {
        statusLiveData.setValue(UiState.loading());
        StoreAPIInterface api = (StoreAPIInterface) AppContainer.createApi(false, true).create(StoreAPIInterface.class);
        Call<List<StoreAPIInterface.Subscription>> call = promotionCode == null || promotionCode.isEmpty()
                ? api.getSubscriptions() : api.getSubscriptionsByPromotionCode(promotionCode);
        call.enqueue(new Callback<List<StoreAPIInterface.Subscription>>() {
            @Override
            public void onResponse(Call<List<StoreAPIInterface.Subscription>> call, Response<List<StoreAPIInterface.Subscription>> response) {
                List<StoreAPIInterface.Subscription> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    statusLiveData.setValue(UiState.errorRes(R.string.unknown_server_error, null));
                    return;
                }
                ArrayList<SubscriptionItem> items = new ArrayList<>();
                for (StoreAPIInterface.Subscription subscription : body) {
                    ProductInfo product = subscription.toSubscriptionModel();
                    SubscriptionItem item = new SubscriptionItem();
                    item.title = product.name;
                    // The plan's amount is in dollars (as ProductInfo shows it); the store's pages
                    // count in cents.
                    item.price = Math.round(product.price * 100);
                    item.quantity = 1;
                    item.description = String.format(Locale.getDefault(), "%.2f $ / %s", product.price, product.currencyCode);
                    items.add(item);
                }
                listLiveData.setValue(items);
                statusLiveData.setValue(UiState.success());
            }

            @Override
            public void onFailure(Call<List<StoreAPIInterface.Subscription>> call, Throwable t) {
                statusLiveData.setValue(UiState.errorRes(R.string.an_error_occurred, null));
            }
        });
    }

    /**
     * Pays the order: the billing customer goes to the billing service, which then says whether
     * the account has a paid card; the answer shows above the payment page.
     */
    public final void pay() {
        CustomerInfo customer = billing != null ? billing : storeState.customer;
        // The billing address is the one typed on the payment method page, else the shipping address.
        AddressInfo address = customer.addresses[0].address != null && !customer.addresses[0].address.trim().isEmpty()
                ? customer.addresses[0] : storeState.account.addresses[0];
        int country = Math.min(Math.max(address.countryIndex, 0), 1);
        String[] regions = getResources().getStringArray(country == 0 ? R.array.us : R.array.ca);
        String region = address.stateIndex >= 0 && address.stateIndex < regions.length ? regions[address.stateIndex] : null;
        CustomerBillingApi api = AppContainer.createApi(false, true).create(CustomerBillingApi.class);
        showStatus(getString(R.string.loading));
        api.createStripeCustomer(new CustomerBilling(CountryCodes.codes.get(country), address.city, address.address,
                address.postalCode, region, customer.phone)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    showStatus(getString(R.string.unknown_server_error));
                    return;
                }
                api.checkCard().enqueue(new Callback<CardStatus>() {
                    @Override
                    public void onResponse(Call<CardStatus> call, Response<CardStatus> answer) {
                        boolean paid = answer.isSuccessful() && answer.body() != null && "Y".equals(answer.body().hasCard);
                        showStatus(getString(paid ? R.string.store_payment_accepted : R.string.store_payment_unpaid));
                    }

                    @Override
                    public void onFailure(Call<CardStatus> call, Throwable t) {
                        showStatus(getString(R.string.an_error_occurred));
                    }
                });
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showStatus(getString(R.string.an_error_occurred));
            }
        });
    }

    @Override
    public String getScreenName() {
        return "StoreViewModel";
    }
}
