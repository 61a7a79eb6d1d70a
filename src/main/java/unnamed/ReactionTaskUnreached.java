/*
 * Applies a truck edit through blocking Room calls, then builds an upload row for it. The kind
 * picks the branch, the receiver is the TruckDao whose database field every call uses, and the
 * payload is the edit. Kind 25 looks up the stored truck by the settings' id, updates its columns
 * and in-memory fields, then saves it. Kind 26 takes a ready Truck and saves it. Both branches
 * wrap the truck's JSON in an edit_truck envelope, put it in a Queue row and pass that row to
 * ReactionTask kind 27 after the save.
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
 * Cases 25 and 26 of ReactionTask (saving edited truck settings and an edited truck, then queueing
 * the edit), moved out with their lines unchanged: no caller in the program builds these kinds, and
 * they use classes and members no class here holds (DatabaseAction4, UpdateButtonObserver,
 * SettingsVal.Truck.hasType/getType/getMake/getModel, a truck update job). Kept as a repeat, out
 * of the build.
 */
final class ReactionTaskUnreached implements Function1 {
    /**
     * Only 25 and 26 are handled; any other value reaches the default branch and throws
     * IllegalArgumentException naming the kind.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Holds a SettingsVal.Truck for kind 25 and a Truck for kind 26; a wrong type fails with
     * ClassCastException inside invoke.
     */
    public final Object payload;

    ReactionTaskUnreached(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int count = 0;
            int kind = this.kind;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                case 25:
                    TruckDao truckDao = (TruckDao) receiver;
                    SettingsVal.Truck truckSettings = (SettingsVal.Truck) payload;
                    SQLiteConnection truckSettingsDb = (SQLiteConnection) obj;
                    EldRoomDatabase_Impl eldRoomDatabase_Impl2 = truckDao.database;
                    // Null or empty truck settings, or an id with no stored truck, leave
                    // everything unchanged.
                    if (truckSettings != null && !truckSettings.isEmpty()) {
                        Long truckId = truckSettings.getTruckId();
                        // The lookup passes read-only true and transaction false to
                        // performBlocking, while every write below passes false and true, so each
                        // write runs in its own transaction.
                        Truck truck = (Truck) DBUtil.performBlocking(eldRoomDatabase_Impl2, true, false, new DatabaseQueryTask(6, truckId));
                        if (truck != null) {
                            // Type is only written when the settings carry one; make and model are
                            // always written, even if null.
                            if (truckSettings.hasType()) {
                                truck.setType(truckSettings.getType());
                                int type = truckSettings.getType();
                                DBUtil.performBlocking(eldRoomDatabase_Impl2, false, true, new DatabaseAction4(type, 1, truckId));
                            }
                            String make = truckSettings.getMake();
                            String model = truckSettings.getModel();
                            // The make and model columns are updated by id before the in-memory
                            // truck gets the same values, so the row and the JSON built next
                            // agree.
                            DBUtil.performBlocking(eldRoomDatabase_Impl2, false, true, new UpdateButtonObserver(make, model, truckId, 14));
                            truck.setMake(truckSettings.getMake());
                            truck.setModel(truckSettings.getModel());
                            // The JSON is built only after the setters above, so the queued
                            // payload carries the new type, make and model.
                            JsonObject truckJson = TruckDao.toJson(truck);
                            JsonObject jsonObject3 = new JsonObject();
                            jsonObject3.addProperty("action", "edit_truck");
                            jsonObject3.add("data", truckJson);
                            Queue queue4 = new Queue();
                            // The create date is the current epoch milliseconds; the action type
                            // is edit while the envelope's own action field names the truck edit.
                            queue4.setCreateDate(System.currentTimeMillis());
                            queue4.setActionType("edit");
                            queue4.setJson(jsonObject3.toString());
                            // The truck row is saved before its edit is queued, using the same
                            // edit_truck envelope as case 26.
                            DBUtil.performBlocking(eldRoomDatabase_Impl2, false, true, new ActionDispatcher(truckDao, new Truck[]{truck}, 1));
                            // The Queue row goes in only after the truck save call has returned,
                            // so a failed save throws and leaves no queued edit behind.
                            DBUtil.performBlocking(eldRoomDatabase_Impl2, false, true, new ReactionTask(27, truckDao, new Queue[]{queue4}));
                        }
                    }
                    return Unit.INSTANCE;
                case 26:
                    TruckDao truckDao2 = (TruckDao) receiver;
                    Truck truck2 = (Truck) payload;
                    SQLiteConnection truckEditDb = (SQLiteConnection) obj;
                    JsonObject editedTruckJson = TruckDao.toJson(truck2);
                    JsonObject jsonObject4 = new JsonObject();
                    jsonObject4.addProperty("action", "edit_truck");
                    jsonObject4.add("data", editedTruckJson);
                    Queue queue5 = new Queue();
                    queue5.setCreateDate(System.currentTimeMillis());
                    queue5.setActionType("edit");
                    queue5.setJson(jsonObject4.toString());
                    // This is the same object as truck2, not a copy, so the saved truck and the
                    // JSON above describe one instance.
                    Truck truck3 = truck2;
                    EldRoomDatabase_Impl eldRoomDatabase_Impl3 = truckDao2.database;
                    // The order matches kind 25: the truck is saved first, then its queue row is
                    // stored.
                    DBUtil.performBlocking(eldRoomDatabase_Impl3, false, true, new ActionDispatcher(truckDao2, new Truck[]{truck3}, 1));
                    DBUtil.performBlocking(eldRoomDatabase_Impl3, false, true, new ReactionTask(27, truckDao2, new Queue[]{queue5}));
                    return Unit.INSTANCE;
                default:
                    throw new IllegalArgumentException("Unknown kind " + kind);
            }
        } catch (Throwable thrown) {
            // Any throwable from either branch, including a blocking database call, propagates as
            // it is rather than wrapped; the throw only satisfies the compiler, since rethrow
            // never returns.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
