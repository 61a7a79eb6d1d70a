package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.ClearDeviceSequenceAndCheckLoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.ClearDeviceSequenceAndCheckLoginResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.DiagnosticMalfunctionResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.EngineEventList;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetFuelCardNumberRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetFuelCardNumberResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetNewEventSequencesResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncWithServerRequest;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncWithServerResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncedWithServer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the upload queue (the queue service's client, made by CoreService and by
 * the queue worker through AppContainer). Every action posts to eld/nativeQueue, like the
 * unidentified-records actions; each takes and returns the request and response models of
 * backendapi.apiinterfaces.queueapiinterface.
 */
public interface QueueApi {

    /** Sends queue rows (serialised as one JSON array) to the server. */
    @POST("eld/nativeQueue?actionName=flashQueue")
    Call<FlashQueueResponse> flashQueue(@Body FlashQueueRequest request);

    @POST("eld/nativeQueue?actionName=clearDeviceSequenceAndCheckLogin")
    Call<ClearDeviceSequenceAndCheckLoginResponse> clearDeviceSequenceAndCheckLogin(
            @Body ClearDeviceSequenceAndCheckLoginRequest request);

    /**
     * Hands out new event sequences to the signed-in driver (taken from the auth header).
     */
    @POST("eld/nativeQueue?actionName=getNewEventSequences")
    Call<GetNewEventSequencesResponse> getNewEventSequences();

    @POST("eld/nativeQueue?actionName=checkIfSyncedWithServer")
    Call<SyncedWithServer.SyncResponse> checkIfSyncedWithServer(@Body SyncedWithServer.ByDriversRequest request);

    @POST("eld/nativeQueue?actionName=getFuelCardNumber")
    Call<GetFuelCardNumberResponse> fetchFuelCardNumber(@Body GetFuelCardNumberRequest request);

    /** The signed-in driver's (taken from the auth header) engine events stored on the server. */
    @POST("eld/nativeQueue?actionName=getEngineEvents")
    Call<EngineEventList> getEngineEvents();

    /** The signed-in driver's malfunction and data diagnostic events stored on the server. */
    @POST("eld/nativeQueue?actionName=getDiagnosticMalfunctionEvents")
    Call<DiagnosticMalfunctionResponse> getDiagnosticMalfunctionEvents();

    /** The drivers' data as the server holds it, for the queue's full sync (QueueActions). */
    @POST("eld/nativeQueue?actionName=syncWithServer")
    Call<SyncWithServerResponse> syncWithServer(@Body SyncWithServerRequest request);
}
