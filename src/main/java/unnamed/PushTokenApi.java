package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.pushnotificationapiinterface.SaveTokenRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushTokenApi {
    /**
     * Sends the request as a JSON body. Failures are read as ErrorBody.
     */
    @POST("eld/login?actionName=eldSavePushTokenAndDeviceInfo")
    Call<ErrorBody> savePushToken(@Body SaveTokenRequest request);
}
