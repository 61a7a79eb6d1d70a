package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

public final class StoreViewModel2 extends ParserStateBase {

    public final StoreAPIInterface storeApi;

    public StoreViewModel2() {
        // 9 is passed to the base class as given.
        super(9);

        // The store API comes from AppContainer.create(false, true) once, when the model is built.
        StoreAPIInterface storeApi = (StoreAPIInterface) AppContainer.create(false, true).get(StoreAPIInterface.class);

        this.storeApi = storeApi;
    }
}
