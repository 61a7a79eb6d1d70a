/*
 * Handles each value that the driver-log collectors deliver, choosing the work by coroutine.stage
 * and reading the delivered value from coroutine.result. Every stage first calls
 * ResultKt.throwOnFailure(o), then either updates the owner's live data or launches more work on
 * the owner's scope, and returns Unit.INSTANCE without suspending. Stage 2 does the most: it finds
 * the latest driving or on-duty event and the latest isCoDriverCode34 event, and may write a new
 * status event. The owner's initialized flag is the state that stage 2 carries from one emission
 * to the next.
 */
package unnamed;

import android.util.Pair;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stages 1, 2 and 4 to 10 of EldViewModelCoroutine, the main view model's collectors (the first commit's
 * TaskRunner kinds 3 to 18 hand them ObserveAction kinds of the same numbers). Left out: they read
 * members of the main view model that stand nowhere (eventsLiveData, eventListLiveData,
 * lastEventLiveData, selectedEventsLiveData, repositoryModelLiveData, getStateHolder,
 * getEventProcessor, eventUpdaterLazy, sendUnidentifiedEvents, refreshState()), BranchingSuspendLambda
 * kinds 8 and 9 and AppSettings.truckInMotionSignal, none of which stand anywhere.
 */
final class EldViewModelCoroutineUnreached {
    /**
     * Stage 0, stage 3 and any stage above 9 all fall to the default branch, so their result must
     * be a Pair or the cast fails. The caller must set stage and result before calling, because
     * each branch casts result to the type its collector emits.
     */
    static Object invokeSuspend(EldViewModelCoroutine coroutine, Object o) {
        DriverLogViewModel owner = coroutine.owner;
        Object result = coroutine.result;
        switch (coroutine.stage) {
            case 1: {
                List list = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when o holds a failed Kotlin Result, so a failed resume
                // throws before any live data is touched.
                ResultKt.throwOnFailure(o);
                DriverLogViewModel viewModelMut = owner;
                // The raw list is published first; the launched lambda below gets the cl1.s1 value
                // instead, so the two can differ.
                viewModelMut.eventsLiveData.l(list);
                List listCopy = cl1.s1(list);
                ii1 scope = rfa.a(viewModelMut);
                kn2 dispatcher = zy2.a;
                // launch returns at once, so this stage ends before the kind-9 lambda runs, and
                // the lambda runs on the scope from rfa.a with the zl2.S context.
                BuildersKt.launch(scope, zl2.S, CoroutineStart.DEFAULT, new BranchingSuspendLambda(listCopy, viewModelMut, null, 9));
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                DriverLogViewModel viewModelMut = owner;
                List listCopy = cl1.s1(list);
                try {
                    // An empty list skips everything, including the else branch, so initialized
                    // keeps its old value.
                    if (!listCopy.isEmpty()) {
                        // Latest driving or on-duty status event
                        ArrayList listInactive = new ArrayList();
                        Iterator iterator = listCopy.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            EldEvent activeEvent = (EldEvent) item;
                            if (!activeEvent.isDriving() && !activeEvent.isOnDutyNotDriving()) {
                                continue;
                            }
                            listInactive.add(item);
                        }
                        Iterator listIterator = listInactive.iterator();
                        Object activeEvent;
                        if (!listIterator.hasNext()) {
                            activeEvent = null;
                        } else {
                            activeEvent = listIterator.next();
                            // This is a max-by-timestamp scan. The strict < keeps the first of
                            // equal times: with timestamps 100, 300, 300 the first 300 event wins.
                            if (listIterator.hasNext()) {
                                Number timestamp = ((EldEvent) activeEvent).getTimestamp();
                                long latestTime = timestamp.longValue();
                                do {
                                    Object latestObj = listIterator.next();
                                    Number t2 = ((EldEvent) latestObj).getTimestamp();
                                    long itemTime = t2.longValue();
                                    if (latestTime < itemTime) {
                                        activeEvent = latestObj;
                                        latestTime = itemTime;
                                    }
                                } while (listIterator.hasNext());
                            }
                        }
                        EldEvent eventActive = (EldEvent) activeEvent;
                        if (eventActive == null) {
                            // A blank event stands in when nothing matched, so the calls below
                            // never run on null.
                            eventActive = new EldEvent();
                        }
                        // Latest engine shutdown event
                        ArrayList resultListIntermed = new ArrayList();
                        Iterator shutdownIterator = listCopy.iterator();
                        while (shutdownIterator.hasNext()) {
                            Object item = shutdownIterator.next();
                            if (((EldEvent) item).isCoDriverCode34())
                                resultListIntermed.add(item);
                        }
                        Iterator shutdownListIterator = resultListIntermed.iterator();
                        Object latestShutdown;
                        if (!shutdownListIterator.hasNext()) {
                            latestShutdown = null;
                        } else {
                            latestShutdown = shutdownListIterator.next();
                            if (shutdownListIterator.hasNext()) {
                                Number timestamp = ((EldEvent) latestShutdown).getTimestamp();
                                long latestTime = timestamp.longValue();
                                do {
                                    Object latestObj = shutdownListIterator.next();
                                    Number t2 = ((EldEvent) latestObj).getTimestamp();
                                    long itemTime = t2.longValue();
                                    if (latestTime < itemTime) {
                                        latestShutdown = latestObj;
                                        latestTime = itemTime;
                                    }
                                } while (shutdownListIterator.hasNext());
                            }
                        }
                        EldEvent activeEvent2 = (EldEvent) latestShutdown;
                        if (activeEvent2 == null) {
                            activeEvent2 = new EldEvent();
                        }
                        if (activeEvent2.isCoDriverCode34() && activeEvent2.isAfter(eventActive) &&
                                eventActive.isDriving()
                                && viewModelMut.initialized) {
                            // The new status event is stamped with the current wall-clock time,
                            // not with the isCoDriverCode34 event's time. Driver, truck, location
                            // and org are copied from the latest driving event.
                            long nowTime = System.currentTimeMillis();
                            EldEvent newActiveEvent = EventCodeText.createStatusEvent
                                    (eventActive.getDriverId(), eventActive.getTruckId(),
                                            nowTime, eventActive.getLocation(true),
                                            eventActive.getOrgId(), 1, eventActive);
                            newActiveEvent.prepareForSave();
                            // If the prepared event is empty or invalid, nothing is saved and
                            // initialized stays true. The next emission can then try again.
                            if (!newActiveEvent.isEmpty() &&
                                    newActiveEvent.isValid()) {
                                SettingsVal.Truck truck = AppSettings.truck;
                                // Clearing the flag here makes the next emission take the else
                                // branch, which sets it back to true. Trace: emission A saves and
                                // sets false, emission B resets to true, and emission C may save
                                // again if the condition still holds.
                                viewModelMut.initialized = false;
                                EventUpdater eventUpdaterMut = (EventUpdater) viewModelMut.eventUpdaterLazy.getValue();
                                // The updateEventConnect call is used when no truck is set or the
                                // event is not for the current truck's id. Otherwise the event
                                // goes through updateEventFinish.
                                if (truck.isEmpty() ||
                                        !EldModelUtils.isForTruck
                                                (newActiveEvent, truck.getTruckId())) {
                                    eventUpdaterMut.updateEventConnect
                                            (newActiveEvent,
                                                    null, null, null, null,
                                                    true, false);
                                } else {
                                    EventUpdater.updateEventFinish
                                            (eventUpdaterMut, newActiveEvent,
                                                    null, null, null, null, false, 96);
                                }
                                ArrayList resultListMotion = new ArrayList();
                                Iterator iterator2 = listCopy.iterator();
                                while (iterator2.hasNext()) {
                                    Object item = iterator2.next();
                                    EldEvent activeEvent3 = (EldEvent) item;
                                    // By precedence this reads (neither indication flag) OR (not
                                    // later than the isCoDriverCode34 event). An event is kept
                                    // only when it has an indication flag and is later: with the
                                    // isCoDriverCode34 event at 500, an active indication at 600
                                    // is kept and one at 450 is skipped.
                                    if (!activeEvent3.isIndicationCleared() &&
                                            !activeEvent3.isIndicationActive()
                                            || !activeEvent3.isLaterThan(activeEvent2))
                                        continue;
                                    resultListMotion.add(item);
                                }
                                Iterator listIterator2 = resultListMotion.iterator();
                                Object activeEventMotion;
                                if (!listIterator2.hasNext()) {
                                    activeEventMotion = null;
                                } else {
                                    activeEventMotion = listIterator2.next();
                                    if (listIterator2.hasNext()) {
                                        Number timestamp = ((EldEvent) activeEventMotion).getTimestamp();
                                        long latestTime = timestamp.longValue();
                                        do {
                                            Object latestObj = listIterator2.next();
                                            Number t2 = ((EldEvent) latestObj).getTimestamp();
                                            long itemTime = t2.longValue();
                                            if (latestTime < itemTime) {
                                                activeEventMotion = latestObj;
                                                latestTime = itemTime;
                                            }
                                        } while (listIterator2.hasNext());
                                    }
                                }
                                EldEvent eventMotion = (EldEvent) activeEventMotion;
                                if (eventMotion == null) {
                                    eventMotion = new EldEvent();
                                }
                                // A follow-up event is processed only when the latest qualifying
                                // indication is active. When the latest one is cleared, only the
                                // status event is written.
                                if (eventMotion.isIndicationActive()) {
                                    EldEvent startEvent = EventCodeText.createEvent
                                            (newActiveEvent.getOrgId(),
                                                    newActiveEvent.getDriverId(),
                                                    newActiveEvent.getTruckId(),
                                                    13, null);
                                    viewModelMut.getEventProcessor().process(startEvent);
                                }
                            }
                        } else {
                            viewModelMut.initialized = true;
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this stage is logged and swallowed, so the collector keeps
                    // running. Work done before the throw, such as a save or a change to
                    // initialized, is not rolled back.
                    AppLogger.INSTANCE.logException(e);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List listEvents = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                DriverLogViewModel viewModelMut = owner;
                // A null list throws a NullPointerException here, before pendingEvents is
                // overwritten.
                Intrinsics.checkNotNull(listEvents);
                // pendingEvents must be set before refreshState, since that call follows the
                // assignment.
                viewModelMut.pendingEvents = listEvents;
                viewModelMut.refreshState();
                return Unit.INSTANCE;
            }
            case 5: {
                UiState uiStateEldResult = (UiState) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // A null state is ignored, and ordinals other than 0 and 1 change nothing.
                if (uiStateEldResult != null) {
                    DriverLogViewModel viewModelMut = owner;
                    switch (uiStateEldResult.status.ordinal()) {
                        case 0: {
                            MutableLiveData liveData = viewModelMut.repositoryModelLiveData;
                            EldEventsRepositoryModel model = (EldEventsRepositoryModel) uiStateEldResult.data;
                            if (model == null) {
                                // When the success state carries no data, a fresh model built with
                                // 0 is stored, so observers never receive null.
                                model = new EldEventsRepositoryModel(0);
                            }
                            liveData.setValue(model);
                            // After ordinal 0 or 1, the state holder's result is reset to
                            // inactive.
                            viewModelMut.getStateHolder().resultLiveData.l(UiState.inactive());
                            break;
                        }
                        case 1: {
                            viewModelMut.getStateHolder().resultLiveData.l(UiState.inactive());
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Collection selectedEvents = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                DriverLogViewModel viewModelMut = owner;
                // refreshState runs on every emission, even a null or empty one. Only a non-empty
                // selection is published and passed to sendUnidentifiedEvents.
                viewModelMut.refreshState();
                if (selectedEvents != null && !selectedEvents.isEmpty()) {
                    viewModelMut.selectedEventsLiveData.l(selectedEvents);
                    viewModelMut.sendUnidentifiedEvents(cl1.t1(selectedEvents));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                List unsent = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                DriverLogViewModel viewModelMut = owner;
                MutableLiveData activeDriver = viewModelMut.activeDriverLiveData;
                // Without an active driver there is nothing to filter by
                List unsentList = activeDriver.getValue() != null
                        && !((SettingsVal.Driver) activeDriver.getValue()).isEmpty() ?
                        EldEvent.filterByDriver(unsent, ((SettingsVal.Driver) activeDriver.getValue()).getDriverId())
                        : new ArrayList();
                // cl1.b1 is applied to the filtered list, so an empty list is still handed to it
                // when there is no active driver.
                EldEvent lastUnsent = (EldEvent) cl1.b1(unsentList);
                // This stage posts through lastEventLiveData.i, while the other stages call l or
                // setValue.
                viewModelMut.lastEventLiveData.i(lastUnsent);
                return Unit.INSTANCE;
            }
            case 8: {
                UiState uiStateSignalH = (UiState) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // The state is not null-checked here, unlike in stage 5, so a null value throws a
                // NullPointerException.
                if (uiStateSignalH.isSuccess()) {
                    // The signal is set back to inactive before the dialog action runs. Later
                    // reads of the signal then see inactive rather than success.
                    AppSettings.truckInMotionSignal.l(UiState.inactive());
                    owner.handleSelectedDriverAction(
                            "dialog-tag-cannot-change-status-truck-in-motion",
                            null);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List listEventsUnwrapped = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // The list is passed straight through, with no null check and no filtering.
                owner.eventListLiveData.l(listEventsUnwrapped);
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                DriverLogViewModel viewModelMut = owner;
                // This launch uses EmptyCoroutineContext, so the kind-8 lambda inherits the
                // scope's own context, unlike the zl2.S launch in stage 1.
                BuildersKt.launch(rfa.a(viewModelMut), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchingSuspendLambda(pair, viewModelMut, null, 8));
                // requestSync(false) runs right after launch returns, so the sync request does not
                // wait for the launched lambda.
                viewModelMut.requestSync(false);
                return Unit.INSTANCE;
            }
        }
    }
}
