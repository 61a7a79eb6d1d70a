/*
 * Drives a logout dialog through a series of checks, the EventCheckType steps such as
 * NET_CONNECTION, CHECK_EVENT, PT30_DISCONNECT, CERTIFICATION and CHECK_QUEUE, before a driver is
 * logged out. The constructor builds repositories on the shared database and subscribes to ten
 * LiveData sources, handing each emission to a LogoutDialogSuspendLambda with its own index.
 * goToStep is the hub: it records the current step, marks it loading and starts that step's work,
 * and the step handlers call goToStep again with the next step. Progress lives in the shared state
 * object, which setState replaces; logout and restoreStep park the flow at NONE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Transformations;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.content.Intent;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedTruck;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LogoutViewModel extends AndroidViewModel {
    public final Calendar calendar;
    public final EldRoomDatabase database;
    public final ViewState2 unidentifiedRepository;
    public final DataTransferRepository eldRepository;
    public final LoadingFlow loadingFlow;
    public final DriverRepository driverRepository;
    public final LogoutHelper logoutHelper;
    public boolean loggingOut;
    public final LoadingViewModel syncManager;
    /**
     * Shared by every step; several methods write its fields in place (currentStep, logoutState,
     * eldEventForLogout) as well as replacing it through setState.
     */
    public LogoutDialogModel state;
    public final LiveData syncingStatus;

    /**
     * Each pair exposes a read-only StateFlow view of a mutable flow held by this class.
     */
    public final MutableStateFlow truckStateFlow;
    public final StateFlow truckStateHolder;

    public final MutableLiveData eventStateFlow;

    public final MutableStateFlow driverStateFlow;
    public final StateFlow driverStateHolder;

    public final MutableStateFlow certificationStateFlow;
    public final StateFlow certificationStateHolder;

    public final MutableStateFlow queueStateFlow;
    public final StateFlow queueStateHolder;

    public final MutableStateFlow syncStateFlow;
    public final StateFlow syncStateWrapper;

    public final MutableStateFlow logoutStateFlow;
    public final StateFlow logoutStateHolder;

    public final MutableStateFlow finishStateFlow;
    public final StateFlow finishStateHolder;

    public LogoutViewModel(Application application) {
        super(application);

        // initialState seeds truckStateFlow and eventStateFlow as it is, while state gets a copy
        // that also carries a LocaleContextWrapper for the application.
        LogoutDialogModel initialState = new LogoutDialogModel(false, null, null, null, null, false, Integer.MAX_VALUE);

        calendar = Calendar.getInstance();

        database = EldRoomDatabase.getInstance();
        unidentifiedRepository = new ViewState2(database);
        eldRepository = new DataTransferRepository(database);
        loadingFlow = new LoadingFlow();
        driverRepository = new DriverRepository(database);
        syncManager = new LoadingViewModel();
        state = LogoutDialogModel.copy(initialState, null, new LocaleContextWrapper(application), null, 0, 0, 0, 0, false, 0, 2147482623);

        // The helper is given a MessagesLoadedCallback in mode 9 that holds this view model.
        logoutHelper = new LogoutHelper(application, new MessagesLoadedCallback(9, this));

        truckStateFlow = StateFlowKt.MutableStateFlow(initialState);
        truckStateHolder = FlowKt.asStateFlow(truckStateFlow);

        eventStateFlow = new MutableLiveData(initialState.logoutStepsMap);

        // All six UI flows start inactive.
        driverStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        driverStateHolder = FlowKt.asStateFlow(driverStateFlow);

        certificationStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        certificationStateHolder = FlowKt.asStateFlow(certificationStateFlow);

        queueStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        queueStateHolder = FlowKt.asStateFlow(queueStateFlow);

        syncStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        syncStateWrapper = FlowKt.asStateFlow(syncStateFlow);

        logoutStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        logoutStateHolder = FlowKt.asStateFlow(logoutStateFlow);

        finishStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        finishStateHolder = FlowKt.asStateFlow(finishStateFlow);

        // This local shadows the field of the same name: the field receives the switchMap result,
        // and the collector below reads the field, not this trigger.
        MutableLiveData syncingStatus = new MutableLiveData();
        syncingStatus.setValue("SYNCING");
        this.syncingStatus =
                Transformations.switchMap(syncingStatus, new WrapperDispatcher(3, this));

        // The steps move on as their sources answer: the server check, the upload queue, the
        // unidentified driver's token and data, and the network.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Every collector runs in viewModelScope, so all of them stop when the view model is
        // cleared.
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(loadingFlow.state), new LogoutDialogSuspendLambda(this, null, 2)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(unidentifiedRepository.queueFlow), new LogoutDialogSuspendLambda(this, null, 3)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(unidentifiedRepository.defaultState), new LogoutDialogSuspendLambda(this, null, 4)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(unidentifiedRepository.secondDefaultState), new LogoutDialogSuspendLambda(this, null, 5)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(new ActivityStateLiveData(application)), new LogoutDialogSuspendLambda(this, null, 6)), scope);
        // And the saved logout events, the truck availability setting, the not-synced flag, the
        // ELD login status and the stored duty events.
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(syncManager.errorState), new LogoutDialogSuspendLambda(this, null, 0)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(database.getPreferenceDao().load(SettingKey.TRUCK_AVAILABILITY.name())), new LogoutDialogSuspendLambda(this, null, 1)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(this.syncingStatus), new LogoutDialogSuspendLambda(this, null, 7)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(eldRepository.expectationState), new LogoutDialogSuspendLambda(this, null, 8)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(unidentifiedRepository.eldEventFlow), new LogoutDialogSuspendLambda(this, null, 9)), scope);
    }

    /**
     * Sends the unidentified-truck call with the given token, the driver's org id and the current
     * truck id. If secondDefaultState already shows loading, the method returns at once, so
     * repeated calls while one is pending send nothing. The response goes to a MenuActionCallback
     * in mode 29 that holds secondDefaultState.
     */
    public static final void sendUnidentifiedTruckRequest(LogoutViewModel logoutViewModel, String token) {
        ViewState2 viewState2 = logoutViewModel.unidentifiedRepository;
        Number orgId = logoutViewModel.state.mDriver.getOrgId();
        Intrinsics.checkNotNullExpressionValue(orgId, "getOrgId(...)");
        long orgIdValue = orgId.longValue();
        Number truckId = AppSettings.truck.getTruckId();
        Intrinsics.checkNotNullExpressionValue(truckId, "getTruckId(...)");
        long truckIdValue = truckId.longValue();
        viewState2.getClass();

        MutableLiveData<UiState> sendState = viewState2.secondDefaultState;
        UiState uiState = sendState.getValue();
        if (uiState != null && uiState.isLoading()) return;

        // postValue allows this to be called off the main thread, and the loading value is what
        // blocks repeat calls.
        sendState.postValue(UiState.loadingWithMessage(null, null));
        Object service = viewState2.lazyExtra.getValue();
        Intrinsics.checkNotNullExpressionValue(service, "getValue(...)");

        ((LoginApi) service).sendUnidentifiedTruck(token, new UnidentifiedTruck(orgIdValue, truckIdValue)).enqueue(new MenuActionCallback(29, sendState));
    }

    /**
     * Chooses where the flow begins. A non-virtual driver with no co-driver and a truck set, whose
     * unidentified-driver data has no driver or is not initialised by truck, starts at
     * INIT_UNIDENTIFIED_DRIVER. Everyone else goes to restoreStep, which runs the helper's logout
     * and sets the step to NONE.
     */
    public static final void checkStartStep(LogoutViewModel viewModel) {
        LogoutDialogModel wt = viewModel.state;
        if (!wt.mDriver.isVirtual() && DriverUtils.isNullOrEmpty(AppSettings.coDriver) && !TruckUtils.isNullOrEmpty(AppSettings.truck) && (wt.unidentifiedDriverData.getDriver() == null || !wt.unidentifiedDriverData.isDataByTruckInit())) {
            goToStep(viewModel, EventCheckType.INIT_UNIDENTIFIED_DRIVER, false, 2);
        } else {
            viewModel.restoreStep();
        }
    }

    /**
     * Moves the flow to a step and starts its work. The mask acts like default arguments: bit 1
     * replaces the given step with the current one, and bit 2 resets force to false. For example,
     * goToStep(vm, X, true, 2) behaves as goToStep(vm, X, false, 0).
     */
    public static void goToStep(LogoutViewModel viewModel, EventCheckType eventCheckType, boolean force, int mask) {
        if ((mask & 1) != 0) {
            eventCheckType = viewModel.state.currentStep;
        }
        if ((mask & 2) != 0) {
            force = false;
        }
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(eventCheckType, "intendedStep");

        // Once the flow is at NONE, only NET_CONNECTION can restart it, and every other request is
        // ignored.
        if (viewModel.state.currentStep == EventCheckType.NONE && eventCheckType != EventCheckType.NET_CONNECTION) {
            return;
        }
        // Without force, asking for the step that is already current does nothing, so repeated
        // emissions from a source do not restart that step's work.
        if (force || eventCheckType != viewModel.state.currentStep) {
            viewModel.state.currentStep = eventCheckType;
            // A network step that already succeeded is not set back to loading, so its success is
            // kept when the flow passes through it again.
            if (viewModel.state.currentStep != EventCheckType.NET_CONNECTION || viewModel.state.logoutStepsMap.get(EventCheckType.NET_CONNECTION) != CheckStatus.SUCCESS) {
                viewModel.setStepStatus(viewModel.state.currentStep, CheckStatus.LOADING);
            }


            // Cases follow the enum's ordinal. Ordinal 5 and any ordinal above 7 fall to default
            // and start nothing.
            switch (viewModel.state.currentStep.ordinal()) {
                case 0:
                    if (viewModel.state.mDriver.isVirtual()) {
                        SettingsVal.Customer driver = viewModel.state.mDriver;
                        Tokens.Payload payload;
                        // A virtual driver with no usable token (no expiry in its payload, or expiring soon)
                        // cannot reach the server, so the network step is marked done and the flow
                        // moves on to event checks.
                        boolean hasUsableToken = driver != null && (payload = driver.getPayload()).getExpire() != null && !payload.isExpiringSoon();
                        if (!hasUsableToken) {
                            viewModel.setStepStatus(viewModel.state.currentStep, CheckStatus.SUCCESS);
                            goToStep(viewModel, EventCheckType.CHECK_EVENT, false, 2);
                            return;
                        }
                    }

                    // A non-virtual driver, or a virtual one with a usable token, runs the check
                    // through loadingFlow, whose state the constructor collects.
                    viewModel.loadingFlow.start();
                    return;
                case 1:
                    if (viewModel.state.mDriver.isVirtual()) {
                        // A virtual driver skips the completeness checks and starts the event
                        // check with whatever last event is stored, null included.
                        viewModel.startCheckEvent(viewModel.state.checkLastEvent);
                    } else {
                        EldEvent eldEvent = viewModel.state.checkLastEvent;
                        boolean lastEventIncomplete = true;
                        // lastEventIncomplete is true when there is no complete last event (missing, or lacking
                        // code or type).
                        if (!(eldEvent == null || eldEvent.getEventCode() == null || eldEvent.getEventType() == null)) {
                            lastEventIncomplete = false;
                        }
                        // A complete last event that is still open leaves the step waiting on a
                        // published state copy. A complete, closed event starts the check below.
                        // An incomplete event fails both tests and starts nothing.
                        if (!lastEventIncomplete && !viewModel.state.isLastEventClosed()) {
                            viewModel.setState(LogoutDialogModel.copy(viewModel.state, null, null, null, 0, 0, 0, 0, false, 1, 2113929215));
                            return;
                        }
                        EldEvent eldEvent2 = viewModel.state.checkLastEvent;
                        boolean lastEventComplete = false;
                        if (!(eldEvent2 == null || eldEvent2.getEventCode() == null || eldEvent2.getEventType() == null)) {
                            lastEventComplete = true;
                        }
                        if (lastEventComplete && viewModel.state.isLastEventClosed()) {
                            viewModel.startCheckEvent(viewModel.state.checkLastEvent);
                        }
                        return;
                    }
                    // Only a virtual driver reaches this break, after startCheckEvent, and it
                    // leaves the switch with nothing more to do.
                    break;
                case 2:
                    // If a co-driver is present, or no truck is set, the flow goes straight to
                    // handlePt30Disconnect; only a lone driver with a truck runs
                    // SessionTaskCoroutine mode 1 instead.
                    if (!AppSettings.coDriver.isEmpty()) {
                        viewModel.handlePt30Disconnect();
                        return;
                    }
                    if (!AppSettings.truck.isEmpty()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(viewModel, null, 1));
                        return;
                    } else {
                        viewModel.handlePt30Disconnect();
                        return;
                    }
                case 3:
                    if (viewModel.state.mDriver.isVirtual()) {
                        viewModel.startCertification();
                        return;
                    }
                    // A non-virtual driver skips straight to startCertification only when there is
                    // nothing to certify: eventsForCertify is empty and no daily map can be built
                    // from eventsAll, or there is no eldUtils to build one. Otherwise the state
                    // copy is published and the step waits.
                    if (viewModel.state.eventsForCertify.isEmpty()) {
                        LogoutDialogModel state2 = viewModel.state;
                        ArrayList list = ListUtils.toArrayList(state2.eventsAll);
                        LocaleContextWrapper eldUtils = state2.eldUtils;
                        HashMap certifyMap = eldUtils != null ? eldUtils.buildDailyEventMap(state2.mDriver, list) : null;
                        if (certifyMap == null || certifyMap.isEmpty()) {
                            viewModel.startCertification();
                            return;
                        }
                    }
                    viewModel.setState(LogoutDialogModel.copy(viewModel.state, null, null, null, 0, 0, 0, 0, false, 2, 2112880639));
                    return;
                case 4:
                    LogoutDialogModel wt3 = viewModel.state;
                    // One field of the copy is set from !hasInternetConnection, and the copy is
                    // published before the IO work in SessionTaskCoroutine mode 2 is launched.
                    viewModel.setState(LogoutDialogModel.copy(wt3, null, null, null, 8, 0, 0, 0, !wt3.hasInternetConnection, 0, 2129657847));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SessionTaskCoroutine(viewModel, null, 2));
                    return;
                case 6:
                    viewModel.setState(LogoutDialogModel.copy(viewModel.state, null, null, null, 8, 0, 0, 8, false, 3, 2098200575));
                    return;
                case 7:
                    // requestUnidentifiedTruck ignores the call while a request is already
                    // loading.
                    viewModel.requestUnidentifiedTruck();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * With a non-null argument, the shared state is replaced. With null, a copy of the current
     * state is swapped in, which restoreStep uses after changing fields in place. Either way,
     * SessionTaskCoroutine mode 3 is then launched in viewModelScope.
     */
    public final void setState(LogoutDialogModel wt) {
        if (wt == null)
            this.state = LogoutDialogModel.copy(this.state, null, null, null, 0, 0, 0, 0, false, 0, Integer.MAX_VALUE);
        else
            this.state = wt;

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 3));
    }

    /**
     * Does nothing while a status-change window is open. Otherwise it sets the step to NONE, so
     * goToStep ignores everything but NET_CONNECTION; it may then send the saved logout events,
     * may build a final event and send a cancel broadcast, and finally resets the state. status is
     * used only for that final event.
     */
    public final void logout(String status) {
        LogoutDialogModel wt = this.state;
        EventCheckType currentStep = wt.currentStep;

        if (!wt.isOpenWindowChangeStatus) {
            wt.currentStep = EventCheckType.NONE;

            // A logoutState of 1 skips sending. Any value other than 0 and 1 is changed to 4, and
            // the saved logout events are considered for sending.
            switch (wt.logoutState) {
                case 0:
                    throw null;
                case 1:
                    break;
                default:
                    wt.logoutState = 4;
                    Collection collection = wt.logoutEvents;
                    if (collection != null && !collection.isEmpty()) {
                        if (!AppContainer.isEventEmpty(wt.checkLastEvent)) {
                            // Each saved logout event takes the truck id of the last event, when
                            // that event is not empty.
                            for (EldEvent eldEvent : (List<EldEvent>) wt.logoutEvents) {
                                eldEvent.setTruckId(wt.checkLastEvent.getTruckId());
                            }
                        }
                        List logoutEvents = wt.logoutEvents;
                        final MutableLiveData<UiState> loadingState = (MutableLiveData) this.syncManager.loadingState;

                        // Events are sent only when the loading state has a value that is not
                        // LOADING, so a send already in progress is not started again.
                        if (logoutEvents != null && !logoutEvents.isEmpty() && loadingState.getValue() != null) {
                            ResourceStatus syncStatus = loadingState.getValue().status;
                            if (!ResourceStatus.LOADING.equals(syncStatus)) {
                                List<EldEvent> list = new ArrayList<EldEvent>();
                                for (EldEvent event : (Iterable<EldEvent>) logoutEvents) {
                                    // Only events for which isType9Code12 or isType9Code13 holds
                                    // are sent; if none qualify, the switch is left without
                                    // sending.
                                    if (event != null && (event.isType9Code12() || event.isType9Code13())) {
                                        list.add(event);
                                    }
                                }

                                if (list.isEmpty()) break;

                                EldEvent[] events = new EldEvent[list.size()];
                                list.toArray(events);

                                // The loading value is set before the executor starts, so a second
                                // logout call sees LOADING and skips the send.
                                loadingState.setValue(UiState.loadingWithMessage(new ArrayList<EldEvent>(), "Loading..."));
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new EventLoadTask(this.syncManager, events, 3, true));
                                // shutdown lets the one queued EventLoadTask finish and then lets
                                // the thread end.
                                executor.shutdown();
                            }
                        }
                    }
                    break;
            }
            // Uses the step read before it was set to NONE. Only a logout that leaves from
            // CERTIFICATION, CHECK_QUEUE or PT30_DISCONNECT builds the final event and sends the
            // cancel broadcast.
            if (currentStep == EventCheckType.CERTIFICATION || currentStep == EventCheckType.CHECK_QUEUE || currentStep == EventCheckType.PT30_DISCONNECT) {
                Collection eventsAll = wt.eventsAll;
                if (eventsAll != null && !eventsAll.isEmpty()) {
                    List<EldEvent> list = new ArrayList<EldEvent>();
                    for (Object event : wt.eventsAll) {
                        if (((EldEvent) event).isRecordStatusActive()) {
                            list.add((EldEvent) event);
                        }
                    }
                    // The latest active event of this driver supplies the org, driver and
                    // co-driver ids for the EventCodeText built from them, 14 and status.
                    EldEvent latestEvent = EldEvent.findLatestEvent(EldEvent.filterByDriver(list, wt.mDriver.getUserId()));

                    if (latestEvent != null) {
                        // started is set before loadEvents is called, and resetLogout clears it
                        // again.
                        this.syncManager.started = true;
                        this.syncManager.loadEvents(EventCodeText.build(latestEvent.getOrgId(), latestEvent.getDriverId(), latestEvent.getCoDriverId(), 14, status));
                    }
                }

                Intent intent = new Intent("broadcast-cancel-logout");
                intent.putExtra("userForLogout", wt.userForLogout);
                // The broadcast carries userForLogout under the extra key userForLogout and is
                // sent even when no final event was built.
                LocalBroadcastManager.getInstance(this.getApplication()).sendBroadcast(intent);
            }

            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 0));

            this.resetLogout();
        }
    }

    /**
     * Rebuilds the state from a fresh model that keeps only connectivity, the certify and
     * all-event lists, eldUtils, the queues and truck availability; every other field takes the
     * model's defaults. It then clears both in-progress flags and launches eight coroutines in
     * viewModelScope.
     */
    public final void resetLogout() {
        LogoutDialogModel state = this.state;
        this.state = new LogoutDialogModel(state.hasInternetConnection, state.eventsForCertify, state.eventsAll, state.eldUtils, state.queues, state.truckAbility, 2147212063);
        this.loggingOut = false;
        this.syncManager.started = false;

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 4));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateTaskCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 22));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 24));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 25));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 23));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 20));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 5));
    }

    /**
     * Applies the same loading guard as sendUnidentifiedTruckRequest, but uses the driver's stored
     * token and defaultState, and hands the response to a ResponseHandler in mode 11 that holds
     * the repository.
     */
    public final void requestUnidentifiedTruck() {
        ViewState2 viewState2 = this.unidentifiedRepository;
        String token = this.state.mDriver.getToken();
        Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
        Number orgId = this.state.mDriver.getOrgId();
        Intrinsics.checkNotNullExpressionValue(orgId, "getOrgId(...)");
        long orgIdValue = orgId.longValue();
        Number truckId = AppSettings.truck.getTruckId();
        Intrinsics.checkNotNullExpressionValue(truckId, "getTruckId(...)");
        long truckIdValue = truckId.longValue();
        viewState2.getClass();

        MutableLiveData<UiState> requestState = viewState2.defaultState;
        UiState uiState = requestState.getValue();
        if (uiState != null && uiState.isLoading()) return;

        requestState.postValue(UiState.loadingWithMessage(null, null));
        Object value = viewState2.lazyExtra.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");

        ((LoginApi) value).requestUnidentifiedTruck(token, new UnidentifiedTruck(orgIdValue, truckIdValue)).enqueue(new ResponseHandler(11, viewState2));
    }

    /**
     * Marks certification done and publishes the state. When no logout events are saved yet, it
     * builds a logout request and sends it on a worker thread. When events are saved, it moves on
     * to CHECK_QUEUE if isCanadaNewLogic holds, or to PT30_DISCONNECT otherwise.
     */
    public final void startCertification() {
        this.setStepStatus(EventCheckType.CERTIFICATION, CheckStatus.SUCCESS);
        this.setState(LogoutDialogModel.copy(this.state, null, null, null, 8, 0, 0, 0, false, 0, 2112815103));

        if (this.state.logoutEvents == null || this.state.logoutEvents.isEmpty())
        {
            int eventType;
            String userForLogout = this.state.userForLogout;

            // userForLogout maps to the request's type: "driver" gives 1, "co-driver" gives 2, and
            // anything else, null included, gives 3.
            if (Intrinsics.areEqual(userForLogout, "driver"))
                eventType = 1;
            else if (Intrinsics.areEqual(userForLogout, "co-driver"))
                eventType = 2;
            else
                eventType = 3;

            // The request is skipped when errorState has no value or is already LOADING, and
            // nothing else happens in that case.
            if (this.syncManager.errorState.getValue() != null &&
                    ResourceStatus.LOADING != this.syncManager.errorState.getValue().status
            )
            {
                SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);

                // When no truck is configured, the truck comes from the logout event, loaded by
                // blocking on SessionTaskCoroutine mode 6 when that event is empty. If that still
                // gives no truck, it comes from the last event's settings.
                if (TruckUtils.isNullOrEmpty(truck))
                {
                    if (AppContainer.isEventEmpty(this.state.eldEventForLogout))
                    {
                        try {
                            // runBlocking holds the calling thread until the coroutine ends, and
                            // the result is kept in state so a later call skips the load.
                            this.state.eldEventForLogout = (EldEvent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SessionTaskCoroutine(this, null, 6));
                        } catch (InterruptedException e) {
                            // An interrupt while blocking propagates unchanged, as runBlocking does in Kotlin.
                            throw LogoutViewModel.<RuntimeException>sneakyThrow(e);
                        }
                    }

                    if (!AppContainer.isEventEmpty(this.state.eldEventForLogout)) {
                        truck = new SettingsVal.Truck(this.state.eldEventForLogout);
                    }

                    if (TruckUtils.isNullOrEmpty(truck) && !AppContainer.isEventEmpty(this.state.checkLastEvent)) {
                        truck = new SettingsVal.Truck(this.state.checkLastEvent.buildTruckSettings());
                    }
                }

                SettingsVal.Driver driver = AppSettings.driver;
                SettingsVal.Driver coDriver = AppSettings.coDriver;
                // The last argument is true only when the login status is LOGGED_IN.
                LogoutRequest request = new LogoutRequest(driver, coDriver, eventType, null, truck, this.state.eldLoginStatus == LoginStatus.LOGGED_IN);
                request.locationProvider = new TruckLocationProvider(new TruckLocationProvider(AppSettings.logSession));

                ((MutableLiveData) this.syncManager.errorState).setValue(UiState.loadingWithMessage(new ArrayList(), null));

                // errorState is set to LOADING just before the worker starts, so a repeat call
                // while the worker runs fails the check above.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new NonFatalRecord(3, this.syncManager, request));
                executor.shutdown();
            }
        }
        else
        {
            goToStep(this, AppSettings.options.isCanadaNewLogic() ? EventCheckType.CHECK_QUEUE : EventCheckType.PT30_DISCONNECT, false, 2);
        }
    }

    /**
     * Stores the given event in a published state copy, marks CHECK_EVENT done and launches
     * SessionTaskCoroutine mode 21.
     */
    public final void startCheckEvent(EldEvent event) {
        this.setState(LogoutDialogModel.copy(this.state, null, null, event, 0, 0, 0, 0, false, 0, 2113765375));
        this.setStepStatus(EventCheckType.CHECK_EVENT, CheckStatus.SUCCESS);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTaskCoroutine(this, null, 21));
    }

    public final void handlePt30Disconnect() {
        this.setStepStatus(EventCheckType.PT30_DISCONNECT, CheckStatus.SUCCESS);
        // Truck availability decides the next step. Without it, certification is marked ERROR and
        // the flow goes to CHECK_QUEUE. With it, isCanadaNewLogic picks CERTIFICATION, and
        // otherwise the flow goes to CHECK_QUEUE.
        if (this.state.truckAbility) {
            if (AppSettings.options.isCanadaNewLogic()) {
                goToStep(this, EventCheckType.CERTIFICATION, false, 2);
            } else {
                goToStep(this, EventCheckType.CHECK_QUEUE, false, 2);
            }
        } else {
            this.setStepStatus(EventCheckType.CERTIFICATION, CheckStatus.ERROR);
            goToStep(this, EventCheckType.CHECK_QUEUE, false, 2);
        }

    }

    /**
     * Runs the helper's logout with the current logout state, user and unidentified-driver data,
     * stores the returned logout state, and parks the flow at NONE before calling setState(null).
     */
    public final void restoreStep() {
        LogoutDialogModel wt = this.state;
        int state = wt.logoutState;
        String userForLogout = wt.userForLogout;
        int result = this.logoutHelper.performLogout(state, userForLogout, wt.unidentifiedDriverData);

        this.state.logoutState = result;
        FanOutLogTree logger = AppLogger.logger;
        logger.tag("LOGOUT_HELPER");
        logger.log("do logout from restoreStep");
        this.state.currentStep = EventCheckType.NONE;
        this.setState(null);
    }

    /**
     * Only launches MultiTaskCoroutine mode 12 in viewModelScope with the step and status, and
     * returns its Job, which every caller here ignores.
     */
    public final Job setStepStatus(EventCheckType step, CheckStatus status) {
        return BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new MultiTaskCoroutine(
                        (Object) step,
                        (Object) this,
                        (Object) status,
                        (Continuation) null,
                        12));
    }

    /**
     * Rethrows a checked exception without declaring it, by casting it to the unchecked type
     * parameter the caller infers. The return type only lets callers write throw in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
