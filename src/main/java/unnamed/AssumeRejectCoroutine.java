/*
 * Runs one pass of a coroutine that prepares a batch of events and sends them through the
 * unidentified-records accept call. It queries stored events for the truck, bounded by the
 * timestamps of the first and last events in the batch. Each batch event then copies trailer and
 * shipping lists from a matching stored event. Each resulting event becomes an Unidentified record
 * holding its id, timestamp and truck id. If there are any records, the request is enqueued and
 * its callback gets the same ids and event list; otherwise the view model's accept state is set to
 * success with null data.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.DBUtil;
import retrofit2.Call;

public final class AssumeRejectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long driverId;
    public final ArrayList events;
    public final long truckId;
    public final FlingState viewModel;

    public AssumeRejectCoroutine(FlingState flingState, long j, ArrayList arrayList, long j2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = flingState;
        this.truckId = j;
        this.events = arrayList;
        this.driverId = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is built by create and run at once; whatever invokeSuspend returns is
        // discarded, and Unit is always returned.
        AssumeRejectCoroutine coroutine = (AssumeRejectCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the four captured values into a new instance bound to the given continuation;
        // the scope argument is not used.
        return new AssumeRejectCoroutine(this.viewModel, this.truckId, this.events, this.driverId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any database or network work
        // starts.
        ResultKt.throwOnFailure(obj);
        FlingState flingState = this.viewModel;
        // getClass() here only forces a NullPointerException when the view model is null.
        flingState.getClass();
        ArrayList arrayList = this.events;
        List listMutableList;
        // An empty batch skips the query and falls through to the success branch below.
        if (!arrayList.isEmpty()) {
            int i = 0;
            long jTimestampOf = StringUtils2.timestampOf((EldEvent) arrayList.get(0), "getTimestamp(...)");
            long jTimestampOf2 = StringUtils2.timestampOf((EldEvent) ListUtils.last(arrayList), "getTimestamp(...)");
            EldRoomDatabase_Impl database = ((RoomDatabaseWrapper) flingState.eldEventDao).database;
            // Runs the read synchronously on the Room database on this coroutine's thread. The
            // last event's timestamp is passed before the first event's.
            Collection list = (List) DBUtil.performBlocking(database, true, false, new DriverEventsInRangeQuery(this.truckId, jTimestampOf2, jTimestampOf));
            // If no stored events come back, the result is an empty list, so a non-empty batch
            // still ends in the success branch with nothing sent.
            if (list != null && !list.isEmpty()) {
                ArrayList eventsCopy = ListUtils.toArrayList(arrayList);
                listMutableList = eventsCopy;
                ArrayList arrayListMutableList = ListUtils.toArrayList(list);
                if (eventsCopy.isEmpty()) {
                    listMutableList = null;
                } else {
                    // Copy trailer and shipping data from the closest stored event
                    int size = eventsCopy.size();
                    while (i < size) {
                        EldEvent eldEvent = (EldEvent) eventsCopy.get(i);
                        i++;
                        Number timestamp = eldEvent.getTimestamp();
                        Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                        // Looks up a stored event for this event's timestamp; when isEmptyEvent
                        // reports true for the result, the event keeps its own trailer and
                        // shipping lists.
                        EldEvent closestEvent = AppContainer.findFirstValidEvent(arrayListMutableList, timestamp.longValue(), 2);
                        if (!EventCodeText.isEmptyEvent(closestEvent)) {
                            Intrinsics.checkNotNull(closestEvent);
                            eldEvent.setTrailerList(closestEvent.getTrailerList());
                            eldEvent.setShippingList(closestEvent.getShippingList());
                        }
                    }
                }
                if (listMutableList == null) {
                    listMutableList = Collections.EMPTY_LIST;
                }
            } else {
                listMutableList = Collections.EMPTY_LIST;
            }
        } else {
            listMutableList = Collections.EMPTY_LIST;
        }
        ArrayList<UnidentifiedRecords.Unidentified> arrayList2 = new ArrayList<>();
        // A null event id, timestamp or truck id makes the Kotlin null checks throw, so every
        // event must carry all three.
        for (EldEvent eldEvent2 : (List<EldEvent>) listMutableList) {
            Number eventId = eldEvent2.getEventId();
            Intrinsics.checkNotNullExpressionValue(eventId, "getEventId(...)");
            long jLongValue = eventId.longValue();
            long jTimestampOf3 = StringUtils2.timestampOf(eldEvent2, "getTimestamp(...)");
            Number truckId2 = eldEvent2.getTruckId();
            Intrinsics.checkNotNullExpressionValue(truckId2, "getTruckId(...)");
            long jTruckId = truckId2.longValue();
            arrayList2.add(new UnidentifiedRecords.Unidentified(jLongValue, jTimestampOf3, jTruckId));
        }
        if (!arrayList2.isEmpty()) {
            UnidentifiedRecordsApi apiService = flingState.unidentifiedRecordsApi;
            // The request bundles the driver id, the truck id and all built records into one call.
            Call<List<UnidentifiedRecords.AssumeRejectResponse>> call = apiService.acceptUnidentifiedEvent(
                    new UnidentifiedRecords.AssumeRejectRequest(this.driverId, this.truckId, arrayList2));
            // enqueue is asynchronous, so this coroutine returns before any response arrives; the
            // callback receives the enriched list, not the original batch.
            call.enqueue(new AssumeRejectCallback(this.viewModel, this.truckId, listMutableList, this.driverId, 0));
        } else {
            // With nothing to send, the state is updated directly and no network call is made.
            flingState.acceptState.update(UiState.successWith(null));
        }
        return Unit.INSTANCE;
    }
}
