/*
 * Coroutine body that prepares an EldEvent for saving. It marks the event's location from the
 * truck's stored events, may add an engine-sync event found by UnidentifiedEventChecker, and
 * gathers up to four extra events. It then either posts the combined list on connectUpdates or
 * passes both lists to the DAO's resolveEventGroups. The updates LiveData receives an error tagged
 * with pendingState when the event is null or empty or a step throws, and afterwards a success
 * carrying syncState; invoke runs a fresh copy made by create to the end without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EldEvent event;
    public final EventUpdater liveDataHolder;
    public final SyncStep pendingState;
    public final SyncStep syncState;

    /**
     * When true, the results are posted for observers instead of being written through the DAO.
     */
    public final boolean postResult;
    public final EldEventDao repository;
    public final boolean allowConnect;
    /**
     * Up to four extra events; each is kept only when non-null and non-empty, in this order.
     */
    public final EldEvent firstEvent;
    public final EldEvent secondEvent;
    public final EldEvent thirdEvent;
    public final EldEvent fourthEvent;

    public EventSyncJob(EldEvent eldEvent, EventUpdater eventUpdater, SyncStep pendingStep, SyncStep syncStep, boolean postResult, EldEventDao eldEventDao, boolean allowConnect, EldEvent eldEvent2, EldEvent eldEvent3, EldEvent eldEvent4, EldEvent eldEvent5, Continuation continuation) {
        super(2, continuation);
        this.event = eldEvent;
        this.liveDataHolder = eventUpdater;
        this.pendingState = pendingStep;
        this.syncState = syncStep;
        this.postResult = postResult;
        this.repository = eldEventDao;
        this.allowConnect = allowConnect;
        this.firstEvent = eldEvent2;
        this.secondEvent = eldEvent3;
        this.thirdEvent = eldEvent4;
        this.fourthEvent = eldEvent5;
    }

    /**
     * invokeSuspend is called directly on the new copy and its result is dropped; the job reports
     * its outcomes through the LiveData it posts to.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        EventSyncJob job = (EventSyncJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured value into a new job bound to the given continuation, so each run
     * starts from a fresh instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EldEvent eldEvent = this.event;
        EventUpdater updater = this.liveDataHolder;
        SyncStep pendingStep = this.pendingState;
        SyncStep syncStep = this.syncState;
        boolean post = this.postResult;
        EldEventDao eldEventDao = this.repository;
        boolean connect = this.allowConnect;
        EldEvent eldEvent2 = this.firstEvent;
        EldEvent eldEvent3 = this.secondEvent;
        EldEvent eldEvent4 = this.thirdEvent;
        EldEvent eldEvent5 = this.fourthEvent;
        EventSyncJob job =
                new EventSyncJob(eldEvent, updater, pendingStep, syncStep, post, eldEventDao, connect, eldEvent2, eldEvent3, eldEvent4, eldEvent5, continuation);
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SyncStep syncStep = this.syncState;
        SyncPhase phase = syncStep.phase;
        boolean enabled = syncStep.enabled;
        EventUpdater updater = this.liveDataHolder;
        MutableLiveData updates = updater.updates;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke passes Unit, so this check
        // passes.
        ResultKt.throwOnFailure(obj);
        SyncStep pendingStep = this.pendingState;
        EldEvent eldEvent = this.event;

        try {
            if (!(eldEvent == null || eldEvent.isEmpty())) {
                // The ECM VIN update runs only for an enabled step in the FINISH phase.
                if (enabled && phase == SyncPhase.FINISH) {
                    eldEvent.updateEcmVin();
                }
                ArrayList arrayList = new ArrayList<>();
                EldEventDao eventRepo = this.repository;
                boolean connect = this.allowConnect;

                // The truck's event for sequence "6" decides whether the location gets marked.
                EldEvent malfunction = eventRepo.findEventBySequence(eldEvent.getTruckId(), "6");

                // Order matters: "X" is set first and replaced by "E" when the "L" event also
                // passes isMalfunctionCode1. With both checks true the event ends with "E" in both
                // fields; with the first check false it keeps its own coordinates.
                if (malfunction != null && malfunction.isMalfunctionCode3()) {
                    eldEvent.setLongitude("X");
                    eldEvent.setLatitude("X");

                    EldEvent locationEvent = eventRepo.findEventBySequence(eldEvent.getTruckId(), "L");
                    if (locationEvent != null && locationEvent.isMalfunctionCode1()) {
                        eldEvent.setLongitude("E");
                        eldEvent.setLatitude("E");
                    }
                }

                arrayList.add(eldEvent);

                // The engine-sync event is looked up only when the step is enabled, in the CONNECT
                // phase, and allowConnect is true.
                if (enabled && phase == SyncPhase.CONNECT && connect) {
                    EldRoomDatabase.getInstance();
                    SettingsVal.Truck parseTruck = new SettingsVal.Truck(eldEvent.buildTruckSettings());
                    EldEvent find = UnidentifiedEventChecker.checkEngineSyncFromEvent(eventRepo, parseTruck, new ArrayList<>(), eldEvent);
                    // The found event takes the main event's longitude and latitude, including any
                    // "X" or "E" marking set above.
                    if (find != null) {
                        find.setLongitude(eldEvent.getLongitude());
                        find.setLatitude(eldEvent.getLatitude());
                    }
                    // Appended after the main event only when non-empty.
                    if (!(find == null || find.isEmpty())) {
                        arrayList.add(find);
                    }
                }

                ArrayList arrayList2 = new ArrayList<>();
                EldEvent additional1 = this.firstEvent;
                EldEvent additional2 = this.secondEvent;
                EldEvent additional3 = this.thirdEvent;
                EldEvent additional4 = this.fourthEvent;

                if (!(additional1 == null || additional1.isEmpty())) {
                    arrayList2.add(additional1);
                }
                if (!(additional2 == null || additional2.isEmpty())) {
                    arrayList2.add(additional2);
                }
                if (!(additional3 == null || additional3.isEmpty())) {
                    arrayList2.add(additional3);
                }
                if (!(additional4 == null || additional4.isEmpty())) {
                    arrayList2.add(additional4);
                }

                // With postResult, the main events come first and the extras follow in one list
                // wrapped as a success; otherwise the DAO receives them as separate lists.
                if (this.postResult) {
                    MutableLiveData connectUpdates = updater.connectUpdates;
                    ArrayList arrayList3 = ListUtils.toArrayList(arrayList);
                    arrayList3.addAll(arrayList2);

                    connectUpdates.postValue(UiState.successWith(arrayList3));
                } else {
                    this.repository.resolveEventGroups(arrayList, null, null, null, arrayList2, 1);
                }
            } else {
                updates.postValue(UiState.error(pendingStep, "Event empty"));
            }
        } catch (Exception e) {
            updates.postValue(UiState.error(pendingStep, e.toString()));
        }
        // Runs after both the error path and the normal path, so an observer that saw an error
        // still receives a success with syncState next.
        updates.postValue(UiState.successWith(syncStep));
        return Unit.INSTANCE;
    }
}
