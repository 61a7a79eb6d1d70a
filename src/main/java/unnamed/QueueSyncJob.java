/*
 * Runs one of several database jobs, chosen by mode. Three modes take a repository plus lists of
 * added, edited and deleted entities. For each item they write the entity through a writer block
 * and, in most cases, insert a Queue row whose JSON holds an action name and the item's data; each
 * step is its own DBUtil.performBlocking call on the repository's database. The remaining mode
 * binds four values into an UPDATE on the queue table, using the connection it is invoked with.
 */
package unnamed;

import com.google.gson.JsonObject;

import androidx.room.util.DBUtil;

import android.os.Bundle;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Queue;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueueSyncJob implements Function1 {
    public final int mode;
    /**
     * How arg0 to arg3 are cast depends on mode: a repository and three lists in modes 0, 2 and 3,
     * and a String and three Longs otherwise. A mismatch fails with ClassCastException inside
     * invoke.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Argument order is arg0, arg1, arg2, arg3, and then mode last.
     */
    public QueueSyncJob(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Modes 0, 2 and 3 do every read and write through DBUtil.performBlocking on the repository's
     * database and return Unit.INSTANCE. The UPDATE mode works on keyedStore, which must be a
     * SQLiteConnection, and returns null.
     */
    @Override
    public final Object invoke(Object keyedStore) {
        // Modes 0 and 2 apply add, edit and delete lists to a repository and queue matching
        // sync records; any other mode runs the queue UPDATE. (Modes 1 and 4 are in
        // QueueSyncJobLibraryCopy.) Mode 3 writes the inspection form's reports.
        switch (this.mode) {
            case 0:
                BorderCrossingRepository borderCrossingRepository = (BorderCrossingRepository) this.arg0;
                List addedCrossings = (List) this.arg1;
                List editedCrossings = (List) this.arg2;
                // Any of the three lists may be null; their elements must be BorderCrossingEvent,
                // or the cast inside the loop fails.
                List deletedCrossings = (List) this.arg3;
                SQLiteConnection keyedStore2 = (SQLiteConnection) keyedStore;
                EldRoomDatabase_Impl roomDb = borderCrossingRepository.database;
                // A null list is skipped. Items are handled in list order, with all adds before
                // all edits and all edits before all deletes.
                if (addedCrossings != null) {
                    for (int i2 = 0; i2 < addedCrossings.size(); i2++) {
                        // For one added crossing, the queued JSON is
                        // {"action":"add_edit_border_event","data":{"newEvent":{...}}}, with
                        // actionType add and a createDate read for each item.
                        JsonObject jsonSource = new JsonObject();
                        BorderCrossingEvent borderCrossingEvent = (BorderCrossingEvent) addedCrossings.get(i2);
                        jsonSource.add("newEvent", BorderCrossingRepository.toJson(borderCrossingEvent));
                        JsonObject jsonSource2 = new JsonObject();
                        jsonSource2.addProperty("action", "add_edit_border_event");
                        jsonSource2.add("data", jsonSource);
                        Queue queue = new Queue();
                        queue.setCreateDate(new Date().getTime());
                        queue.setActionType("add");
                        queue.setJson(jsonSource2.toString());
                        // The event is written with writer code 2 before its Queue row is inserted
                        // through CallbackWrapper(1). The two calls are separate writable
                        // transactions (isReadOnly false, inTransaction true), so each commits on
                        // its own.
                        DBUtil.performBlocking(roomDb, false, true, new BorderCrossingEventWriter(borderCrossingRepository, new BorderCrossingEvent[]{borderCrossingEvent}, 2));
                        DBUtil.performBlocking(roomDb, false, true, new CallbackWrapper(1, borderCrossingRepository, new Queue[]{queue}));
                    }
                }
                if (editedCrossings != null) {
                    for (int i3 = 0; i3 < editedCrossings.size(); i3++) {
                        JsonObject jsonSource3 = new JsonObject();
                        BorderCrossingEvent borderCrossingEvent2 = (BorderCrossingEvent) editedCrossings.get(i3);
                        jsonSource3.add("newEvent", BorderCrossingRepository.toJson(borderCrossingEvent2));
                        Long id = borderCrossingEvent2.getId();
                        // The stored version is read in a read-only call before the writer below
                        // runs, so originalEvent reflects the row as it was before this edit; when
                        // no row is found, the record carries only newEvent.
                        BorderCrossingEvent originalEvent = (BorderCrossingEvent) DBUtil.performBlocking(roomDb, true, false, new EldEventQuery5(1, id));
                        if (originalEvent != null) {
                            jsonSource3.add("originalEvent", BorderCrossingRepository.toJson(originalEvent));
                        }
                        JsonObject jsonSource4 = new JsonObject();
                        jsonSource4.addProperty("action", "add_edit_border_event");
                        jsonSource4.add("data", jsonSource3);
                        Queue queue2 = new Queue();
                        queue2.setCreateDate(new Date().getTime());
                        queue2.setActionType("edit");
                        queue2.setJson(jsonSource4.toString());
                        // Edits use writer code 1 and share the add_edit_border_event action with
                        // adds; actionType edit is what tells them apart.
                        DBUtil.performBlocking(roomDb, false, true, new BorderCrossingEventWriter(borderCrossingRepository, new BorderCrossingEvent[]{borderCrossingEvent2}, 1));
                        DBUtil.performBlocking(roomDb, false, true, new CallbackWrapper(1, borderCrossingRepository, new Queue[]{queue2}));
                    }
                }
                if (deletedCrossings != null) {
                    for (int i4 = 0; i4 < deletedCrossings.size(); i4++) {
                        BorderCrossingEvent borderCrossingEvent3 = (BorderCrossingEvent) deletedCrossings.get(i4);
                        // Deletes send the event JSON itself as data, not wrapped in newEvent,
                        // under the action delete_border_event, and use writer code 0.
                        JsonObject jsonSource5 = BorderCrossingRepository.toJson(borderCrossingEvent3);
                        JsonObject jsonSource6 = new JsonObject();
                        jsonSource6.addProperty("action", "delete_border_event");
                        jsonSource6.add("data", jsonSource5);
                        Queue queue3 = new Queue();
                        queue3.setCreateDate(new Date().getTime());
                        queue3.setActionType("delete");
                        queue3.setJson(jsonSource6.toString());
                        DBUtil.performBlocking(roomDb, false, true, new BorderCrossingEventWriter(borderCrossingRepository, new BorderCrossingEvent[]{borderCrossingEvent3}, 0));
                        DBUtil.performBlocking(roomDb, false, true, new CallbackWrapper(1, borderCrossingRepository, new Queue[]{queue3}));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                IftaRepository2 iftaRepository2 = (IftaRepository2) this.arg0;
                List addedIftas = (List) this.arg1;
                List editedIftas = (List) this.arg2;
                List deletedIftas = (List) this.arg3;
                SQLiteConnection keyedStore3 = (SQLiteConnection) keyedStore;
                EldRoomDatabase_Impl roomDb2 = iftaRepository2.database;
                if (addedIftas != null) {
                    // Added IFTA entries are only written, with code 2; no Queue row is created
                    // for them.
                    for (int i6 = 0; i6 < addedIftas.size(); i6++) {
                        DBUtil.performBlocking(roomDb2, false, true, new IftaWriter(iftaRepository2, new Ifta[]{(Ifta) addedIftas.get(i6)}, 2));
                    }
                }
                if (editedIftas != null) {
                    for (int i7 = 0; i7 < editedIftas.size(); i7++) {
                        JsonObject jsonSource7 = new JsonObject();
                        Ifta ifta = (Ifta) editedIftas.get(i7);
                        Long id2 = ifta.getId();
                        // The stored entry must exist and have a non-null purchase id, because
                        // both are dereferenced without a check on the next line.
                        Ifta originalIfta = (Ifta) DBUtil.performBlocking(roomDb2, true, false, new EldEventLookup(23, id2));
                        // Any purchase id other than -1 queues an add_edit_ifta edit record that
                        // carries both versions, and updates the entry with code 1. With -1, the
                        // stored entry is removed with code 0, the edited one is written with code
                        // 2, and nothing is queued. For example, purchase id 42 is queued and -1
                        // is not.
                        if (originalIfta.getPurchaseId().longValue() != -1) {
                            jsonSource7.add("newEvent", IftaRepository2.toJson(ifta));
                            jsonSource7.add("originalEvent", IftaRepository2.toJson(originalIfta));
                            JsonObject jsonSource8 = new JsonObject();
                            jsonSource8.addProperty("action", "add_edit_ifta");
                            jsonSource8.add("data", jsonSource7);
                            Queue queue4 = new Queue();
                            queue4.setCreateDate(new Date().getTime());
                            queue4.setActionType("edit");
                            queue4.setJson(jsonSource8.toString());
                            DBUtil.performBlocking(roomDb2, false, true, new IftaWriter(iftaRepository2, new Ifta[]{ifta}, 1));
                            DBUtil.performBlocking(roomDb2, false, true, new CallbackWrapper(22, iftaRepository2, new Queue[]{queue4}));
                        } else {
                            DBUtil.performBlocking(roomDb2, false, true, new IftaWriter(iftaRepository2, new Ifta[]{originalIfta}, 0));
                            DBUtil.performBlocking(roomDb2, false, true, new IftaWriter(iftaRepository2, new Ifta[]{ifta}, 2));
                        }
                    }
                }
                if (deletedIftas != null) {
                    for (int i8 = 0; i8 < deletedIftas.size(); i8++) {
                        Ifta ifta2 = (Ifta) deletedIftas.get(i8);
                        JsonObject jsonSourceA = IftaRepository2.toJson(ifta2);
                        JsonObject jsonSource9 = new JsonObject();
                        jsonSource9.addProperty("action", "delete_fuel_purchase_receipt");
                        jsonSource9.add("data", jsonSourceA);
                        Queue queue5 = new Queue();
                        queue5.setCreateDate(new Date().getTime());
                        queue5.setActionType("delete");
                        queue5.setJson(jsonSource9.toString());
                        DBUtil.performBlocking(roomDb2, false, true, new IftaWriter(iftaRepository2, new Ifta[]{ifta2}, 0));
                        // Deletion always happens locally with code 0, but the
                        // delete_fuel_purchase_receipt record is queued only for a non-null
                        // purchase id above -1, so null and -1 stay local while 0 and up are
                        // queued. The edit branch tests != -1 while this one tests > -1, so an id
                        // of -5 is queued on edit but not on delete.
                        if (ifta2.getPurchaseId() != null && ifta2.getPurchaseId().longValue() > -1) {
                            DBUtil.performBlocking(roomDb2, false, true, new CallbackWrapper(22, iftaRepository2, new Queue[]{queue5}));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                InspectionRepository inspectionRepository = (InspectionRepository) this.arg0;
                List addedReports = (List) this.arg1;
                List editedReports = (List) this.arg2;
                List deletedReports = (List) this.arg3;
                SQLiteConnection keyedStore4 = (SQLiteConnection) keyedStore;
                EldRoomDatabase_Impl roomDb3 = inspectionRepository.database;
                // Inspection reports follow the border-crossing pattern, and every add, edit and
                // delete is queued through CallbackWrapper(23).
                if (addedReports != null) {
                    for (int i9 = 0; i9 < addedReports.size(); i9++) {
                        JsonObject jsonSource10 = new JsonObject();
                        InspectionReport inspectionReport = (InspectionReport) addedReports.get(i9);
                        jsonSource10.add("newEvent", InspectionRepository.toJson(inspectionReport));
                        JsonObject jsonSource11 = new JsonObject();
                        jsonSource11.addProperty("action", "add_edit_inspection_report");
                        jsonSource11.add("data", jsonSource10);
                        Queue queue6 = new Queue();
                        queue6.setCreateDate(new Date().getTime());
                        queue6.setActionType("add");
                        queue6.setJson(jsonSource11.toString());
                        // Writer codes pair differently here than in the other two modes: 0 goes
                        // with adds, 2 with edits and 1 with deletes.
                        DBUtil.performBlocking(roomDb3, false, true, new InspectionWriter(inspectionRepository, new InspectionReport[]{inspectionReport}, 0));
                        DBUtil.performBlocking(roomDb3, false, true, new CallbackWrapper(23, inspectionRepository, new Queue[]{queue6}));
                    }
                }
                if (editedReports != null) {
                    for (int i10 = 0; i10 < editedReports.size(); i10++) {
                        JsonObject jsonSource12 = new JsonObject();
                        InspectionReport inspectionReport2 = (InspectionReport) editedReports.get(i10);
                        jsonSource12.add("newEvent", InspectionRepository.toJson(inspectionReport2));
                        Long id3 = inspectionReport2.getId();
                        // As with crossings, the stored report is read before the writer call, and
                        // if it is missing the record holds only newEvent.
                        InspectionReport originalReport = (InspectionReport) DBUtil.performBlocking(roomDb3, true, false, new EldEventLookup(27, id3));
                        if (originalReport != null) {
                            jsonSource12.add("originalEvent", InspectionRepository.toJson(originalReport));
                        }
                        JsonObject jsonSource13 = new JsonObject();
                        jsonSource13.addProperty("action", "add_edit_inspection_report");
                        jsonSource13.add("data", jsonSource12);
                        Queue queue7 = new Queue();
                        queue7.setCreateDate(new Date().getTime());
                        queue7.setActionType("edit");
                        queue7.setJson(jsonSource13.toString());
                        DBUtil.performBlocking(roomDb3, false, true, new InspectionWriter(inspectionRepository, new InspectionReport[]{inspectionReport2}, 2));
                        DBUtil.performBlocking(roomDb3, false, true, new CallbackWrapper(23, inspectionRepository, new Queue[]{queue7}));
                    }
                }
                if (deletedReports != null) {
                    for (int i11 = 0; i11 < deletedReports.size(); i11++) {
                        InspectionReport inspectionReport3 = (InspectionReport) deletedReports.get(i11);
                        // Deletes send the bare report JSON as data under the action
                        // delete_inspection_report.
                        JsonObject jsonSource14 = InspectionRepository.toJson(inspectionReport3);
                        JsonObject jsonSource15 = new JsonObject();
                        jsonSource15.addProperty("action", "delete_inspection_report");
                        jsonSource15.add("data", jsonSource14);
                        Queue queue8 = new Queue();
                        queue8.setCreateDate(new Date().getTime());
                        queue8.setActionType("delete");
                        queue8.setJson(jsonSource15.toString());
                        DBUtil.performBlocking(roomDb3, false, true, new InspectionWriter(inspectionRepository, new InspectionReport[]{inspectionReport3}, 1));
                        DBUtil.performBlocking(roomDb3, false, true, new CallbackWrapper(23, inspectionRepository, new Queue[]{queue8}));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Values bind in placeholder order: arg0 to json, arg1 to event_sequence, arg2 to
                // parent and arg3 to id, and each null becomes SQL NULL.
                String str3 = (String) this.arg0;
                Long l = (Long) this.arg1;
                Long l2 = (Long) this.arg2;
                Long l3 = (Long) this.arg3;
                SQLiteStatement statement = ((SQLiteConnection) keyedStore).prepare("UPDATE queue SET json=?, event_sequence=?, parent=? WHERE id=?");
                try {
                    if (str3 == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str3);
                    }
                    if (l == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindLong(2, l.longValue());
                    }
                    if (l2 == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, l2.longValue());
                    }
                    // A null id binds NULL, and id = NULL is never true in SQL, so the UPDATE then
                    // changes no row.
                    if (l3 == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, l3.longValue());
                    }
                    // step runs the UPDATE once; the finally block closes the statement even if a
                    // bind or step throws.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
        }
    }
}
