package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

public final class StoreViewModel2 extends ParserStateBase {

    public final StoreAPIInterface storeApi;

    public StoreViewModel2() {
        // 9 is passed to the base class as given.
        super(9);

        // The store API comes from AppContainer.createApi(false, true) once, when the model is built.
        StoreAPIInterface storeApi = (StoreAPIInterface) AppContainer.createApi(false, true).create(StoreAPIInterface.class);

        this.storeApi = storeApi;
    }
}
