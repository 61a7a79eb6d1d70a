/*
 * A store screen that shows a list of hardware items and a shipment switch. onViewCreated builds
 * the list adapter with authorization and app headers, restores the switch and list from a saved
 * bundle, then either shows the items cached in storeState or asks the repository to refresh.
 * saveStateToBundle writes the same two bundle keys that onViewCreated reads, and it needs the
 * switch and adapter that onViewCreated creates. The repository's state observer is added in
 * onActivityCreated and removed in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import eld.jalvomex.view.StatefulRecyclerView;

import java.util.ArrayList;

public class StoreHardwareFragment extends BaseStoreFragment {
    public SwitchCompat shipmentSwitch;
    public HardwareListAdapter hardwareAdapter;

    @Override
    public final int getLayoutResId() {
        return com.jalvomex.eld.R.layout.sub_fragment_screen_store_hardware;
    }

    @Override
    public final void saveStateToBundle(Bundle outState) {
        // The keys ###SHIPMENT and ###LIST_HARDWARE must match the ones onViewCreated checks when
        // restoring.
        outState.putParcelable("###SHIPMENT", shipmentSwitch.onSaveInstanceState());
        HardwareListAdapter adapter = hardwareAdapter;
        HardwareListState listState = new HardwareListState();
        listState.headers = adapter.headers.getHeaders();
        // Items are copied only when the adapter has any; otherwise listState.items stays as
        // HardwareListState leaves it.
        if (adapter.getItemCount() > 0) {
            // A copy is stored so that later changes to the adapter's list do not alter the saved
            // state.
            listState.items = new ArrayList<>(adapter.items);
        }
        outState.putParcelable("###LIST_HARDWARE", listState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StoreViewModel callBack = storeCallBack;
        StoreRepository repository = storeRepository;
        FragmentCallback action = new FragmentCallback(29, this);
        // The observer is bound to this fragment as lifecycle owner, and onDestroyView removes it
        // explicitly.
        repository.stateLiveData.observe(this, new StoreStateObserver(callBack, action, repository, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        storeRepository.stateLiveData.removeObservers(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        HardwareListAdapter adapter = new HardwareListAdapter();
        adapter.inflater = LayoutInflater.from(context);
        adapter.imageLoader = com.bumptech.glide.Glide.with(context.getApplicationContext());
        String token = AppSettings.driver.getToken();
        // An empty current token falls back to the default one
        String authorization = token == null || token.isEmpty() ? AppSettings.manager.getToken() : token;
        RequestHeadersBuilder headersBuilder = new RequestHeadersBuilder();
        headersBuilder.addHeader("Authorization", authorization);
        headersBuilder.addHeader("X-App-Version", "4.0.15");
        headersBuilder.addHeader("X-App-Platform", "Android");
        headersBuilder.addHeader("X-Is-Native-App", "true");
        headersBuilder.addHeader("X-Event-Type-9-Requested", "true");
        headersBuilder.built = true;
        adapter.headers = new RequestHeaders(headersBuilder.headers);
        hardwareAdapter = adapter;

        shipmentSwitch = view.findViewById(com.jalvomex.eld.R.id.shipment);
        // This sets the initial switch state from storeState; a saved switch state restored below
        // replaces it.
        shipmentSwitch.setChecked(storeState.shipmentChecked);
        shipmentSwitch.setOnClickListener(new StoreHardwareClickListener(this, 0));

        final StatefulRecyclerView itemListView = view.findViewById(com.jalvomex.eld.R.id.items);
        itemListView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        itemListView.addItemDecoration(new DividerItemDecoration(view.getContext(), 1));

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("###SHIPMENT")) {
                shipmentSwitch.onRestoreInstanceState(savedInstanceState.getParcelable("###SHIPMENT"));
            }
            if (savedInstanceState.containsKey("###LIST_HARDWARE")) {
                HardwareListAdapter restoredAdapter = hardwareAdapter;
                Parcelable parcelable = savedInstanceState.getParcelable("###LIST_HARDWARE");
                if (parcelable instanceof HardwareListState) {
                    HardwareListState listState = (HardwareListState) parcelable;
                    // Saved headers are merged into the freshly built ones, so a saved value
                    // replaces a new value under the same key.
                    restoredAdapter.headers.getHeaders().putAll(listState.headers);
                    ArrayList savedItems = listState.items;
                    restoredAdapter.items = new ArrayList<>(savedItems);
                    restoredAdapter.notifyDataSetChanged();
                }
            }
        }

        // The listener is attached before the items are filled below, so onItemsChanged can fire
        // for them.
        hardwareAdapter.eventListener = new HardwareEventListener(this);
        // Cached items are used only when nothing was restored. If 3 items were restored, the
        // count is 3, so refresh runs anyway. An empty adapter with an empty cache also refreshes.
        if (hardwareAdapter.getItemCount() <= 0 && !storeState.hardwareItems.isEmpty()) {
            ArrayList hardwareItems = storeState.hardwareItems;
            hardwareAdapter.items = new ArrayList<>(hardwareItems);
            hardwareAdapter.notifyDataSetChanged();
            HardwareEventListener listener = hardwareAdapter.eventListener;
            if (listener != null) {
                listener.onItemsChanged();
            }
        } else {
            storeRepository.refresh(null);
        }
        itemListView.setAdapter(hardwareAdapter);

        // The index passed to each click listener tells the clicks apart: 0 for the shipment
        // switch, 1 for next, and 2 for promo code.
        view.findViewById(com.jalvomex.eld.R.id.next).setOnClickListener(new StoreHardwareClickListener(this, 1));
        view.findViewById(com.jalvomex.eld.R.id.promo_code).setOnClickListener(new StoreHardwareClickListener(this, 2));
    }
}
