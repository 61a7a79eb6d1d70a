/*
 * Retrofit response and failure callbacks, plus a few result and value-push handlers, share one
 * class. Its int kind picks the behaviour, and its two untyped fields first and second hold the
 * objects each kind works on. In onResponse and onFailure, kind 16 handles an engine-event sync,
 * kind 7 a personal-email report send, and any other kind a force-firmware-update query. In
 * onResult, kind 10 adds a driver and other kinds record an uploaded inspection image. The
 * constructor used must fill first and second with the types the later method casts them to, or
 * those casts fail.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.AddDriverRequest;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.EngineEventList;
import eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface.ReminderApiModel;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NodeRange implements Callback, ResultCallback14
{
    /**
     * Meaning depends on kind and on the method reading it: a consumer, sync object, report spec,
     * LiveData, file path, state flow, counter or Choreographer.
     */
    public Object first;
    /**
     * Paired with first: a repository, driver, view model, driver model, read-only flow, counter
     * or Looper, depending on kind and the reading method.
     */
    public Object second;
    /**
     * Set once by each constructor and read by every switch in this class to choose a branch.
     */
    public final int kind;
    
    @Override
    public void onResponse(final Call call, final Response response) {
        // Fallback text kept by kind 7 whenever reading or parsing the error body throws, since
        // its catch blocks are empty.
        String message = "Unknown server error has occurred.";
        switch (this.kind) {
            default: {
                // Default branch serves every kind other than 16 and 7. A non-null consumer
                // receives the result, and the repository LiveData is then left untouched.
                // Otherwise the LiveData gets it via setValue, which must run on the main thread.
                final MutableLiveData liveData = (MutableLiveData)((OdometerRepository)this.second).forceUpdateResult;
                final ResultConsumer consumer = (ResultConsumer)this.first;
                if (response.isSuccessful()) {
                    final Object body = response.body();
                    // A successful response whose body is null publishes nothing.
                    if (body != null) {
                        final ResponseBody responseBody = (ResponseBody)body;
                        final ResponseBody errorBody = response.errorBody();
                        // A present error body wins over the decoded body: its message field
                        // becomes an error UiState.
                        if (errorBody != null) {
                            String serverMessage = null;
                            try {
                                serverMessage = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                            }
                            catch (Exception ex) {
                                serverMessage = "Unknown server error has occurred.";
                            }
                            finally {
                                // Runs in finally, so the error is published whether the message
                                // came from the server or from the fallback.
                                final UiState result = UiState.error(Boolean.FALSE, serverMessage);
                                if (consumer != null) {
                                    consumer.accept(result);
                                }
                                else {
                                    liveData.setValue(result);
                                }
                            }
                        }
                        else {
                            // Starts as success(false), which stands if the body is empty or
                            // decodes to null.
                            UiState result = UiState.success(Boolean.FALSE);
                            final String json;
                            try {
                                json = responseBody.string();
                            }
                            catch (IOException e) {
                                // A read failure leaves the callback as an unchecked exception and
                                // publishes no state.
                                throw new UncheckedIOException(e);
                            }
                            if (json.length() > 0) {
                                final ReminderApiModel.GetForceUpdateResponse forceUpdateResponse = (ReminderApiModel.GetForceUpdateResponse)new Gson().fromJson(json, ReminderApiModel.GetForceUpdateResponse.class);
                                if (forceUpdateResponse != null) {
                                    // Exact, case-sensitive match: "true" yields success(true),
                                    // while "TRUE", "false" or a null field yield success(false).
                                    result = UiState.success("true".equals(forceUpdateResponse.getForceFirmwareUpdate()));
                                }
                            }
                            if (consumer != null) {
                                consumer.accept(result);
                            }
                            else {
                                liveData.setValue(result);
                            }
                        }
                    }
                }
                else {
                    // Any non-2xx status maps to the string-resource error, the same one onFailure
                    // uses for this kind.
                    final UiState result = UiState.errorResource(com.jalvomex.eld.R.string.get_force_update_firmware_error, Boolean.FALSE);
                    if (consumer != null) {
                        consumer.accept(result);
                    }
                    else {
                        liveData.setValue(result);
                    }
                }
                return;
            }
            case 16: {
                // Kind 16: first is the sync coordinator and second the driver whose engine events
                // are being synced.
                final LocalBroadcasts sync = (LocalBroadcasts)this.first;
                final SettingsVal.Driver driver = (SettingsVal.Driver)this.second;
                if (response.isSuccessful()) {
                    final Object body = response.body();
                    if (body != null) {
                        final EngineEventList list = (EngineEventList)body;
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            String serverMessage = null;
                            try {
                                serverMessage = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                            }
                            catch (Exception ex) {
                                serverMessage = "Unknown server error has occurred.";
                            }
                            finally {
                                ((MutableLiveData)sync.liveData).setValue(UiState.error(null, serverMessage));
                                // finishSync runs after the error is posted, closing the ENGINE
                                // part of the sync.
                                LocalBroadcasts.finishSync(sync, driver, EventSourceType.ENGINE);
                            }
                        }
                        else {
                            final List events = list.getEngineEventList();
                            // With events present, storing is handed to a coroutine on the IO
                            // dispatcher and this callback returns at once. With none, an empty
                            // map is posted as success and finishSync is not called here.
                            if (events != null) {
                                final EventSourceType engine = EventSourceType.ENGINE;
                                final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDriverEventsAction(sync, driver, engine, events, null, 11));
                            }
                            else {
                                ((MutableLiveData)sync.liveData).setValue(UiState.success(new HashMap<>()));
                            }
                        }
                    }
                }
                else {
                    // A failed status only finishes the sync; no UiState is posted.
                    LocalBroadcasts.finishSync(sync, driver, EventSourceType.ENGINE);
                }
                return;
            }
            case 7: {
                // Kind 7: first is the report spec and second the repository whose LiveData
                // receives the outcome. Each result carries spec.copy() rather than the spec
                // itself.
                final ReportConfig spec = (ReportConfig)this.first;
                final MutableLiveData liveData = ((DataTransferRepository)this.second).transformedLiveData;
                // Success is judged from the raw OkHttp response. The error body is fetched before
                // the branch because both paths use it.
                final okhttp3.Response status = response.raw();
                final ResponseBody errorBody = response.errorBody();
                if (status.isSuccessful()) {
                    final ResponseBody body = (ResponseBody)response.body();
                    // Even on a 2xx status, a present error body is treated as failure. Its
                    // message field, or the fallback text, becomes both the error and the log
                    // line.
                    if (errorBody != null) {
                        try {
                            message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        }
                        catch (Exception ex) {}
                        liveData.setValue(UiState.error(spec.copy(), message));
                        final FanOutLogTree logger = AppLogger.logger;
                        logger.tag("Report");
                        logger.log("Personal Email - %s", message);
                    }
                    else if (body == null) {
                        liveData.setValue(UiState.error(spec.copy(), "Did not receive response from server."));
                        final FanOutLogTree logger = AppLogger.logger;
                        logger.tag("Report");
                        logger.log("Personal Email - Did not receive response from server.");
                    }
                    else {
                        // Only the copy gets the response body attached; it is then published as
                        // success and logged.
                        final ReportConfig sentSpec = spec.copy();
                        sentSpec.response = body;
                        liveData.setValue(UiState.success(sentSpec));
                        final FanOutLogTree logger = AppLogger.logger;
                        logger.tag("Report");
                        logger.log("Personal Email - SEND SUCCESS");
                    }
                }
                else if (errorBody != null) {
                    try {
                        message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                    }
                    catch (Exception ex) {}
                    liveData.setValue(UiState.error(spec.copy(), message));
                    final FanOutLogTree logger = AppLogger.logger;
                    logger.tag("Report");
                    logger.log("Personal Email - %s", message);
                }
                else {
                    liveData.setValue(UiState.error(spec.copy(), "Did not receive response from server."));
                    final FanOutLogTree logger = AppLogger.logger;
                    logger.tag("Report");
                    logger.log("Personal Email - Did not receive response from server.");
                }
                return;
            }
        }
    }
    
    @Override
    public void onFailure(final Call call, final Throwable t) {
        switch (this.kind) {
            default: {
                // A network or conversion failure for the default kind yields the same resource
                // error as a non-2xx status. It goes to the consumer if present, else to the
                // LiveData.
                final UiState result = UiState.errorResource(com.jalvomex.eld.R.string.get_force_update_firmware_error, Boolean.FALSE);
                final ResultConsumer consumer = (ResultConsumer)this.first;
                if (consumer != null) {
                    consumer.accept(result);
                }
                else {
                    ((MutableLiveData)((OdometerRepository)this.second).forceUpdateResult).setValue(result);
                }
                return;
            }
            case 16: {
                // For kind 16 a failure only finishes the ENGINE sync, posting no state.
                LocalBroadcasts.finishSync((LocalBroadcasts)this.first, (SettingsVal.Driver)this.second, EventSourceType.ENGINE);
                return;
            }
            case 7: {
                ((DataTransferRepository)this.second).transformedLiveData.setValue(UiState.error(((ReportConfig)this.first).copy(), t.getMessage()));
                final FanOutLogTree logger = AppLogger.logger;
                logger.tag("Report");
                logger.log("Personal Email - %s", t.getMessage());
                return;
            }
        }
    }
    
    /**
     * Ignores the incoming state and posts a generic error with null data; postValue allows this
     * to run off the main thread. first must be a MutableLiveData.
     */
    @Override
    public void onChange(final UiState result2) {
        ((MutableLiveData)this.first).postValue(UiState.error(null, "Unknown server error has occurred."));
    }
    
    /**
     * Wraps each pushed object with a counter one above the current one, so consecutive pairs
     * differ in their first element even when the same object is pushed twice. Starting from the
     * Integer.MIN_VALUE set by the kind-6 constructor, the first push gives MIN_VALUE+1. Past
     * Integer.MAX_VALUE the int addition wraps back to MIN_VALUE.
     */
    public void pushValue(final Object o) {
        final MutableStateFlow mutableStateFlow = (MutableStateFlow)this.first;
        final Pair2 pair = new Pair2(((Number)((Pair2)mutableStateFlow.getValue()).first).intValue() + 1, o);
        mutableStateFlow.setValue(pair);
    }
    
    /**
     * first must be the temp file path and second the inspection view model. Delete failures and a
     * missing file are ignored. The image list is then reposted from the editor, and the
     * load-error string resource is posted in every case.
     */
    public void deleteTempFile(final String s) {
        final InspectionFormViewModel viewModel = (InspectionFormViewModel)this.second;
        try {
            final File file = new File((String)this.first);
            if (file.exists()) {
                file.delete();
            }
        }
        catch (Exception ex) {}
        viewModel.images.postValue(viewModel.editor.getImageItems());
        viewModel.errorMessage.postValue(com.jalvomex.eld.R.string.error_loading_image_try_later);
    }
    
    @Override
    public void onResult(final Object o) {
        switch (this.kind) {
            default: {
                final ImageUploadResponse imageUploadResponse = (ImageUploadResponse)o;
                final InspectionFormViewModel viewModel = (InspectionFormViewModel)this.second;
                // The default kind handles an image upload. An id of zero or less is ignored. A
                // positive id is appended to both the report's image ids and its notes list before
                // the image list is reposted.
                if (imageUploadResponse.getImageId() > 0L) {
                    final InspectionReportEditor details = viewModel.editor;
                    final long imageId = imageUploadResponse.getImageId();
                    final List imageIds = details.report.getImageIds();
                    imageIds.add(Long.valueOf(imageId));
                    details.report.setImageIds(imageIds);
                    final ArrayList uploadedImageIds = details.report.notes;
                    uploadedImageIds.add(Long.valueOf(imageId));
                    details.report.notes = uploadedImageIds;
                    viewModel.images.postValue(viewModel.editor.getImageItems());
                }
                return;
            }
            case 10: {
                // Kind 10 sends the driver model as an AddDriverRequest through an API built by
                // AppContainer. The LiveData in first is handed to the follow-up callback that
                // receives the reply.
                final DriverModel driverModel = (DriverModel)this.second;
                final MutableLiveData liveDataCollection = (MutableLiveData)this.first;
                final AddDriverRequest addDriverRequest = new AddDriverRequest(driverModel);
                ((DriverAPIInterface)AppContainer.createApi(false, true).create(DriverAPIInterface.class)).addDriver(addDriverRequest).enqueue(new ResultCallback9(11, liveDataCollection, driverModel));
                return;
            }
        }
    }
    
    /**
     * Stores the objects in reverse order: o becomes second and o2 becomes first. The boolean only
     * separates this signature from the three-argument one and is never read.
     */
    public NodeRange(final int n, final Object o, final Object o2, final boolean b) {
        this.kind = n;
        this.second = o;
        this.first = o2;
    }
    
    /**
     * Stores first and second in argument order.
     */
    public NodeRange(final int n, final Object first, final Object second) {
        this.kind = n;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Builds kinds that create their own state instead of taking caller-supplied objects.
     */
    public NodeRange(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                // Kind 6 holds a MutableStateFlow seeded with counter Integer.MIN_VALUE and a null
                // value, with its read-only view in second. pushValue writes to this flow.
                final MutableStateFlow first = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new Pair2(Integer.MIN_VALUE, null));
                this.first = first;
                this.second = kotlinx.coroutines.flow.FlowKt.asStateFlow(first);
                break;
            }
            case 5: {
                // Kind 5 leaves both fields null.
                break;
            }
            case 19: {
                // Kind 19 starts two counters at zero.
                this.first  = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            }
            default: {
                // Any other kind captures the calling thread's Choreographer and Looper.
                // Choreographer.getInstance throws IllegalStateException on a thread without a
                // Looper, so this must be built on a looper thread such as the main one.
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
                break;
            }
        }
    }
}
