package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverSubscriptionRequest;
import retrofit2.Call;

/**
 * Class is an interface for driver subscription api
 */
public interface DriverSubscriptionService {

    /**
     * Posts the request as the body and passes the action name as the actionName parameter.
     */
    @HttpEndpoint("eld/subscription")
    Call<Void> postDriverSubscription(
            @NamedParam("actionName") String actionName,
            @BodyParam DriverSubscriptionRequest driverSubscriptionRequest);
}
