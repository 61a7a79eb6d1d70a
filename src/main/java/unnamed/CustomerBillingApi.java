/*
 * Retrofit endpoints for customer billing under one path chosen by actionName. A POST sends
 * customer details to create a Stripe customer and returns raw JSON. A GET returns the card's
 * status.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CustomerBilling;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CustomerBillingApi {
    @POST("eld/customer?actionName=createStripeCustomer")
    Call<JsonObject> createStripeCustomer(@Body CustomerBilling customerBilling);

    @GET("eld/customer?actionName=checkCard")
    Call<CardStatus> checkCard();
}
