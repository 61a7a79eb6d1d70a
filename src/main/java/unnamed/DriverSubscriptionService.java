/*
 * Retrofit service with a single POST call to the eld/subscription endpoint.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverSubscriptionRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Class is an interface for driver subscription api
 */
public interface DriverSubscriptionService {

    /**
     * actionName is sent as a query parameter and the request object as the body; Call<Void> means
     * no response body is read.
     */
    @POST("eld/subscription")
    Call<Void> postDriverSubscription(
            @Query("actionName") String actionName,
            @Body DriverSubscriptionRequest driverSubscriptionRequest);
}
