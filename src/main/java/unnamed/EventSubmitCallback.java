/*
 * Receives activity results for a status fragment, choosing behavior by kind. Kind 0 turns a
 * ChangeStatusInfo into an EldEvent with its details, heading, distance and timestamp, gathers the
 * events it yields and saves them on a background thread. When there is no inactive driver or no
 * info, it clears the pending event type and code and reloads the view model. Any other kind
 * forwards a fixed dialog event to the fragment's controller.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import eld.jalvomex.database.entity.EldEvent;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The kind is fixed at construction and picks the switch branch in onActivityResult.
 */
public final class EventSubmitCallback implements ActivityResultCallback {
    public final int kind;
    public final StatusFragment2 fragment;

    public EventSubmitCallback(StatusFragment2 statusFragment2, int i) {
        this.kind = i;
        this.fragment = statusFragment2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        long j;
        switch (this.kind) {
            case 0:
                ChangeStatusInfo info = (ChangeStatusInfo) obj;
                StatusFragment2 statusFragment2 = this.fragment;
                StatusFragmentViewModel viewModel = statusFragment2.getController();
                StatusDataModel dataModel = viewModel.statusState;
                // An empty inactive-driver value dispatches an error, saves nothing and then falls
                // through to the reset below.
                if (AppSettings.getInactiveDriver().isEmpty()) {
                    viewModel.dispatchEvent("ERROR_INCORRECT_DRIVER", null);
                } else if (info != null) {
                    String str = info.latitude;
                    String str2 = info.longitude;
                    // Missing coordinates are recorded as "M".
                    if (str == null || str.length() == 0 || str2 == null || str2.length() == 0) {
                        str2 = "M";
                        str = "M";
                    }
                    // Trailers and shipping go through String.valueOf, so a null JSON value
                    // becomes the text "null".
                    // With no truck connected the form gives no odometer or engine hours ("").
                    EldEvent createEventWithDetails = EventCodeText.createEventWithDetails(info.truck, info.comment, String.valueOf(info.trailersJson), str, str2, String.valueOf(info.shippingJson), StringsKt.toBigDecimalOrNull(info.odometer), StringsKt.toBigDecimalOrNull(info.engineHours), info.locationDescription, info.country, info.provState, info.city, info.eventType, info.eventCode);
                    createEventWithDetails.setHeading(info.heading);
                    createEventWithDetails.setDistance(info.distance);
                    // A zero timeStart means no start time was chosen, so the info's own timestamp
                    // is used.
                    if (info.timeStart == 0) {
                        j = info.timestamp;
                    } else {
                        j = info.timeStart;
                    }
                    createEventWithDetails.setTimestamp(j);
                    // When the current status is code 12, only a new code 0 event goes on; any
                    // other event returns here without saving and without the reset.
                    if (!AppContainer.isEventEmpty(dataModel.currentPovDriverDutyAndPCYMStatus)) {
                        EldEvent currentEvent = dataModel.currentPovDriverDutyAndPCYMStatus;
                        Intrinsics.checkNotNull(currentEvent);
                        if (currentEvent.isDutyStatusCode12() && !createEventWithDetails.isDutyStatusCode0()) {
                            return;
                        }
                    }
                    // The built event is passed to collectEvents, and the whole list it returns is
                    // what gets saved.
                    ArrayList events = info.collectEvents(createEventWithDetails);
                    DataTransferRepository eldEventRepository = viewModel.driverDao;
                    EventCodeText.buildOriginalInfo(new EldEvent());
                    eldEventRepository.getClass();
                    // A new single-thread executor is made for each result; shutdown lets the
                    // queued save finish and then ends the thread, so the save runs off the
                    // calling thread.
                    ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
                    saveExecutor.submit(new EventSaveTask(2, eldEventRepository, events));
                    saveExecutor.shutdown();
                    return;
                }
                // -1 in both fields marks that no new event type or code is pending before
                // reloadState refreshes the screen.
                dataModel.callNewEventType = -1;
                dataModel.callNewEventCode = -1;
                viewModel.reloadState();
                return;
            default:
                this.fragment.getController().onDialogEvent(1831, null);
                return;
        }
    }
}
