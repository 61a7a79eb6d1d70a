package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import eld.jalvomex.database.entity.EldEvent;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The change-status screen's view model (ChangeStatusFragment): the four status rows open the
 * additional-info form through resetState, loadingState tells the logout flow that the form is
 * open, and stateFlow carries the rows' visibility and title (StatusViewState) built from the last
 * event of the logout state.
 */
public final class ChangeStatusViewModel extends ViewModel {
    /** Whether a row click may open the form; cleared while a form is open or its result is saved. */
    public boolean active = true;
    public LogoutDialogModel logoutState;
    public EldEvent lastEvent;
    public StatusViewState viewState = new StatusViewState(0, 0, 0, 8, com.jalvomex.eld.R.string.driving);

    public final MutableStateFlow<UiState<Boolean>> loadingState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final MutableStateFlow<UiState<LaunchRequest>> resetState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final MutableStateFlow<UiState<Object>> dialogState = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final MutableStateFlow<StatusViewState> eventFlow = StateFlowKt.MutableStateFlow(viewState);
    public final StateFlow<StatusViewState> stateFlow = FlowKt.asStateFlow(eventFlow);

    /**
     * Opens the additional-info form for the clicked row with the duty codes ChangeEldState uses:
     * off duty 1, sleeper 2, on duty 4, and clear 0 with alternate code 3.
     */
    public final void onViewClicked(int viewId) {
        if (!active) {
            return;
        }
        active = false;
        int eventType;
        int eventCode = -1;
        if (viewId == com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_off) {
            eventType = 1;
        } else if (viewId == com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_sb) {
            eventType = 2;
        } else if (viewId == com.jalvomex.eld.R.id.relativeLayout_ie_logs_choice_event_on) {
            eventType = 4;
        } else {
            eventType = 0;
            eventCode = 3;
        }
        AdditionalInfoBuilder builder = new AdditionalInfoBuilder();
        EldEvent event = lastEvent;
        if (event != null) {
            builder.trailersJson = event.getTrailerJson() != null ? event.getTrailerJson() : "[]";
            builder.shippingJson = event.getShippingJson() != null ? event.getShippingJson() : "[]";
        }
        builder.eldEventLast = event;
        builder.preferredDistanceUnit = AppSettings.driver.getPreferredDistanceUnit();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateFlowEmitterCoroutine(this, null, 3));
        resetState.setValue(UiState.success(new LaunchRequest(eventType, eventCode, event, builder)));
    }

    /**
     * Saves the events of the form's result (ChangeStatusInfo) the way the status tab does
     * (EventSubmitCallback): the status event built from the info, followed by the info's own
     * events, then lets the rows be clicked again.
     */
    public static final class SaveResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ChangeStatusInfo info;
        public final ChangeStatusViewModel viewModel;
        public final int kind;

        public SaveResultTask(ChangeStatusInfo info, ChangeStatusViewModel viewModel, Continuation continuation, int kind) {
            super(2, continuation);
            this.info = info;
            this.viewModel = viewModel;
            this.kind = kind;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new SaveResultTask(info, viewModel, continuation, kind);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SaveResultTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            ChangeStatusInfo info = this.info;
            String latitude = info.latitude;
            String longitude = info.longitude;
            // Missing coordinates are recorded as "M".
            if (latitude == null || latitude.length() == 0 || longitude == null || longitude.length() == 0) {
                latitude = "M";
                longitude = "M";
            }
            // With no truck connected the form gives no odometer or engine hours ("").
            EldEvent event = EventCodeText.createEventWithDetails(info.truck, info.comment, String.valueOf(info.trailersJson), latitude, longitude, String.valueOf(info.shippingJson), StringsKt.toBigDecimalOrNull(info.odometer), StringsKt.toBigDecimalOrNull(info.engineHours), info.locationDescription, info.country, info.provState, info.city, info.eventType, info.eventCode);
            event.setHeading(info.heading);
            event.setDistance(info.distance);
            // A timeStart of 0 means no start time was given, so the info timestamp is used.
            event.setTimestamp(info.timeStart == 0 ? info.timestamp : info.timeStart);
            java.util.ArrayList events = info.collectEvents(event);
            // collectEvents leaves out an event with no truck (EldEvent.isEmpty): a status saved
            // with no truck connected is stored with none.
            if (event.getTruckId() == null) {
                events.add(event);
            }
            DataTransferRepository.insertEvents(events, null, null, null, null);
            // A save with no view model of this screen has no rows to let be clicked again.
            if (viewModel != null) viewModel.active = true;
            return Unit.INSTANCE;
        }
    }
}
