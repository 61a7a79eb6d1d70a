/*
 * refresh marks the shared state LOADING, picks the plain or promotion hardware call and enqueues
 * it. Retrofit's callback then posts SUCCESS with the new device list, or ERROR with a message
 * string. Each update builds a new StoreStateResource from the latest value, so shipping methods
 * already held survive a device reload. Retrofit delivers these callbacks on the Android main
 * thread, which setValue needs.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store pages' view model: the store API (paymentsService) and the state its answers leave
 * (stateLiveData): the devices offered and the shipping methods for the chosen ones.
 */
public final class StoreRepository extends ViewModel {
    public final StoreApiHolder paymentsService = new StoreApiHolder();
    public final LiveData<StoreStateResource> stateLiveData = paymentsService.stateLiveData;

    /** Asks for the devices offered, those of the promotion when a code is given. */
    public final void refresh(String promotionCode) {
        // The LiveData must already hold a value here, since with() is called on it directly.
        StoreStateResource last = paymentsService.stateLiveData.getValue();
        paymentsService.stateLiveData.setValue(last.with(ResourceStatus.LOADING, null));
        StoreAPIInterface api = paymentsService.api;
        // A null code and an empty code both take the plain list call.
        Call<List<StoreAPIInterface.Hardware>> call = promotionCode == null || promotionCode.isEmpty()
                ? api.getHardwareList() : api.getHardwareListByPromotionCode(promotionCode);
        call.enqueue(new Callback<List<StoreAPIInterface.Hardware>>() {
            @Override
            public void onResponse(Call<List<StoreAPIInterface.Hardware>> call, Response<List<StoreAPIInterface.Hardware>> response) {
                // The value is read again instead of reusing last, because other updates may have
                // been posted while the request was in flight.
                StoreStateResource now = paymentsService.stateLiveData.getValue();
                if (!response.isSuccessful() || response.body() == null) {
                    paymentsService.stateLiveData.setValue(now.with(ResourceStatus.ERROR,
                            Application.appContext.getString(R.string.unknown_server_error)));
                    return;
                }
                ArrayList<DeviceItem> hardware = new ArrayList<>();
                for (StoreAPIInterface.Hardware item : response.body()) {
                    hardware.add(item.toHardwareModel());
                }
                // Only the device list is replaced: the shipping methods carry over from the
                // current value, and the message clears to null.
                paymentsService.stateLiveData.setValue(new StoreStateResource(ResourceStatus.SUCCESS, hardware, now.shippingMethods, null));
            }

            @Override
            public void onFailure(Call<List<StoreAPIInterface.Hardware>> call, Throwable t) {
                // On a network or conversion failure the lists stay as they were, and only the
                // status and message change.
                paymentsService.stateLiveData.setValue(paymentsService.stateLiveData.getValue().with(ResourceStatus.ERROR,
                        Application.appContext.getString(R.string.an_error_occurred)));
            }
        });
    }
}
