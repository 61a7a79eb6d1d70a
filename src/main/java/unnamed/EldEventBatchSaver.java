/*
 * Function run against a database connection that turns one batch of ELD event changes into stored
 * rows and outgoing queue entries. Added and restored events are given event sequences. Added
 * events may also get a per-truck ELD sequence and a parent link, and then each event is inserted
 * and queued as an add. Edits, deletes and direct edits are applied and queued only when no resync
 * is running; otherwise they are skipped and an error message is logged. Processed events come
 * back in a TreeMap keyed by EditMode, after a realtime holder update whose failures are only
 * logged.
 */
package unnamed;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.Application;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import kotlin.jvm.functions.Function1;

public final class EldEventBatchSaver implements Function1 {
    /**
     * When mode is 1, added events are passed to the malfunction manager before they are stored.
     */
    public final int mode;
    public final RoomDatabaseWrapper syncContext;
    public final List addEvents;
    public final List editEvents;
    public final List deleteEvents;
    public final List editDirectlyEvents;
    /**
     * Restored events are queued as adds, but they never get an ELD sequence or a parent link.
     */
    public final List restoredEvents;

    public EldEventBatchSaver(RoomDatabaseWrapper roomDatabaseWrapper, List list, List list2, List list3, List list4, List list5, int i) {
        this.syncContext = roomDatabaseWrapper;
        this.addEvents = list;
        this.editEvents = list2;
        this.deleteEvents = list3;
        this.editDirectlyEvents = list4;
        this.restoredEvents = list5;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object store) {
        RoomDatabaseWrapper roomDatabaseWrapper = this.syncContext;
        List list3 = this.addEvents;
        List list2 = this.editEvents;
        List list = this.deleteEvents;
        List list4 = this.editDirectlyEvents;
        List list5 = this.restoredEvents;
        int i = this.mode;
        SQLiteConnection store2 = (SQLiteConnection) store;
        // 0 is the ELD sequence given when a truck cannot be found or has no stored sequence.
        Long l = 0L;
        new BooleanHolder(false);
        // The resync state is read once, so the state at the start governs the whole batch.
        boolean s = roomDatabaseWrapper.isResyncing();
        MalfunctionEventManager malfunctionEventManager = new MalfunctionEventManager(roomDatabaseWrapper, null);
        // TreeMap orders its keys by EditMode's declaration order, because enums compare by
        // ordinal.
        TreeMap treeMap = new TreeMap();
        ArrayList arrayList = new ArrayList();
        if (list3 != null && !list3.isEmpty()) {
            if (i == 0) {
                throw null;
            }
            if (i == 1) {
                try {
                    // A failure here is logged, and the adds still go ahead.
                    malfunctionEventManager.addMalfunctionEvents(new UnidentifiedEventChecker(), list3);
                } catch (Exception e) {
                    FanOutLogTree logger2 = AppLogger.logger;
                    logger2.tag("EldEventDao");
                    logger2.exception(e);
                }
            }
            // A fresh EldEvent serves as the empty placeholder for the held type-2 event in the
            // Canada logic below.
            EldEvent eldEvent = new EldEvent();
            for (EldEvent eldEvent2 : (List<EldEvent>) list3) {
                if (eldEvent2 == null) {
                    continue;
                }
                Long eldSequence;
                // Type-9 events and events without a truck keep a null ELD sequence.
                if (eldEvent2.getTruckId() != null && !eldEvent2.isType9Event()) {
                    Long truckId2 = eldEvent2.getTruckId();
                    // This is a read-only blocking lookup of the truck, and the result is written
                    // back in a transaction below. Example: a stored truck sequence of 41 gives
                    // this event 42, and a missing truck or missing sequence gives 0.
                    Truck truck = (Truck) DBUtil.performBlocking(roomDatabaseWrapper.database, true, false, new EldEventLookup(15, truckId2));
                    Long truckSequence;
                    if (truck != null) {
                        truckSequence = truck.getEldSequence();
                    } else {
                        truckSequence = null;
                    }
                    if (truckSequence == null) {
                        eldSequence = l;
                    } else {
                        eldSequence = truckSequence + 1L;
                    }
                    eldEvent2.setEldSequence(eldSequence);
                    Long truckId22 = eldEvent2.getTruckId();
                    DBUtil.performBlocking(roomDatabaseWrapper.database, false, true, new EldEventQuery(eldSequence, truckId22, 9));
                } else {
                    eldSequence = null;
                }
                // During a resync every event takes the oldest pending sequence. Otherwise a
                // stored EventSequence is taken and its row deleted, so no other event receives
                // it; the oldest pending sequence is the fallback when none is stored.
                if (s) {
                    eldEvent2.setEventSequence(roomDatabaseWrapper.getOldestPendingSequence());
                } else {
                    EventSequence x = roomDatabaseWrapper.takeEventSequence();
                    if (x != null) {
                        eldEvent2.setEventSequence(x.getSequence());
                        roomDatabaseWrapper.deleteEventSequence(x.getId());
                    } else {
                        eldEvent2.setEventSequence(roomDatabaseWrapper.getOldestPendingSequence());
                    }
                }
                // Under the Canada option, type-2 events form a chain. When the held event has the
                // same driver and co-driver and this event has no parent yet, this event gets the
                // held event's sequence as its parent and then becomes the held event itself.
                // Example: matching events A, B, C give B parent A and C parent B. A non-matching
                // event in between leaves A held and is not held itself.
                if (new SettingsVal.Options(AppSettings.options).isCanadaNewLogic() && eldEvent2.isType2Event()) {
                    if (!eldEvent.isEmpty() && eldEvent2.matchesDriverId(eldEvent.getDriverId()) && eldEvent2.matchesCoDriverId(eldEvent.getCoDriverId()) && eldEvent2.getParentEventSequence() == null) {
                        eldEvent2.setParentEventSequence(eldEvent.getEventSequence());
                        eldEvent = new EldEvent();
                    }
                    if (eldEvent.isEmpty()) {
                        eldEvent = eldEvent2;
                    }
                }
                // The event is stored once its sequence and parent link are set, so that the next
                // event's local sequence (from getOldestPendingSequence) counts on from it.
                JsonObject buildEventParams = EldEventDao.buildEventParams(eldEvent2, roomDatabaseWrapper.insertEvent(eldEvent2));
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("action", "add_eld_event");
                jsonObject.add("data", buildEventParams);
                // The queue row stores the JSON action and data, the ELD and event sequences, and
                // a parent sequence only for linked events.
                Queue queue = new Queue();
                queue.setEldSequence(eldSequence);
                queue.setCreateDate(System.currentTimeMillis());
                queue.setActionType("add");
                queue.setJson(jsonObject.toString());
                queue.setEventSequence(eldEvent2.getEventSequence());
                if (eldEvent2.getParentEventSequence() != null) {
                    queue.setParentSequence(eldEvent2.getParentEventSequence());
                }
                roomDatabaseWrapper.insertQueue(queue);
                arrayList.add(eldEvent2);
            }
        }
        // Restored events take an event sequence the same way as adds, but they skip the truck and
        // Canada steps, and their queue rows carry a null ELD sequence.
        if (list5 != null) {
            for (int i2 = 0; i2 < list5.size(); i2++) {
                EldEvent eldEvent3 = (EldEvent) list5.get(i2);
                if (eldEvent3 != null) {
                    if (s) {
                        eldEvent3.setEventSequence(roomDatabaseWrapper.getOldestPendingSequence());
                    } else {
                        EventSequence x2 = roomDatabaseWrapper.takeEventSequence();
                        if (x2 != null) {
                            eldEvent3.setEventSequence(x2.getSequence());
                            roomDatabaseWrapper.deleteEventSequence(x2.getId());
                        } else {
                            eldEvent3.setEventSequence(roomDatabaseWrapper.getOldestPendingSequence());
                        }
                    }
                    JsonObject buildEventParams2 = EldEventDao.buildEventParams(eldEvent3, roomDatabaseWrapper.insertEvent(eldEvent3));
                    JsonObject jsonObject2 = new JsonObject();
                    jsonObject2.addProperty("action", "add_eld_event");
                    jsonObject2.add("data", buildEventParams2);
                    Queue queue2 = new Queue();
                    queue2.setEldSequence(null);
                    queue2.setCreateDate(System.currentTimeMillis());
                    queue2.setActionType("add");
                    queue2.setJson(jsonObject2.toString());
                    queue2.setEventSequence(eldEvent3.getEventSequence());
                    roomDatabaseWrapper.insertQueue(queue2);
                    arrayList.add(eldEvent3);
                }
            }
        }
        // ADD appears only when at least one added or restored event was stored.
        if (!arrayList.isEmpty()) {
            treeMap.put(EditMode.ADD, arrayList);
        }
        if (!s) {
            if (list2 != null) {
                ArrayList arrayList2 = new ArrayList();
                for (int i3 = 0; i3 < list2.size(); i3++) {
                    EldEvent eldEvent4 = (EldEvent) list2.get(i3);
                    if (eldEvent4 != null) {
                        Integer.valueOf(1).equals(eldEvent4.getEventType());
                        Long eldSequence;
                        // Unlike adds, edits get an ELD sequence whenever a truck id is set, type
                        // 9 included.
                        if (eldEvent4.getTruckId() != null) {
                            Long truckId23 = eldEvent4.getTruckId();
                            Truck truck2 = (Truck) DBUtil.performBlocking(roomDatabaseWrapper.database, true, false, new EldEventLookup(15, truckId23));
                            Long truckSequence;
                            if (truck2 != null) {
                                truckSequence = truck2.getEldSequence();
                            } else {
                                truckSequence = null;
                            }
                            if (truckSequence == null) {
                                eldSequence = l;
                            } else {
                                eldSequence = truckSequence + 1L;
                            }
                            eldEvent4.setEldSequence(eldSequence);
                            Long truckId24 = eldEvent4.getTruckId();
                            DBUtil.performBlocking(roomDatabaseWrapper.database, false, true, new EldEventQuery(eldSequence, truckId24, 9));
                        } else {
                            eldSequence = null;
                        }
                        Long id = eldEvent4.getId();
                        // A blocking write keyed by the old id runs first. The id is then cleared
                        // before insertEvent stores the edited copy.
                        DBUtil.performBlocking(roomDatabaseWrapper.database, false, true, new EldEventLookup(18, id));
                        eldEvent4.setId(null);
                        JsonObject buildEventParams3 = EldEventDao.buildEventParams(eldEvent4, roomDatabaseWrapper.insertEvent(eldEvent4));
                        JsonObject jsonObject3 = new JsonObject();
                        jsonObject3.addProperty("action", "edit_eld_event");
                        jsonObject3.add("data", buildEventParams3);
                        Queue queue3 = new Queue();
                        queue3.setEldSequence(eldSequence);
                        queue3.setCreateDate(System.currentTimeMillis());
                        queue3.setActionType("edit");
                        queue3.setJson(jsonObject3.toString());
                        queue3.setEventSequence(eldEvent4.getEventSequence());
                        roomDatabaseWrapper.insertQueue(queue3);
                        arrayList2.add(eldEvent4);
                    }
                }
                // EDIT appears only when at least one non-null edit was processed.
                if (!arrayList2.isEmpty()) {
                    treeMap.put(EditMode.EDIT, arrayList2);
                }
            }
            if (list != null) {
                for (int i4 = 0; i4 < list.size(); i4++) {
                    EldEvent eldEvent5 = (EldEvent) list.get(i4);
                    if (eldEvent5 != null) {
                        // A delete is queued with no insert result and no ELD sequence. The
                        // blocking write below receives the current time and the event id.
                        JsonObject buildEventParams4 = EldEventDao.buildEventParams(eldEvent5, null);
                        JsonObject jsonObject4 = new JsonObject();
                        jsonObject4.addProperty("action", "delete_eld_event");
                        jsonObject4.add("data", buildEventParams4);
                        Queue queue4 = new Queue();
                        queue4.setCreateDate(System.currentTimeMillis());
                        queue4.setActionType("delete");
                        queue4.setJson(jsonObject4.toString());
                        queue4.setEventSequence(eldEvent5.getEventSequence());
                        Long id = eldEvent5.getId();
                        Long deletedAt = System.currentTimeMillis();
                        DBUtil.performBlocking(roomDatabaseWrapper.database, false, true, new EldEventQuery(deletedAt, id, 8));
                        roomDatabaseWrapper.insertQueue(queue4);
                    }
                }
                // DELETE is added for any non-null list, even an empty one, and it holds the
                // caller's list as given, nulls included.
                treeMap.put(EditMode.DELETE, list);
            }
            if (list4 != null) {
                for (int i5 = 0; i5 < list4.size(); i5++) {
                    EldEvent eldEvent6 = (EldEvent) list4.get(i5);
                    // A direct edit builds no new row and no sequence. It queues the change and
                    // writes only the certification, trailer, shipping, comment and
                    // rejected-driver values, keyed by id.
                    JsonObject buildEventParams5 = EldEventDao.buildEventParams(eldEvent6, null);
                    JsonObject jsonObject5 = new JsonObject();
                    jsonObject5.addProperty("action", "edit_event_directly");
                    jsonObject5.add("data", buildEventParams5);
                    Queue queue5 = new Queue();
                    queue5.setCreateDate(System.currentTimeMillis());
                    queue5.setActionType("edit");
                    queue5.setJson(jsonObject5.toString());
                    queue5.setEventSequence(eldEvent6.getEventSequence());
                    Long id2 = eldEvent6.getId();
                    String trailerJson = eldEvent6.getTrailerJson();
                    String shippingJson = eldEvent6.getShippingJson();
                    Long driverCertified = eldEvent6.getDriverCertified();
                    String comment = eldEvent6.getComment();
                    String rejectedDrivers = eldEvent6.getRejectedDrivers();
                    DBUtil.performBlocking(roomDatabaseWrapper.database, false, true, new EldEventUpdate(driverCertified, id2, trailerJson, shippingJson, comment, rejectedDrivers));
                    roomDatabaseWrapper.insertQueue(queue5);
                }
                // Like DELETE, EDIT_DIRECTLY holds the caller's list unchanged whenever that list
                // is non-null.
                treeMap.put(EditMode.EDIT_DIRECTLY, list4);
            }
        } else {
            // During a resync the edit, delete and direct-edit lists are dropped without
            // processing, while added and restored events were still stored above.
            String message = Application.appContext.getString(com.jalvomex.eld.R.string.resync_error_message);
            AppLogger.logger.error(message, new Object[0]);
        }
        try {
            // This runs after every batch, resync or not; a failure is logged and the map is still
            // returned.
            MalfunctionEventManager.updateRealtimeHolder(EldRoomDatabase.getInstance().getBorderCrossingEventDao(), null);
        } catch (Exception e) {
            FanOutLogTree logger2 = AppLogger.logger;
            logger2.tag("EldEventDao");
            logger2.exception(e);
        }
        return treeMap;
    }
}
