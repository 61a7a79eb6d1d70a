package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface.EventsForTransfer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the data-transfer screen: the events that can be transferred to the driver,
 * the transfer itself, and the driver's answer to the carrier's edit requests. The actionName
 * query parameter selects the server action.
 */
public interface TransferApi {
    @POST("eld/nativeQueue?actionName=getEventsForTransfer")
    Call<EventsForTransfer.GetEventsResponse> getEvents(@Body EventsForTransfer.GetEventsRequest request);

    @POST("eld/nativeQueue?actionName=transferEvents")
    Call<EventsForTransfer.TransferEventsResponse> transferEvents(@Body EventsForTransfer.TransferEventsRequest request);

    @POST("eld/nativeQueue?actionName=applyingEvents")
    Call<okhttp3.ResponseBody> applyEvents(@Body EventsForTransfer.ApplyingEventsRequest request);
}
