/*
 * A single suspend block that, depending on kind, updates stored settings or recomputes a status
 * from event history. invoke builds a fresh copy through create with the same kind and target,
 * runs its invokeSuspend once with Unit and returns Unit; invokeSuspend then casts target and runs
 * the matching branch. Kinds other than 1, 3 and 6 throw IllegalStateException in all three
 * methods, and any failure escapes unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;


import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * One suspend block serving eight kinds, chosen by kind. The type of target depends on kind: 0
 * ConfigSnapshot, 1 SettingsRepository, 2 EventsRequest, 3 StatusFragmentViewModel, 4 ApiClient, 5
 * TransferEventsFragment, 6 FlingState, any other UnidentifiedRecordsActivity.
 * Kinds 1, 3 and 6 stay here; the others moved to RecordsSyncCoroutineLibraryCopy.java.
 */
public final class RecordsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in every method and is passed unchanged to the copies made by create.
     */
    public final int kind;
    public final Object target;

    public RecordsSyncCoroutine(Object o, Continuation continuation, int i) {
        super(2, continuation);
        kind = i;
        target = o;
    }

    /**
     * The Continuation argument becomes the new instance's completion. The value invokeSuspend
     * returns is dropped, since every branch here returns Unit without suspending.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create(scope, (Continuation) o1);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create(scope, (Continuation) o1);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) o;
                    RecordsSyncCoroutine coroutine = (RecordsSyncCoroutine) create(scope, (Continuation) o1);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Each kind casts target to the type its branch expects, so a target of the wrong type
        // fails here with ClassCastException rather than inside the body.
        switch (kind) {
            case 1:
                return new RecordsSyncCoroutine((SettingsRepository) target, continuation, 1);
            case 3:
                return new RecordsSyncCoroutine((StatusFragmentViewModel) target, continuation, 3);
            case 6:
                return new RecordsSyncCoroutine((FlingState) target, continuation, 6);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int i = kind;
            Unit unit = Unit.INSTANCE;
            Object captured = target;
            switch (i) {
                case 1:
                    {
                        // Rethrows if the resumed result carries a failure, before any work is
                        // done.
                        ResultKt.throwOnFailure(o);
                        SettingsRepository settingsRepository = (SettingsRepository) captured;
                        AppDatabase appDatabase = settingsRepository.database;
                        SettingKey settingKey = SettingKey.LATEST_APP_VERSION;
                        // Loads the stored version record, starting from a blank one when none
                        // exists or it is empty. It then clears the active flag and writes the
                        // serialized form back under the same key.
                        SettingsVal.VersionControl versionControl = (SettingsVal.VersionControl) appDatabase.getObject(settingKey,
                                SettingsVal.VersionControl.class);
                        if (versionControl == null || versionControl.isEmpty()) {
                            versionControl = new SettingsVal.VersionControl();
                        }
                        versionControl.setActive(false);
                        settingsRepository.database.put(settingKey, versionControl.serialize());
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(o);
                        StatusFragmentViewModel viewModel = (StatusFragmentViewModel) captured;
                        LogUtils logUtils = viewModel.logUtils;
                        StatusDataModel state = viewModel.statusState;
                        EldEvent drivingEvent = AppContainer.findFirstDrivingEvent(state.eldEvents);
                        List events = state.eldEvents;
                        EldEvent lastEvent;
                        // A null event list leaves lastEvent null, and then nothing below runs
                        // except returning Unit.
                        if (events != null) {
                            lastEvent = (EldEvent) ListUtils.lastItem(events);
                        } else {
                            lastEvent = null;
                        }
                        // Both holders stay -1 unless the driving-event branch below fills them.
                        IntHolder eventTypeHolder = new IntHolder();
                        eventTypeHolder.value = -1;
                        IntHolder eventCodeHolder = new IntHolder();
                        eventCodeHolder.value = -1;
                        // The status pair is picked from the last event. Type 1 uses that event's
                        // own type and code. Type 3 with code 0 uses the driving event when there
                        // is one, also copying its values into the two holders, and otherwise the
                        // view model's stored status. Type 3 with another code uses the last
                        // event, and any other type uses the stored status. For example, a last
                        // event (3, 0) with a driving event (1, 3) yields status (1, 3) and
                        // holders 1 and 3.
                        if (lastEvent != null) {
                            Integer lastType = lastEvent.getEventType();
                            Pair status;
                            if (Intrinsics.areEqual(lastType, 1)) {
                                Integer type = lastEvent.getEventType();
                                Integer code = lastEvent.getEventCode();
                                status = new Pair(type, code);
                            } else if (Intrinsics.areEqual(lastType, 3)) {
                                if (Intrinsics.areEqual(lastEvent.getEventCode(), 0)) {
                                    if (drivingEvent != null) {
                                        eventTypeHolder.value = drivingEvent.getEventType().intValue();
                                        eventCodeHolder.value = drivingEvent.getEventCode().intValue();
                                        Integer type = drivingEvent.getEventType();
                                        Integer code = drivingEvent.getEventCode();
                                        status = new Pair(type, code);
                                    } else {
                                        Integer type = new Integer(viewModel.statusModel.eventType);
                                        Integer code = new Integer(viewModel.statusModel.eventCode);
                                        status = new Pair(type, code);
                                    }
                                } else {
                                    Integer type = lastEvent.getEventType();
                                    Integer code = lastEvent.getEventCode();
                                    status = new Pair(type, code);
                                }
                            } else {
                                Integer type = new Integer(viewModel.statusModel.eventType);
                                Integer code = new Integer(viewModel.statusModel.eventCode);
                                status = new Pair(type, code);
                            }
                            Integer statusType = (Integer) status.getFirst();
                            Integer statusCode = (Integer) status.getSecond();
                            // Elapsed seconds run up to now: from the last event when it is duty
                            // status code 12, otherwise from the driving event, otherwise 0.
                            long elapsed = lastEvent.isDutyStatusCode12()
                                    ? logUtils.secondsBetween(StringUtils2.timestampOf(lastEvent, "getTimestamp(...)"), System.currentTimeMillis())
                                    : drivingEvent != null ? logUtils.secondsBetween(StringUtils2.timestampOf(drivingEvent, "getTimestamp(...)"), System.currentTimeMillis())
                                    : 0L;
                            Integer currentType = lastEvent.getEventType();
                            // When the last event already matches the requested new type and code,
                            // a DialogProgress message is sent before the update is launched.
                            int callNewEventType = state.callNewEventType;
                            if (currentType != null && currentType.intValue() == callNewEventType) {
                                Integer currentCode = lastEvent.getEventCode();
                                int callNewEventCode = state.callNewEventCode;
                                if (currentCode != null && currentCode.intValue() == callNewEventCode) {
                                    viewModel.sendEvents(CollectionsKt.listOf("DialogProgress"));
                                }
                            }
                            // The update runs as a separate coroutine on the default dispatcher in
                            // the view model's scope, so this block returns without waiting for
                            // it.
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                                    new StatusUpdateBlock(viewModel, state, statusType, statusCode, elapsed, eventTypeHolder, eventCodeHolder, null));
                        }
                        return unit;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(o);
                        // Marks unidentified events as awaiting server sync and stores the queued
                        // step string that names the next check.
                        FlingState flingState = (FlingState) captured;
                        ((AppDatabase) flingState.settings).putBoolean(SettingKey.UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER, Boolean.TRUE);
                        ((AppDatabase) flingState.settings).put(SettingKey.STRING_QUEUE_FLASH_STEP, "check-if-synced-with-server");
                        return unit;
                    }
                default:
                    throw new IllegalStateException("unknown kind " + i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The generic cast is erased
     * at runtime, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
