package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store screen ("screen-jalvomex-store"): the devices the store sells, each with its price,
 * read from the store API. The store's pages (BaseStoreFragment) read the same lists from it.
 */
public class StoreViewModel extends BaseActivityFormFragment {

    /** The devices offered, as the store API last returned them. */
    public final MutableLiveData<List<DeviceItem>> listLiveData = new MutableLiveData<>(new ArrayList<>());
    /** The state of the last load: loading, then success, or an error with the message's resource. */
    public final MutableLiveData<UiState<Object>> statusLiveData = new MutableLiveData<>(UiState.inactive());

    private TextView statusView;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen_store, container, false);
        statusView = view.findViewById(R.id.text_store_status);
        listView = view.findViewById(R.id.list_store_items);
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
        statusLiveData.observe(getViewLifecycleOwner(), this::showStatus);
        listLiveData.observe(getViewLifecycleOwner(), this::showItems);
        load(null);
    }

    /**
     * Asks the store for its devices, those of the promotion when a code is given; the list and
     * the status are posted when the answer comes.
     */
    public final void load(String promotionCode) {
        statusLiveData.setValue(UiState.loading());
        StoreAPIInterface api = (StoreAPIInterface) AppContainer.createApi(false, true).create(StoreAPIInterface.class);
        Call<List<StoreAPIInterface.Hardware>> call = promotionCode == null || promotionCode.isEmpty()
                ? api.getHardwareList() : api.getHardwareListByPromotionCode(promotionCode);
        call.enqueue(new Callback<List<StoreAPIInterface.Hardware>>() {
            @Override
            public void onResponse(Call<List<StoreAPIInterface.Hardware>> call, Response<List<StoreAPIInterface.Hardware>> response) {
                List<StoreAPIInterface.Hardware> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    statusLiveData.postValue(UiState.errorRes(R.string.unknown_server_error, null));
                    return;
                }
                List<DeviceItem> items = new ArrayList<>();
                for (StoreAPIInterface.Hardware hardware : body) {
                    items.add(hardware.toHardwareModel());
                }
                // The status goes first, so the list's observer already sees the load succeeded.
                statusLiveData.postValue(UiState.success());
                listLiveData.postValue(items);
            }

            @Override
            public void onFailure(Call<List<StoreAPIInterface.Hardware>> call, Throwable t) {
                statusLiveData.postValue(UiState.errorRes(R.string.an_error_occurred, null));
            }
        });
    }

    private void showStatus(UiState<Object> state) {
        if (state == null || statusView == null) {
            return;
        }
        if (state.status == ResourceStatus.LOADING) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(R.string.loading);
        } else if (state.status == ResourceStatus.ERROR && state.messageRes != null) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(state.messageRes);
        }
    }

    private void showItems(List<DeviceItem> items) {
        if (listView == null || items == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        for (DeviceItem item : items) {
            rows.add(item.deviceName + "  " + item.formatPrice("%.2f $"));
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        if (statusLiveData.getValue() != null && statusLiveData.getValue().status == ResourceStatus.SUCCESS) {
            if (rows.isEmpty()) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(R.string.no_results);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "StoreViewModel";
    }
}
