package unnamed;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface (DriverSettingsViewModel.sendCallMeBackPhone): the number the dispatcher is
 * asked to call the driver back at about a load (body: loadId, callMeBackPhone).
 */
public interface DriverApi {

    @POST("eld/loadBoard?actionName=callBack")
    Call<ResponseBody> request(@Body JsonObject request);
}
