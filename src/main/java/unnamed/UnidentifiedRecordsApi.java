/*
 * Declares Retrofit calls that post a request body to one queue endpoint, which picks the
 * operation by its actionName query value. Each method only builds a Call; nothing is sent until
 * the caller executes or enqueues it.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UnidentifiedRecordsApi {

    @POST("eld/nativeQueue?actionName=getUnidentifiedEventsByTruckId_v2")
    Call<UnidentifiedRecords.GetEventsResponse> getUnidentifiedEventsByTruckId(
            @Body UnidentifiedRecords.GetEventsRequest requestBody
    );

    /**
     * The only endpoint marked NoRetry; the other three carry no such marker.
     */
    @NoRetry
    @POST("eld/nativeQueue?actionName=rejectUnidentifiedEvent")
    Call<List<UnidentifiedRecords.AssumeRejectResponse>> rejectUnidentifiedEvent(
            @Body UnidentifiedRecords.AssumeRejectRequest request);

    @POST("eld/nativeQueue?actionName=acceptUnidentifiedEvent")
    Call<List<UnidentifiedRecords.AssumeRejectResponse>> acceptUnidentifiedEvent(
            @Body UnidentifiedRecords.AssumeRejectRequest request);

    /**
     * Uses its own request and response types and returns a single response instead of a list.
     */
    @POST("eld/nativeQueue?actionName=acceptUnidentifiedEventForCanada")
    Call<UnidentifiedRecords.AssumeRejectForCanadaResponse> acceptUnidentifiedEventForCanada(
            @Body UnidentifiedRecords.AssumeRejectForCanadaRequest request);
}
