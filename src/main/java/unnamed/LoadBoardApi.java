package unnamed;

import com.google.gson.JsonObject;

import eld.jalvomex.database.entity.LoadBoard;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface (made through AppContainer.createApi by the new-load prompt): sends the
 * driver's answer to a dispatched load, the load id and the chosen LoadBoardAction's value; the
 * load-board push (LoadBoardNotifier) fetches loads through it.
 */
public interface LoadBoardApi {

    @POST("eld/loadBoard?actionName=updateLoadStatus")
    Call<ResponseBody> request(@Body JsonObject request);

    /** The driver's loads with the given ids (body: loadIdSet), as LoadBoardNotifier asks for them. */
    @POST("eld/loadBoard?actionName=getLoadsByIds")
    Call<List<LoadBoard>> getLoadsByIds(@Body JsonObject request);

    /** The driver's note on a load, kept with the load's offer (body: loadId, note). */
    @POST("eld/loadBoard?actionName=updateNote")
    Call<ResponseBody> updateNote(@Body JsonObject request);

    /** Every load of the driver, when LoadBoardNotifier is given no ids. */
    @POST("eld/loadBoard?actionName=getLoads")
    Call<List<LoadBoard>> getLoads();
}
