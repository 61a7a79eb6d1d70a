package unnamed;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface (made through AppContainer.createApi by the new-load prompt): sends the
 * driver's answer to a dispatched load, the load id and the chosen LoadBoardAction's value.
 */
public interface LoadBoardApi {

    @POST("eld/loadBoard?actionName=updateLoadStatus")
    Call<ResponseBody> request(@Body JsonObject request);
}
