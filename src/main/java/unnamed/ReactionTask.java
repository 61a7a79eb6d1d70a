/*
 * Runs database work handed to Room's DBUtil.performBlocking. invoke's argument is cast to a
 * SQLiteConnection, receiver holds the DAO or database object, and payload holds the data. Most
 * kinds pass an entity array to an insert adapter on that connection and return null. Others
 * enqueue outgoing JSON as Queue rows, sum per-row counts, write a setting, or run raw SQL. Kinds
 * 12 and 20 nest further performBlocking calls that run new ReactionTask instances of kinds 7, 21
 * and 22, so those branches must stay in step.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.rajat.pdfviewer.PdfRendererView;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.SignalHistory;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 that multiplexes many small lambdas; kind picks the branch, and receiver and
 * payload must hold the types that branch casts them to, or invoke throws ClassCastException.
 * Cases 25 and 26, which no caller builds, are kept in ReactionTaskUnreached.java, out of the build.
 */
public final class ReactionTask implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed for the instance's lifetime.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    /**
     * No check is made that kind has a case; a bad kind only fails when invoke runs.
     */
    public ReactionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Running total used only by kind 11.
            int count = 0;
            int kind = this.kind;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                // Kinds 5 to 10, 13, 19, 22, 23 and 27 differ only in the entity type and the
                // adapter used. Each writes the whole array on the given connection and returns
                // null.
                case 5:
                    DatabaseHolder truckHolder = (DatabaseHolder) receiver;
                    Truck[] truckArr = (Truck[]) payload;
                    SQLiteConnection truckDb = (SQLiteConnection) obj;
                    truckHolder.truckAdapter.insert(truckDb, truckArr);
                    return null;
                case 6:
                    DatabaseHolder borderHolder = (DatabaseHolder) receiver;
                    BorderCrossingEvent[] borderCrossingEventArr = (BorderCrossingEvent[]) payload;
                    SQLiteConnection borderDb = (SQLiteConnection) obj;
                    borderHolder.borderCrossingAdapter.insert(borderDb, borderCrossingEventArr);
                    return null;
                case 7:
                    DatabaseHolder queueHolder = (DatabaseHolder) receiver;
                    Queue[] queueArr = (Queue[]) payload;
                    SQLiteConnection queueDb = (SQLiteConnection) obj;
                    queueHolder.queueAdapter.insert(queueDb, queueArr);
                    return null;
                case 8:
                    DatabaseHolder reportHolder = (DatabaseHolder) receiver;
                    InspectionReport[] inspectionReportArr = (InspectionReport[]) payload;
                    SQLiteConnection reportDb = (SQLiteConnection) obj;
                    reportHolder.inspectionReportAdapter.insert(reportDb, inspectionReportArr);
                    return null;
                case 9:
                    DatabaseHolder iftaHolder = (DatabaseHolder) receiver;
                    Ifta[] iftaArr = (Ifta[]) payload;
                    SQLiteConnection iftaDb = (SQLiteConnection) obj;
                    iftaHolder.iftaAdapter.insert(iftaDb, iftaArr);
                    return null;
                case 10:
                    DatabaseHolder summaryHolder = (DatabaseHolder) receiver;
                    DaySummary[] daySummaryArr = (DaySummary[]) payload;
                    SQLiteConnection summaryDb = (SQLiteConnection) obj;
                    summaryHolder.daySummaryAdapter.insert(summaryDb, daySummaryArr);
                    return null;
                case 11:
                    DatabaseHolder deleteHolder = (DatabaseHolder) receiver;
                    List list = (List) payload;
                    SQLiteConnection deleteDb = (SQLiteConnection) obj;
                    // getClass() acts as a null check, so a null receiver throws
                    // NullPointerException here.
                    deleteHolder.getClass();
                    // An empty list returns 0 at once, and null entries are skipped.
                    if (!list.isEmpty()) {
                        for (Queue queue : (List<Queue>) list) {
                            if (queue != null) {
                                long queueId = queue.getId();
                                // Each row's id goes to a SqlQueryTask run in its own nested
                                // performBlocking call (not read-only, in a transaction) on the
                                // holder's database rather than the given connection. The Integer
                                // results are added up; for example, results 1, 0 and 1 give 2.
                                int intValue = ((Integer) DBUtil.performBlocking(deleteHolder.database, false, true, new SqlQueryTask(queueId, 17))).intValue();
                                count += intValue;
                            }
                        }
                    }
                    return Integer.valueOf(count);
                case 12:
                    DatabaseHolder driverHolder = (DatabaseHolder) receiver;
                    SettingsVal.Driver driverProfile = (SettingsVal.Driver) payload;
                    SQLiteConnection driverDb = (SQLiteConnection) obj;
                    // Wraps the driver profile as {"action": "edit_driver_profile", "data": ...}.
                    // It is stored as an "edit" Queue row stamped with the current time in
                    // milliseconds and inserted through kind 7 in a nested call; the given
                    // connection is not used.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("action", "edit_driver_profile");
                    jsonObject.add("data", driverProfile.parseJsonTree());
                    Queue queue2 = new Queue();
                    queue2.setCreateDate(new Date().getTime());
                    queue2.setActionType("edit");
                    queue2.setJson(jsonObject.toString());
                    DBUtil.performBlocking(driverHolder.database, false, true, new ReactionTask(7, driverHolder, new Queue[]{queue2}));
                    return Unit.INSTANCE;
                case 13:
                    DatabaseHolder eventHolder = (DatabaseHolder) receiver;
                    EldEvent[] eldEventArr = (EldEvent[]) payload;
                    SQLiteConnection eventDb = (SQLiteConnection) obj;
                    eventHolder.eldEventAdapter.insert(eventDb, eldEventArr);
                    return null;
                case 16:
                    AppDatabase settingsHolder = (AppDatabase) receiver;
                    SettingKey key = (SettingKey) payload;
                    SQLiteConnection settingsDb = (SQLiteConnection) obj;
                    // Only the key's name reaches SettingsQuery, in a nested blocking call; the
                    // given connection is not used.
                    String value = key.name();
                    DBUtil.performBlocking(settingsHolder.database, false, true, new SettingsQuery(value, 3));
                    return Unit.INSTANCE;
                case 17:
                    // Receiver is the SQL text and payload its arguments. These are bound in order
                    // from index 1, because SQLite parameters are 1-based; for example, {"a",
                    // null} binds text "a" at 1 and NULL at 2.
                    String sql = (String) receiver;
                    String[] args = (String[]) payload;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                    try {
                        int length = args.length;
                        int index = 0;
                        int bindIndex = 1;
                        while (index < length) {
                            String arg = args[index];
                            if (arg == null) {
                                statement.bindNull(bindIndex);
                            } else {
                                statement.bindText(bindIndex, arg);
                            }
                            index++;
                            bindIndex++;
                        }
                        // Steps once only, so no result row is read and null is returned.
                        statement.step();
                        return null;
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                case 18:
                    AppDatabase settingsHolder2 = (AppDatabase) receiver;
                    LinkedList<Long> linkedList = (LinkedList) payload;
                    SQLiteConnection timeDb = (SQLiteConnection) obj;
                    SettingKey settingKey = SettingKey.APP_CURRENT_TIME;
                    settingsHolder2.getClass();
                    // The list is stored as a Gson JSON array under APP_CURRENT_TIME, so [1, 2]
                    // becomes "[1,2]". putString does the write, not the given connection.
                    settingsHolder2.putString(settingKey, new com.google.gson.Gson().toJson(linkedList));
                    return Unit.INSTANCE;
                case 19:
                    AppDatabase settingsHolder3 = (AppDatabase) receiver;
                    Settings[] settingsArr = (Settings[]) payload;
                    SQLiteConnection settingsInsertDb = (SQLiteConnection) obj;
                    settingsHolder3.settingsAdapter.insert(settingsInsertDb, settingsArr);
                    return null;
                case 20:
                    MultiDelegate ruleListener = (MultiDelegate) receiver;
                    kotlin.jvm.internal.Ref.ObjectRef deleteAction = (kotlin.jvm.internal.Ref.ObjectRef) payload;
                    SQLiteConnection signalDb = (SQLiteConnection) obj;
                    // Payload is a Ref whose element must be a SignalHistory, and the receiver's
                    // database must be an EldRoomDatabase_Impl.
                    EldRoomDatabase_Impl eldRoomDatabase_Impl = (EldRoomDatabase_Impl) ruleListener.database;
                    Object element = deleteAction.element;
                    // An empty history writes nothing. Otherwise the history row goes in first
                    // through kind 22, then an "add" Queue row through kind 21, each in its own
                    // nested call.
                    if (!((SignalHistory) element).isEmpty()) {
                        DBUtil.performBlocking(eldRoomDatabase_Impl, false, true, new ReactionTask(22, ruleListener, new SignalHistory[]{(SignalHistory) element}));
                        Queue queue3 = new Queue();
                        if (!((SignalHistory) element).isEmpty()) {
                            JsonObject jsonObject2 = new JsonObject();
                            jsonObject2.addProperty("action", "add_signal");
                            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
                            // serializeNulls keeps null fields in the data object as JSON nulls
                            // instead of dropping them.
                            gsonBuilder.serializeNulls();
                            jsonObject2.add("data", gsonBuilder.create().toJsonTree((SignalHistory) element).getAsJsonObject());
                            queue3.setCreateDate(new Date().getTime());
                            queue3.setActionType("add");
                            queue3.setJson(jsonObject2.toString());
                        }
                        DBUtil.performBlocking(eldRoomDatabase_Impl, false, true, new ReactionTask(21, ruleListener, new Queue[]{queue3}));
                    }
                    return Unit.INSTANCE;
                case 21:
                    MultiDelegate ruleListener2 = (MultiDelegate) receiver;
                    Queue[] queueArr2 = (Queue[]) payload;
                    SQLiteConnection queueInsertDb = (SQLiteConnection) obj;
                    // The signal history DAO (MultiDelegate kind 0) writes queue rows through the queue insert adapter.
                    new EldEventInsertAdapter(12).insert(queueInsertDb, queueArr2);
                    return null;
                case 22:
                    MultiDelegate ruleListener3 = (MultiDelegate) receiver;
                    SignalHistory[] signalHistoryArr = (SignalHistory[]) payload;
                    SQLiteConnection signalInsertDb = (SQLiteConnection) obj;
                    new EldEventInsertAdapter(28).insert(signalInsertDb, signalHistoryArr);
                    return null;
                case 23:
                    // secondary must hold an EntityInsertAdapter; any other type throws
                    // ClassCastException.
                    TaggedHolder taggedHolder = (TaggedHolder) receiver;
                    StateFlag[] stateFlagArr = (StateFlag[]) payload;
                    SQLiteConnection flagDb = (SQLiteConnection) obj;
                    ((EntityInsertAdapter) taggedHolder.secondary).insert(flagDb, stateFlagArr);
                    return null;
                case 27:
                    TruckDao truckDao3 = (TruckDao) receiver;
                    Queue[] queueArr3 = (Queue[]) payload;
                    SQLiteConnection truckQueueDb = (SQLiteConnection) obj;
                    // Queue rows as in kind 7, but written through the TruckDao's own adapter.
                    truckDao3.queueAdapter.insert(truckQueueDb, queueArr3);
                    return null;
                default:
                    // Any kind without a case, such as 0 or 14, ends here, and the message names
                    // that kind.
                    throw new IllegalArgumentException("Unknown kind " + kind);
            }
        } catch (Throwable thrown) {
            // Every throwable, including the exception above and checked exceptions from nested
            // calls, is rethrown as is rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without a
        // checked-exception declaration. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
