package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

public final class StoreApiHolder {
    /**
     * Created eagerly, once per holder instance, when the field initializes.
     */
    public final StoreAPIInterface api = (StoreAPIInterface) AppContainer.createApi(false, true).create(StoreAPIInterface.class);

    /** The state the store's answers leave; it starts idle with no lists. */
    public final androidx.lifecycle.MutableLiveData<StoreStateResource> stateLiveData =
            new androidx.lifecycle.MutableLiveData<>(new StoreStateResource(ResourceStatus.INACTIVE, null, null, null));
}
