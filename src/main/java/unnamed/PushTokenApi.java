package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.pushnotificationapiinterface.SaveTokenRequest;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushTokenApi {
    /**
     * Sends the request as a JSON body. The reply is read as a raw ResponseBody.
     */
    @POST("eld/login?actionName=eldSavePushTokenAndDeviceInfo")
    Call<ResponseBody> savePushToken(@Body SaveTokenRequest request);
}
