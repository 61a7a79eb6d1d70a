/*
 * Fragment showing a store list in a RecyclerView, with next and promo code buttons and two texts
 * formatted with the SDK app name. onViewCreated builds a DocumentListAdapter and fills it from
 * the saved bundle or from storeState.items, and may ask storeCallBack to load. onActivityCreated
 * runs after it and subscribes to listLiveData for updates. saveStateToBundle stores the adapter's
 * rows under listStateKey, so a recreated view can show them at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

import java.util.ArrayList;

public class SubscriptionStoreFragment extends BaseStoreFragment {

    /**
     * Bundle key that saving and restoring must share.
     */
    public final String listStateKey = "###LIST_SUBSCRIPTION";
    public DocumentListAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.sub_fragment_screen_store_subscription;
    }

    @Override
    public final void saveStateToBundle(final Bundle outState) {
        // adapter is assigned in onViewCreated, so this must not run before the view exists.
        DocumentListAdapter listAdapter = adapter;
        AdapterState state = new AdapterState();
        // An empty adapter still saves an AdapterState, but this code leaves its rows unset.
        if (listAdapter.getItemCount() > 0) {
            state.rows = new ArrayList<>((ArrayList) listAdapter.first);
        }
        outState.putParcelable(listStateKey, state);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StoreRepository delegate = storeRepository;
        StoreViewModel callBack = storeCallBack;
        FragmentCallback fragmentCallback = new FragmentCallback(2, this);
        // Bound to the view lifecycle owner, so the observer is detached when the view is
        // destroyed and a recreated view does not stack observers.
        callBack.listLiveData.observe(getViewLifecycleOwner(), new StoreStateObserver(callBack, fragmentCallback, delegate, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes observers of statusLiveData only; the listLiveData observer is tied to the
        // fragment's view lifecycle.
        storeCallBack.statusLiveData.removeObservers(this);
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = view.getContext();
        DocumentListAdapter listAdapter = new DocumentListAdapter(0);
        listAdapter.second = LayoutInflater.from(context);
        adapter = listAdapter;
        final StatefulRecyclerView itemsView = view.findViewById(R.id.items);
        itemsView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        itemsView.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        // Restores only when the key exists and holds an AdapterState; any other Parcelable under
        // the key is ignored.
        if (savedInstanceState != null && savedInstanceState.containsKey(listStateKey)) {
            Parcelable state = savedInstanceState.getParcelable(listStateKey);
            if (state instanceof AdapterState) {
                adapter.first = new ArrayList<>(((AdapterState) state).rows);
                adapter.notifyDataSetChanged();
            }
        }
        // A load is still requested after a restore. For example, 3 restored rows make
        // getItemCount 3, so the else branch calls load(null). Only an empty adapter with
        // non-empty storeState.items skips the load.
        if (adapter.getItemCount() <= 0 && !storeState.items.isEmpty()) {
            adapter.first = new ArrayList<>(storeState.items);
            adapter.notifyDataSetChanged();
        } else {
            storeCallBack.load(null);
        }
        // Attached after its rows are set, so the first layout already sees restored or cached
        // rows.
        itemsView.setAdapter(adapter);
        view.findViewById(R.id.next).setOnClickListener(new StoreClickListener(this, 0));
        String infoSubscription = getString(R.string.info_subscription_company_store,
                getString(com.pt.sdk.R.string.app_name));
        ((TextView) view.findViewById(R.id.info_subscription)).setText(infoSubscription);
        String companyElogService = getString(R.string.company_elog_service,
                getString(com.pt.sdk.R.string.app_name));
        ((TextView) view.findViewById(R.id.company_elog_service)).setText(companyElogService);
        view.findViewById(R.id.promo_code).setOnClickListener(new StoreClickListener(this, 1));
    }
}
