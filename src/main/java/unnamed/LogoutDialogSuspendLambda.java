/*
 * One coroutine lambda class serves ten different collectors of the logout view model, and caseId
 * chooses which one. invoke builds a fresh instance through create that has the same caseId and
 * holds the emitted value in argument, then runs invokeSuspend on it. Each branch casts argument
 * to the type it expects and updates the shared LogoutDialogModel in viewModel.state. It moves the
 * dialog with goToStep, setStepStatus, restoreStep or checkStartStep. No branch ever suspends, so
 * each one returns Unit directly.
 */
package unnamed;

import android.util.Pair;

import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.utilities.dialogs.logoutdialog.model.UnidentifiedDriverData;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LogoutDialogSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value emitted to this collector. create sets it before invokeSuspend reads it, and its
     * runtime type depends on caseId.
     */
    public Object argument;

    /**
     * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 8 have their own cases,
     * and any other value falls to the default branch, which create rebuilds with caseId 9.
     */
    public final int caseId;
    public final LogoutViewModel viewModel;

    public LogoutDialogSuspendLambda(LogoutViewModel viewModel, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    /**
     * p1 is the emitted value and p2 the continuation. The per-case cast fails with
     * ClassCastException when a flow emits an unexpected non-null type, and null passes through to
     * the branch.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (UiState) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (Settings) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (UiState) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (List) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 4 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (UiState) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 5 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (UiState) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 6 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (LoadingState) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 7 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (StateFlag) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 8 -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (LoginStatus) p1)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((LogoutDialogSuspendLambda) create((Continuation) p2, (List) p1)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Always returns a new instance so that each emission runs with its own argument and this
     * instance's argument is never overwritten.
     */
    public Continuation create(Continuation completion, Object p2) {
        switch (caseId) {
            case 0 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 0);
                suspend.argument = p2;
                return suspend;
            }
            case 1 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 1);
                suspend.argument = p2;
                return suspend;
            }
            case 2 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 2);
                suspend.argument = p2;
                return suspend;
            }
            case 3 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 3);
                suspend.argument = p2;
                return suspend;
            }
            case 4 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 4);
                suspend.argument = p2;
                return suspend;
            }
            case 5 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 5);
                suspend.argument = p2;
                return suspend;
            }
            case 6 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 6);
                suspend.argument = p2;
                return suspend;
            }
            case 7 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 7);
                suspend.argument = p2;
                return suspend;
            }
            case 8 -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 8);
                suspend.argument = p2;
                return suspend;
            }
            default -> {
                LogoutDialogSuspendLambda suspend = new LogoutDialogSuspendLambda(viewModel, completion, 9);
                suspend.argument = p2;
                return suspend;
            }
        }
    }

    /**
     * Each branch first calls throwOnFailure, so a failed result is rethrown before any state
     * changes.
     */
    @Override
    public Object invokeSuspend(Object result) {
        switch (caseId) {
            // Result of loading logout events. Success clears the sync loading state and stores
            // the events. An error only clears the loading state, and any other status is ignored.
            case 0: {
                LogoutViewModel logoutViewModel = viewModel;
                UiState uiState = (UiState) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                if (uiState.isSuccess()) {
                    logoutViewModel.syncManager.loadingState.setValue(UiState.inactive());

                    LogoutDialogModel logoutDialogModel = logoutViewModel.state;
                    List events = (List) uiState.data;
                    // A null payload becomes an empty list, so logoutEvents is never null. A
                    // non-null payload is copied into a new mutable list.
                    if (events == null) {
                        events = CollectionsKt.emptyList();
                    } else {
                        events = CollectionsKt.toMutableList((java.util.Collection) events);
                    }
                    logoutDialogModel.logoutEvents = events;

                    EventCheckType currentStep = logoutViewModel.state.currentStep;

                    // The step only advances while the dialog is still on CERTIFICATION. It goes
                    // to CHECK_QUEUE under the Canada logic and to PT30_DISCONNECT otherwise.
                    if (currentStep == EventCheckType.CERTIFICATION) {
                        EventCheckType toStep = AppSettings.options.isCanadaNewLogic() ? EventCheckType.CHECK_QUEUE : EventCheckType.PT30_DISCONNECT;
                        LogoutViewModel.goToStep(logoutViewModel, toStep, false, 2);
                    }

                } else if (uiState.isError()) {
                    logoutViewModel.syncManager.loadingState.setValue(UiState.inactive());
                }

                return Unit.INSTANCE;
            }
            // Truck-ability setting. The flag is true only when the setting exists and its value
            // is exactly "1", so "1" gives true while null, "0" or "true" give false.
            case 1: {
                Settings settings = (Settings) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                viewModel.state.truckAbility = (settings != null ? settings.getValue() : null) != null && settings.getValue().equals("1");
                viewModel.setState(null);

                return Unit.INSTANCE;
            }
            // Network check response. It is acted on only while the current step is
            // NET_CONNECTION, so late emissions on other steps are dropped.
            case 2: {
                UiState uiState = (UiState) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                EventCheckType currentStep = viewModel.state.currentStep;

                if (currentStep == EventCheckType.NET_CONNECTION) {
                    // The branches follow the declaration order of the status enum, so reordering
                    // its constants changes which branch runs.
                    switch (uiState.status.ordinal()) {
                        // On success the step is marked SUCCESS and the dialog moves to
                        // CHECK_EVENT.
                        case 0:
                            viewModel.setStepStatus(viewModel.state.currentStep, CheckStatus.SUCCESS);
                            LogoutViewModel.goToStep(viewModel, EventCheckType.CHECK_EVENT, false, 2);
                            // For an active driver, a success that carries no data marks the
                            // unidentified-driver token as invalid.
                            if (viewModel.state.mDriver.isActive() && uiState.data == null) {
                                viewModel.state.isUnidentifiedDriverTokenValid = false;
                            }
                            break;
                        // On error the step is marked ERROR, but the dialog still moves on to
                        // CHECK_EVENT, so a network failure does not block logout.
                        case 1:
                            viewModel.setStepStatus(viewModel.state.currentStep, CheckStatus.ERROR);
                            LogoutViewModel.goToStep(viewModel, EventCheckType.CHECK_EVENT, false, 2);
                            break;
                        case 2:
                            // A loading emission never downgrades a step that has already
                            // succeeded.
                            if (viewModel.state.logoutStepsMap.get(EventCheckType.NET_CONNECTION) != CheckStatus.SUCCESS) {
                                viewModel.setStepStatus(viewModel.state.currentStep, CheckStatus.LOADING);
                            }
                            break;
                    }
                }

                return Unit.INSTANCE;
            }
            // Queue contents. A null list is stored as empty, and the start step is rechecked only
            // when the model reports that logout is possible.
            case 3: {
                List queues = (List) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                LogoutDialogModel logoutDialogModel = viewModel.state;
                if (queues == null) {
                    queues = CollectionsKt.emptyList();
                }
                logoutDialogModel.queues = queues;

                if (viewModel.state.canLogout()) {
                    LogoutViewModel.checkStartStep(viewModel);
                }

                return Unit.INSTANCE;
            }
            // Unidentified-driver token response. Success logs, records the driver credentials,
            // sends the truck request, and resets defaultState to inactive.
            case 4: {
                LogoutViewModel logoutViewModel = viewModel;
                ViewState2 unidentifiedRepository = logoutViewModel.unidentifiedRepository;

                UiState uiState = (UiState) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);



                if (uiState.isSuccess()) {
                    FanOutLogTree logger = AppLogger.rootTree;
                    logger.setTag("LogoutDialogViewModel");
                    logger.logInfo("Unidentified token received");

                    Pair<String, String> pair = (Pair<String, String>) uiState.data;
                    // With a null pair nothing is recorded and no truck request is sent, but the
                    // state is still reset below.
                    if (pair != null) {
                        LogoutDialogModel logoutDialogModel = logoutViewModel.state;
                        logoutDialogModel.unidentifiedDriverData = UnidentifiedDriverData.withDriver(logoutDialogModel.unidentifiedDriverData,
                                (SettingsVal.Driver) new SettingsVal.Driver(logoutDialogModel.mDriver, (String) pair.first, (String) pair.second).value);

                        CharSequence first = (CharSequence) pair.first;
                        // An empty or null first element falls back to the driver's own token. For
                        // example, pair ("", "x") uses getToken(), while ("abc", "x") uses "abc".
                        String token = (first == null || first.length() == 0) ? logoutViewModel.state.mDriver.getToken() : (String) pair.first;
                        Intrinsics.checkNotNull(token);

                        LogoutViewModel.sendUnidentifiedTruckRequest(viewModel, token);
                    }

                    unidentifiedRepository.defaultState.setValue(UiState.inactive());
                } else if (uiState.isError()) {
                    FanOutLogTree logger = AppLogger.rootTree;
                    logger.setTag("LogoutDialogViewModel");
                    logger.logInfo("Unidentified token NOT received");

                    unidentifiedRepository.defaultState.setValue(UiState.inactive());
                    LogoutDialogModel logoutDialogModel = logoutViewModel.state;
                    int cnt = logoutDialogModel.countRequestsGetUnidentifiedDriverToken;
                    // A counter below 1 triggers one more token request and is incremented, so
                    // starting from 0 exactly one retry happens before the fallback.
                    if (cnt < 1) {
                        logoutDialogModel.countRequestsGetUnidentifiedDriverToken = cnt + 1;
                        logoutViewModel.requestUnidentifiedTruck();
                    } else {
                        // After the retry is used up, empty credentials are recorded and the truck
                        // request is sent with the driver's own token, so the flow continues.
                        logoutDialogModel.unidentifiedDriverData = UnidentifiedDriverData.withDriver(logoutDialogModel.unidentifiedDriverData,
                                (SettingsVal.Driver) new SettingsVal.Driver(logoutDialogModel.mDriver, "", "").value);

                        String token = logoutViewModel.state.mDriver.getToken();
                        Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                        LogoutViewModel.sendUnidentifiedTruckRequest(viewModel, token);

                        logger.setTag("LogoutDialogViewModel");
                        logger.logDebug(uiState.message);
                    }
                }

                return Unit.INSTANCE;
            }
            // Unidentified data response. Success stores the data, resets secondDefaultState and
            // restores the previous step. An error resets the state and either retries or falls
            // back.
            case 5: {
                LogoutViewModel logoutViewModel = viewModel;
                ViewState2 unidentifiedRepository = logoutViewModel.unidentifiedRepository;

                UiState uiState = (UiState) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                if (uiState.isSuccess()) {
                    FanOutLogTree logger = AppLogger.rootTree;
                    logger.setTag("LogoutDialogViewModel");
                    logger.logInfo("Unidentified DATA received");

                    LogoutDialogModel logoutDialogModel = logoutViewModel.state;
                    logoutDialogModel.updateUnidentifiedData((UnidentifiedDataByTruck) uiState.data);

                    unidentifiedRepository.secondDefaultState.setValue(UiState.inactive());
                    logoutViewModel.restoreStep();
                    return Unit.INSTANCE;
                }

                if (uiState.isError()) {
                    String message = uiState.message;
                    unidentifiedRepository.secondDefaultState.setValue(UiState.inactive());

                    LogoutDialogModel logoutDialogModel = logoutViewModel.state;
                    // Only an "AuthenticationError" message is retried, and only once per counter
                    // value below 1, using the driver's own token. The early return skips the
                    // fallback.
                    if (Intrinsics.areEqual(message, "AuthenticationError")) {
                        int cnt = logoutDialogModel.countRequestsGetUnidentifiedDriverData;
                        if (cnt < 1) {
                            logoutDialogModel.countRequestsGetUnidentifiedDriverData = cnt + 1;

                            String token = logoutDialogModel.mDriver.getToken();
                            Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                            LogoutViewModel.sendUnidentifiedTruckRequest(viewModel, token);
                            return Unit.INSTANCE;
                        }
                    }

                    // Any other error, or a second authentication error, stores an all-null data
                    // object and restores the step, so the dialog does not stay stuck waiting.
                    logoutViewModel.state.updateUnidentifiedData(new UnidentifiedDataByTruck(null, null, null, null, null, null, 63, null));
                    logoutViewModel.restoreStep();

                    FanOutLogTree logger = AppLogger.rootTree;
                    logger.setTag("LogoutDialogViewModel");
                    logger.logDebug(message);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                LoadingState loadingState = (LoadingState) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                // A null loading state is ignored. Otherwise the internet flag and the
                // NET_CONNECTION status both follow the connected flag.
                if (loadingState != null) {
                    LogoutViewModel logoutViewModel = viewModel;

                    // The field named loading carries the connection flag here: true marks
                    // NET_CONNECTION SUCCESS and false marks it ERROR.
                    boolean isConnected = loadingState.loading;
                    logoutViewModel.state.hasInternetConnection = isConnected;

                    logoutViewModel.setStepStatus(EventCheckType.NET_CONNECTION, isConnected ? CheckStatus.SUCCESS : CheckStatus.ERROR);
                }

                return Unit.INSTANCE;
            }
            // Sync state flag.
            case 7: {
                StateFlag stateFlag = (StateFlag) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                LogoutDialogModel logoutDialogModel = viewModel.state;

                // isNotSyncData is the inverse of isActive, and a null flag gives false. For
                // example, an active flag gives false and an inactive one gives true.
                logoutDialogModel.isNotSyncData = stateFlag != null ? stateFlag.isActive() ^ true : false;

                return Unit.INSTANCE;
            }
            case 8: {
                LoginStatus loginStatus = (LoginStatus) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                LogoutDialogModel logoutDialogModel = viewModel.state;
                // A null login status throws here, so the previously stored status is kept.
                Intrinsics.checkNotNull(loginStatus);
                logoutDialogModel.eldLoginStatus = loginStatus;

                return Unit.INSTANCE;
            }
            // Full event list. It is processed only when the list is non-empty and a driver is
            // set; otherwise the model is left untouched.
            default: {
                LogoutViewModel logoutViewModel = viewModel;
                List<EldEvent> events = (List<EldEvent>) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;


                ResultKt.throwOnFailure(result);

                if ((events != null && !events.isEmpty()) && !DriverUtils.isDriverEmpty(logoutViewModel.state.mDriver)) {
                    LogoutDialogModel logoutDialogModel = logoutViewModel.state;
                    logoutDialogModel.eventsAll = events;

                    ArrayList driverEvents;
                    try {
                        driverEvents = EldEvent.filterByDriver(events, logoutViewModel.state.mDriver.getDriverId());
                    } catch (Exception e) {
                        driverEvents = new ArrayList();
                    }

                    List<EldEvent> dutyEvents = EldEvent.filterDutyEvents(driverEvents);
                    if (!dutyEvents.isEmpty()) {
                        // The last duty event becomes checkLastEvent. If CHECK_EVENT had failed before,
                        // the steps are evaluated again now that an event exists.
                        logoutViewModel.state.checkLastEvent = (EldEvent) CollectionsKt.last(dutyEvents);

                        if (logoutViewModel.state.logoutStepsMap.get(EventCheckType.CHECK_EVENT) == CheckStatus.ERROR) {
                            LogoutViewModel.goToStep(logoutViewModel, null, true, 1);
                        }
                    }

                    LogoutDialogModel logoutDialogModel2 = logoutViewModel.state;
                    LocaleContextWrapper eldUtils = logoutDialogModel2.eldUtils;
                    // eldUtils must be set by this point; a null value throws before the
                    // certification lists are built.
                    Intrinsics.checkNotNull(eldUtils);

                    logoutDialogModel2.eventsForCertify = LocaleContextWrapper.collectUnassignedEvents(viewModel.calendar, driverEvents, logoutDialogModel2.curTime);

                    List<EldEvent> eventsForCertify = logoutDialogModel2.eventsForCertify;
                    boolean hasCertifiedEvents = false;
                    // isAllEventsCertified is true only when nothing is left to certify and the
                    // daily event map has entries. Pending events, or an empty map, give false.
                    if (eventsForCertify.isEmpty()) {
                        HashMap eventsWithCertifyDate = logoutViewModel.state.eldUtils != null
                                ? logoutViewModel.state.eldUtils.buildDailyEventMap(logoutViewModel.state.mDriver, driverEvents)
                                : null;
                        hasCertifiedEvents = eventsWithCertifyDate != null && !eventsWithCertifyDate.isEmpty();
                    }
                    logoutDialogModel2.isAllEventsCertified = hasCertifiedEvents;
                    logoutViewModel.setState(null);

                    EventCheckType currentStep = logoutViewModel.state.currentStep;

                    // Once the certification data is recomputed, the steps are evaluated again if
                    // the dialog is on CERTIFICATION.
                    if (currentStep == EventCheckType.CERTIFICATION) {
                        LogoutViewModel.goToStep(logoutViewModel, null, true, 1);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
