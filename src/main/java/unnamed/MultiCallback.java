/*
 * One class serves several roles, chosen by constructor. As a network callback it turns an
 * assume-event response into UI state on a FlingState's live data, checking the events in second
 * against the server's failure map. As a runnable it dispatches a ServiceRequest through a
 * RemoteServiceProxy. Kind 1 wraps the two bounds of a WindowInsetsAnimation.Bounds for toString,
 * and kind 2 pairs a new SparseIntArray with AvailabilityChecker. Which types first and second
 * hold depends entirely on the constructor used, so each method casts them to what it expects.
 */
package unnamed;

import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.WindowInsetsAnimation;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MultiCallback implements Callback, Runnable2 {
    /**
     * Selects the toString format: only kind 1 prints bounds, and every other kind falls back to
     * Object.toString.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Any transport failure posts the generic assume-event error resource with no failure details.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((MutableLiveData) ((FlingState) this.first).liveData).setValue(UiState.errorRes(com.jalvomex.eld.R.string.assume_event_error_info, null));
    }

    @Override
    public void onResponse(Call call, retrofit2.Response apiResponse) {
        final FlingState flingState = (FlingState) this.first;
        UnidentifiedRecords.AssumeRejectForCanadaResponse unidentifiedRecords$AssumeRejectForCanadaResponse = (UnidentifiedRecords.AssumeRejectForCanadaResponse) apiResponse.body;
        ErrorBody errorBody = apiResponse.errorBody;
        // An error body takes priority over the parsed body. Its JSON "message" field becomes the
        // error text, and an unparseable body posts a fixed fallback message. Any other Throwable
        // posts an error with no text and is then rethrown.
        if (errorBody != null) {
            String str;
            try {
                str = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
            } catch (Exception paramIOException) {
                ((MutableLiveData) flingState.liveData).setValue(UiState.error(null, "Unknown server error has occurred."));
                return;
            } catch (Throwable throwable) {
                ((MutableLiveData) flingState.liveData).setValue(UiState.error(null, null));
                throw throwable;
            }
            ((MutableLiveData) flingState.liveData).setValue(UiState.error(null, str));
            return;
        } else if (unidentifiedRecords$AssumeRejectForCanadaResponse == null) {
            ((MutableLiveData) flingState.liveData).setValue(UiState.errorRes(com.jalvomex.eld.R.string.assume_event_error_info, null));
            return;
        } else {
            Map failure = unidentifiedRecords$AssumeRejectForCanadaResponse.getFailure();
            // When no failures are reported, every event succeeded, so a records sync starts and
            // the state is reset to inactive.
            if (failure == null || failure.isEmpty()) {
                flingState.getClass();
                BuildersKt.launch(AppContainer.createScope(DispatcherHolder.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordsSyncCoroutine(flingState, null, 6));
                ((MutableLiveData) flingState.liveData).setValue(UiState.inactive());
                return;
            }
            // Events that the server did not report as failed.
            ArrayList destinationList = new ArrayList();
            // Keeps each event whose id matches no failure key, and events with a null id are
            // kept. Example: ids 1, 2 and 3 with failure key 2 keep events 1 and 3.
            for (Object item : (ArrayList) this.second) {
                EldEvent element = (EldEvent) item;
                boolean z = true;
                for (Map.Entry entry : (Set<Map.Entry>) unidentifiedRecords$AssumeRejectForCanadaResponse.getFailure().entrySet()) {
                    Long eventId = element.getEventId();
                    long key = ((Number) entry.getKey()).longValue();
                    if (eventId != null && eventId.longValue() == key) {
                        z = false;
                    }
                }
                if (z) {
                    destinationList.add(element);
                }
            }
            // A sync runs only if some event survived the filter, but the error carrying the
            // failure map is posted either way.
            if (!destinationList.isEmpty()) {
                flingState.getClass();
                BuildersKt.launch(AppContainer.createScope(DispatcherHolder.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordsSyncCoroutine(flingState, null, 6));
            }
            ((MutableLiveData) flingState.liveData).setValue(UiState.errorRes(com.jalvomex.eld.R.string.assume_event_error_info, unidentifiedRecords$AssumeRejectForCanadaResponse.getFailure()));
            return;
        }
    }

    @Override
    public void execute() {
        RemoteServiceProxy remoteServiceProxy = (RemoteServiceProxy) this.first;
        ServiceRequest serviceRequest = (ServiceRequest) this.second;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            remoteServiceProxy.dispatch(serviceRequest, true, new TimeoutHandler());
        } catch (RemoteException unused) {
            // A failed remote call is ignored.
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Converts both platform bounds with PointerInput.fromPlatform, storing the lower bound in
     * first and the upper bound in second.
     */
    public MultiCallback(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 1;
        this.first = PointerInput.fromPlatform(bounds.getLowerBound());
        this.second = PointerInput.fromPlatform(bounds.getUpperBound());
    }

    /**
     * Kind 2 starts with an empty SparseIntArray in first.
     */
    public MultiCallback() {
        this.kind = 2;
        AvailabilityChecker availabilityChecker = AvailabilityChecker.INSTANCE;
        this.first = new SparseIntArray();
        this.second = availabilityChecker;
    }
}
