/*
 * Shows the store's subscription plans in a plain list, with a status line that reports loading, a
 * failure or an empty result. onCreateView finds both views; onViewCreated sets the toolbar title
 * and starts loadSubscriptions, whose asynchronous callback fills the list through
 * showSubscriptions. The status line stays visible until plans arrive.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fleet's subscriptions screen ("screen-subscriptions"): the subscription plans the store
 * offers, each with its price, read from the store API.
 */
public class SubscriptionsFragment extends BaseActivityFormFragment {

    /**
     * Both views are set in onCreateView and read by the request callbacks, which is why those
     * callbacks first check that the view still exists.
     */
    private TextView statusView;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_subscriptions, container, false);
        statusView = view.findViewById(R.id.text_subscriptions_status);
        listView = view.findViewById(R.id.list_subscriptions);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When getFormActivity gives null, the title is skipped and loading still starts.
        BaseNavActivity activity = getFormActivity();
        if (activity != null) {
            activity.setToolbarTitle(getString(R.string.caps_subscriptions));
        }
        loadSubscriptions();
    }

    /** Asks the store for its plans; the list shows them, or the status line says why not. */
    public final void loadSubscriptions() {
        // Made visible again on every load, because an earlier successful load hides it.
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(R.string.loading);
        StoreAPIInterface api = (StoreAPIInterface) AppContainer.createApi(false, true).create(StoreAPIInterface.class);
        // enqueue returns at once, and one of the two callbacks runs when the request ends.
        api.getSubscriptions().enqueue(new Callback<List<StoreAPIInterface.Subscription>>() {
            @Override
            public void onResponse(Call<List<StoreAPIInterface.Subscription>> call, Response<List<StoreAPIInterface.Subscription>> response) {
                // The reply can arrive after the fragment was removed or its view destroyed; its
                // views must not be touched then, so the reply is dropped.
                if (!isAdded() || getView() == null) {
                    return;
                }
                List<StoreAPIInterface.Subscription> body = response.body();
                // An HTTP error status and a missing body both show the generic server error and
                // leave the list as it was.
                if (!response.isSuccessful() || body == null) {
                    statusView.setText(R.string.unknown_server_error);
                    return;
                }
                showSubscriptions(body);
            }

            @Override
            public void onFailure(Call<List<StoreAPIInterface.Subscription>> call, Throwable t) {
                if (isAdded() && getView() != null) {
                    statusView.setText(R.string.an_error_occurred);
                }
            }
        });
    }

    /**
     * Each row is the plan's name, two spaces, then formatPrice's text, so a plan named "Basic"
     * gives "Basic  " followed by its price.
     */
    private void showSubscriptions(List<StoreAPIInterface.Subscription> subscriptions) {
        List<String> rows = new ArrayList<>();
        for (StoreAPIInterface.Subscription subscription : subscriptions) {
            ProductInfo product = subscription.toSubscriptionModel();
            rows.add(product.name + "  " + product.formatPrice());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        // An empty reply still sets an empty adapter, which clears old rows, and the status line
        // explains the blank list.
        if (rows.isEmpty()) {
            statusView.setText(R.string.no_subscriptions);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return "SubscriptionsFragment";
    }
}
