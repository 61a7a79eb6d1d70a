package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.statusapiinterface.RemoveEldConfigurationChangeFlagRequest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the driver's status actions (made through AppContainer.createApi by the
 * status screen's view model): once the driver has seen the changed ELD configuration, the
 * server's flag for it is removed. Takes the request model of
 * backendapi.apiinterfaces.statusapiinterface.
 */
public interface StatusApi {

    @POST("eld/driver?actionName=removeEldConfigurationChangeFlag")
    Call<ResponseBody> removeEldConfigurationChangeFlag(@Body RemoveEldConfigurationChangeFlagRequest request);
}
