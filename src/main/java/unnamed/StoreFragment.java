/*
 * On construction, calls the ParserStateBase constructor with 9 and gets a StoreAPIInterface by
 * passing that class to the v method of EventUtils.getClient(false, true).
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

public final class StoreFragment extends ParserStateBase {
    public final StoreAPIInterface storeApi;

    public StoreFragment() {
        super(9);
        storeApi = (StoreAPIInterface) EventUtils.getClient(false, true).v(StoreAPIInterface.class);
    }

}
