/*
 * Creating the callback switches the holder's store state to loading, and Retrofit later calls
 * onResponse or onFailure, each replacing that state in the holder's LiveData. A reply counts only
 * if it is successful and has a body. Each shipping method in it is converted to a
 * ShippingMethodItem and stored next to the hardware already in the state.
 */
package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the shipping methods for the chosen devices: the methods go into the store
 * state, or the state says why they did not come.
 */
public final class ShippingMethodsCallback implements Callback<List<StoreAPIInterface.ShippingMethods>> {
    public final StoreApiHolder service;

    public ShippingMethodsCallback(StoreApiHolder service) {
        this.service = service;
        // The LiveData must already hold a value, or getValue() returns null and this throws;
        // setValue also has to run on the main thread.
        service.stateLiveData.setValue(service.stateLiveData.getValue().with(ResourceStatus.LOADING, null));
    }

    @Override
    public void onResponse(Call<List<StoreAPIInterface.ShippingMethods>> call, Response<List<StoreAPIInterface.ShippingMethods>> response) {
        StoreStateResource now = service.stateLiveData.getValue();
        // A non-2xx code and a missing body both become an error with the unknown-server-error
        // text.
        if (!response.isSuccessful() || response.body() == null) {
            service.stateLiveData.setValue(now.with(ResourceStatus.ERROR, Application.appContext.getString(R.string.unknown_server_error)));
            return;
        }
        ArrayList<ShippingMethodItem> methods = new ArrayList<>();
        for (StoreAPIInterface.ShippingMethods method : response.body()) {
            methods.add(method.toShippingMethodItem());
        }
        // A new resource is built so that the hardware carries over from the current state while
        // the status and methods are replaced.
        service.stateLiveData.setValue(new StoreStateResource(ResourceStatus.SUCCESS, now.hardware, methods, null));
    }

    @Override
    public void onFailure(Call<List<StoreAPIInterface.ShippingMethods>> call, Throwable t) {
        // Transport or conversion failures show the generic error text rather than the server one.
        service.stateLiveData.setValue(service.stateLiveData.getValue().with(ResourceStatus.ERROR,
                Application.appContext.getString(R.string.an_error_occurred)));
    }
}
