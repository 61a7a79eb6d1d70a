package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

public final class StoreApiHolder extends ParserStateBase {
    /**
     * Created eagerly, once per holder instance, when the field initializes.
     */
    public final StoreAPIInterface api = (StoreAPIInterface) AppContainer.createApi(false, true).create(StoreAPIInterface.class);

    public StoreApiHolder() {
        super(9);
    }
}
