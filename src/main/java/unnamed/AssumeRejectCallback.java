/*
 * Handles the server reply to an assume or a reject request for ELD events, with kind choosing the
 * path: 0 means assume and any other value means reject. On success it selects the held events
 * that match a response entry on timestamp, org id, driver id and wanted action. It then hands
 * them to an EventSyncTask launched on the IO dispatcher. An error body, an empty reply or a
 * transport failure instead sets an error UiState on flingState's assumeLiveData or
 * rejectLiveData, whichever the path uses.
 */
package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.ResponseBody;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AssumeRejectCallback implements Callback {

    /**
     * Compared with each response entry's driver id, and passed on to EventSyncTask.
     */
    public final long truckId;
    public final long companyId;
    /**
     * Held as Object. The assume path iterates it as EldEvents, while the reject path casts it to
     * ArrayList, so a list of another class fails that cast.
     */
    public final Object events;
    public final FlingState flingState;
    /**
     * Read by both onResponse and onFailure. It also decides the last EventSyncTask argument,
     * which is 0 on the assume path and 1 on the reject path.
     */
    public final int kind;

    public AssumeRejectCallback(FlingState flingState, long truckId, List events, long companyId, int kind) {
        this.kind = kind;
        this.flingState = flingState;
        this.truckId = truckId;
        this.events = events;
        this.companyId = companyId;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        // Only 0 is tested, so kinds 1, 2 and -1 all go to the reject handler.
        switch (kind) {
            case 0:
                callOnResponse0(call, response);
                break;
            default:
                callOnResponse1(call,
                        response);
        }

    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        switch (kind) {
            case 0:
                callOnFailure0(
                        call, error);
                break;
            default:
                callOnFailure1(
                        call, error);
        }

    }

    private void callOnFailure1(Call call, Throwable error) {
        // The throwable is not read, so every reject failure posts the same string resource.
        Intrinsics.checkNotNullParameter(call, "call");
        ((MutableLiveData) flingState.rejectLiveData).setValue(UiState.errorRes(R.string.reject_event_error_info, null));
    }

    private void callOnFailure0(Call call, Throwable error) {
        // Same as the reject case, but on assumeLiveData with the assume string resource.
        Intrinsics.checkNotNullParameter(call, "call");
        ((MutableLiveData) flingState.assumeLiveData).setValue(UiState.errorRes(R.string.assume_event_error_info, null));
    }

    private void callOnResponse0(Call call, retrofit2.Response response) {
        Object body = response.body();
        ResponseBody errorBody = response.errorBody();
        // The error body is checked first; when it is set, no event matching happens.
        if (errorBody != null) {
            String error = "Unknown server error has occurred.";
            try {
                try {
                    // Takes the "message" field of the JSON error body; if reading or parsing
                    // throws an Exception, the fallback text is posted instead.
                    error = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                } catch (Exception e) {
                    // the default message is kept
                }
            } catch (Throwable t) {
                ((MutableLiveData) flingState.assumeLiveData).setValue(UiState.error(null, null));
                // Only Throwables that are not Exceptions get here. An error state without text is
                // posted before the throwable propagates.
                throw t;
            }

            ((MutableLiveData) flingState.assumeLiveData).setValue(UiState.error(null, error));
        } else if (body != null) {
            // If both the error body and the body are null, nothing is posted at all.
            List list = ListUtils.toList((Iterable) body);
            List filteredEvents = new ArrayList();

            // An empty reply posts the assume error resource, and no sync task is launched.
            if (!list.isEmpty()) {
                Iterator responseIterator = list.iterator();

                while (responseIterator.hasNext()) {
                    UnidentifiedRecords.AssumeRejectResponse assumeResponse = (UnidentifiedRecords.AssumeRejectResponse) responseIterator.next();

                    for (EldEvent event : (Iterable<EldEvent>) events) {
                         {
                            long currentEventTimestamp = assumeResponse.getEventTimestamp();
                            Long eventTimestamp = event.getTimestamp();

                            // Events without a timestamp never match. Example: an entry with
                            // timestamp 1000, the held companyId and truckId, and action "a"
                            // selects the event stamped 1000, because the action test ignores
                            // case.
                            if (eventTimestamp != null && currentEventTimestamp == eventTimestamp.longValue()) {
                                // A mismatch skips only this event; the loop goes on with the next
                                // event for the same entry.
                                if (assumeResponse.getOrgId() != companyId || assumeResponse.getDriverId() != truckId)
                                    continue;

                                String driverAction = assumeResponse.getDriverAction();
                                if (!StringsKt.equals(driverAction, "A", true))
                                    continue;

                                // Several entries can share a timestamp, so the contains check
                                // keeps each event in the list only once.
                                if(!filteredEvents.contains(event)) {
                                    filteredEvents.add(event);
                                }
                            }
                        }
                    }
                }

                // Runs in a new scope on the IO dispatcher and is not awaited. It starts even when
                // no event matched, and then gets an empty list.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new EventSyncTask(filteredEvents, flingState, truckId, null, 0));
            } else {
                ((MutableLiveData) flingState.assumeLiveData).setValue(UiState.errorRes(R.string.assume_event_error_info, null));
            }
        }
    }

    private void callOnResponse1(Call call, retrofit2.Response response) {
        Collection<UnidentifiedRecords.AssumeRejectResponse> rejectResponseList = (Collection) response.body();
        ResponseBody errorBody = response.errorBody();

        if (errorBody != null) {
            try {
                // A parse failure here posts the fallback text from the catch, which gives the
                // same result as the assume path.
                String errorMessage = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                ((MutableLiveData) flingState.rejectLiveData).setValue(UiState.error(null, errorMessage));
            } catch (Exception e) {
                ((MutableLiveData) flingState.rejectLiveData).setValue(UiState.error(null, "Unknown server error has occurred."));
            }
        } else if (rejectResponseList != null) {

            List<UnidentifiedRecords.AssumeRejectResponse> responseList = new ArrayList<>(rejectResponseList);

            if (!responseList.isEmpty()) {
                List<EldEvent> eldEventsList = new ArrayList<>();
                List<EldEvent> eventList = (ArrayList) events;

                Iterator responseIterator = responseList.iterator();

                while (responseIterator.hasNext()) {

                    UnidentifiedRecords.AssumeRejectResponse rejectResponse = (UnidentifiedRecords.AssumeRejectResponse) responseIterator.next();
                    Iterator eventIterator = eventList.iterator();

                    while (eventIterator.hasNext()) {
                        EldEvent eldEvent = (EldEvent) eventIterator.next();
                        long responseTimestamp = rejectResponse.getEventTimestamp();
                        Long eventTimestamp = eldEvent.getTimestamp();

                        // Uses the same test as the assume path: the timestamp, the org id against
                        // companyId and the driver id against truckId must all agree.
                        if (eventTimestamp != null && responseTimestamp == eventTimestamp.longValue()) {
                            if (rejectResponse.getOrgId() == companyId && rejectResponse.getDriverId() == truckId) {
                                String rejectAction = rejectResponse.getDriverAction();

                                // The action must equal "R" ignoring case. An event already chosen
                                // through an earlier entry is not added twice.
                                if (StringsKt.equals(rejectAction, "R", true) && !eldEventsList.contains(eldEvent)) {
                                    eldEventsList.add(eldEvent);
                                }
                            }
                        }
                    }
                }
                // Not awaited; an empty eldEventsList is still passed on when entries arrived but
                // none matched.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new EventSyncTask(eldEventsList, flingState, truckId, null, 1));
            } else {
                ((MutableLiveData) flingState.rejectLiveData).setValue(UiState.errorRes(R.string.reject_event_error_info, null));
            }
        }
    }
}
