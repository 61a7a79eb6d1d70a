package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.net.http.HttpResponseCache;

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * One suspend block serving eight kinds, chosen by kind. The type of target depends on kind: 0
 * ConfigSnapshot, 1 SettingsRepository, 2 EventsRequest, 3 StatusFragmentViewModel, 4 ApiClient, 5
 * TransferEventsFragment, 6 FlingState, any other UnidentifiedRecordsActivity.
 */
public final class RecordsSyncCoroutine extends SuspendBlock implements Function2 {
    public final int kind;
    public final Object target;

    public RecordsSyncCoroutine(Object o, Continuation continuation, int i) {
        super(2, continuation);
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ConfigSnapshot snapshot = (ConfigSnapshot) o;
                    // create ignores the snapshot passed here. The value returned is the captured
                    // target, not this argument.
                    return ((RecordsSyncCoroutine) create((Continuation) o1, snapshot)).invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create((Continuation) o1, scope);
                    UnitValue unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        switch (kind) {
            case 0:
                return new RecordsSyncCoroutine((ConfigSnapshot) target, continuation, 0);
            case 1:
                return new RecordsSyncCoroutine((SettingsRepository) target, continuation, 1);
            case 2:
                return new RecordsSyncCoroutine((EventsRequest) target, continuation, 2);
            case 3:
                return new RecordsSyncCoroutine((StatusFragmentViewModel) target, continuation, 3);
            case 4:
                return new RecordsSyncCoroutine((ApiClient) target, continuation, 4);
            case 5:
                return new RecordsSyncCoroutine((TransferEventsFragment) target, continuation, 5);
            case 6:
                return new RecordsSyncCoroutine((FlingState) target, continuation, 6);
            default:
                return new RecordsSyncCoroutine((UnidentifiedRecordsActivity) target, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Every branch calls throwOnFailure first, so a failed result passed in is thrown rather
        // than acted on. No branch suspends.
        try {
            int i = kind;
            UnitValue unit = Unit.INSTANCE;
            Object captured = target;
            switch (i) {
                case 0:
                    {
                        ResultKt.throwOnFailure(o);
                        return (ConfigSnapshot) captured;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(o);
                        SettingsRepository settingsRepository = (SettingsRepository) captured;
                        AppDatabase appDatabase = settingsRepository.database;
                        SettingKey settingKey = SettingKey.LATEST_APP_VERSION;
                        // A missing or empty version record is replaced with a new one. Either way
                        // it is marked inactive and written back, so the record exists afterwards.
                        SettingsVal.VersionControl versionControl = (SettingsVal.VersionControl) appDatabase.getObject(settingKey,
                                SettingsVal.VersionControl.class);
                        if (versionControl == null || versionControl.isEmpty()) {
                            versionControl = new SettingsVal.VersionControl();
                        }
                        versionControl.setActive(false);
                        settingsRepository.database.put(settingKey, versionControl.serialize());
                        return unit;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(o);
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(o);
                        // Does nothing when there are no events. The holders stay at -1 unless the
                        // last event is type 3 with code 0 and a driving event exists.
                        StatusFragmentViewModel viewModel = (StatusFragmentViewModel) captured;
                        LogUtils logUtils = viewModel.logUtils;
                        StatusDataModel state = viewModel.state;
                        EldEvent drivingEvent = AppContainer.findFirstDrivingEvent(state.eldEvents);
                        List events = state.eldEvents;
                        EldEvent lastEvent;
                        if (events != null) {
                            lastEvent = (EldEvent) ListUtils.lastItem(events);
                        } else {
                            lastEvent = null;
                        }
                        IntHolder eventTypeHolder = new IntHolder();
                        eventTypeHolder.value = -1;
                        IntHolder eventCodeHolder = new IntHolder();
                        eventCodeHolder.value = -1;
                        if (lastEvent != null) {
                            Integer lastType = lastEvent.getEventType();
                            ValuePair status;
                            // Status source: a type-1 last event uses its own type and code. Type
                            // 3 with code 0 uses the driving event, or the UI state if there is
                            // none. Type 3 with any other code uses the last event. Any other type
                            // uses the UI state.
                            if (Intrinsics.areEqual(lastType, 1)) {
                                Integer type = lastEvent.getEventType();
                                Integer code = lastEvent.getEventCode();
                                status = new ValuePair(type, code);
                            } else if (Intrinsics.areEqual(lastType, 3)) {
                                if (Intrinsics.areEqual(lastEvent.getEventCode(), 0)) {
                                    if (drivingEvent != null) {
                                        eventTypeHolder.value = drivingEvent.getEventType().intValue();
                                        eventCodeHolder.value = drivingEvent.getEventCode().intValue();
                                        Integer type = drivingEvent.getEventType();
                                        Integer code = drivingEvent.getEventCode();
                                        status = new ValuePair(type, code);
                                    } else {
                                        Integer type = new Integer(viewModel.uiState.statusType);
                                        Integer code = new Integer(viewModel.uiState.statusCode);
                                        status = new ValuePair(type, code);
                                    }
                                } else {
                                    Integer type = lastEvent.getEventType();
                                    Integer code = lastEvent.getEventCode();
                                    status = new ValuePair(type, code);
                                }
                            } else {
                                Integer type = new Integer(viewModel.uiState.statusType);
                                Integer code = new Integer(viewModel.uiState.statusCode);
                                status = new ValuePair(type, code);
                            }
                            Integer statusType = (Integer) status.first;
                            Integer statusCode = (Integer) status.second;
                            // Elapsed time runs to now from the last event when isDutyStatusCode12
                            // is true, otherwise from the driving event, otherwise it is 0.
                            long elapsed = lastEvent.isDutyStatusCode12()
                                    ? logUtils.durationBetween(StringUtils2.timestampOf(lastEvent, "getTimestamp(...)"), System.currentTimeMillis())
                                    : drivingEvent != null ? logUtils.durationBetween(StringUtils2.timestampOf(drivingEvent, "getTimestamp(...)"), System.currentTimeMillis())
                                    : 0L;
                            Integer currentType = lastEvent.getEventType();
                            int callNewEventType = state.callNewEventType;
                            // The progress dialog is dismissed only when both the type and the
                            // code equal the pending call's values. A null type or code never
                            // matches.
                            if (currentType != null && currentType.intValue() == callNewEventType) {
                                Integer currentCode = lastEvent.getEventCode();
                                int callNewEventCode = state.callNewEventCode;
                                if (currentCode != null && currentCode.intValue() == callNewEventCode) {
                                    viewModel.dismissDialogs(ListFactory.listOf("DialogProgress"));
                                }
                            }
                            ClosableScope scope = ViewModelKt.getViewModelScope(viewModel);
                            DispatcherHandle defaultDispatcher = DispatcherRegistry.primary;
                            // Runs the status update on the view model's scope with the values
                            // computed above.
                            BuildersKt.launch(scope, DefaultDispatcherHolder.dispatcher, CoroutineStart.DEFAULT,
                                    new StatusUpdateBlock(viewModel, state, statusType, statusCode, elapsed, eventTypeHolder, eventCodeHolder, null));
                        }
                        return unit;
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(o);
                        File cacheDir = ((ApiClient) captured).context.getCacheDir();
                        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cache under the app's cache
                        // directory.
                        HttpResponseCache.install(new File(cacheDir, "stripe_api_repository_cache"), 10485760L);
                        return unit;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(o);
                        TransferEventsFragment transferEventsFragment = (TransferEventsFragment) captured;
                        // The upload progress dialog is dismissed before the warning dialog is
                        // shown.
                        transferEventsFragment.dismissDialog("dialog-tag_events_upload");
                        transferEventsFragment.showMessageDialog(transferEventsFragment.getParentFragmentManager(),
                                transferEventsFragment.getString(com.jalvomex.eld.R.string.error),
                                transferEventsFragment.getString(com.jalvomex.eld.R.string.unstable_connection_message),
                                "dialog-tag-warning-events-later");
                        return unit;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(o);
                        FlingState flingState = (FlingState) captured;
                        ((AppDatabase) flingState.settings).putBoolean(SettingKey.UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER, Boolean.TRUE);
                        ((AppDatabase) flingState.settings).put(SettingKey.STRING_QUEUE_FLASH_STEP, "check-if-synced-with-server");
                        return unit;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(o);
                        UnidentifiedRecordsActivity ctx = (UnidentifiedRecordsActivity) captured;
                        ctx.dismissDialog("dialog-tag-events-upload");
                        // Any exception from building or showing the dialog is printed and
                        // swallowed, so the block still returns Unit.
                        try {
                            DialogFactory.newMessageDialog(ctx.getString(com.jalvomex.eld.R.string.error),
                                    ctx.getString(com.jalvomex.eld.R.string.unstable_connection_message),
                                    "NeedLoadMoreLater", false).show(ctx.fragmentManager(), "dialog-tag-warning-events-later");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
