package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.internal.Excluder;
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
 */
public final class ReactionTask implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ReactionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    /**
     * Completion handler for a ComposeViewHolder; records the failure, if any, and always moves
     * the state flow to ShutDown under the holder's lock.
     */
    private final Object handleCompletion(Object obj) {
        ComposeViewHolder composeViewHolder = (ComposeViewHolder) this.receiver;
        Throwable error = (Throwable) this.payload;
        Throwable cause = (Throwable) obj;
        synchronized (composeViewHolder.lock) {
            if (error != null) {
                if (cause != null) {
                    // A cancellation is not a real second failure, so it is dropped rather than
                    // attached as suppressed to the original error.
                    if (cause instanceof CancellationException) {
                        cause = null;
                    }
                    if (cause != null) {
                        Ranges.addSuppressed(error, cause);
                    }
                }
            } else {
                error = null;
            }
            composeViewHolder.failure = error;
            MutableStateFlow mutableStateFlow = composeViewHolder.stateFlow;
            ComposeState composeState = ComposeState.ShutDown;
            mutableStateFlow.getClass();
            // Publishing ShutDown happens inside the lock, so readers that take the same lock
            // never see the failure set without the state change.
            mutableStateFlow.m(null, composeState);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            NavBackStackEntry navBackStackEntryOrNull = null;
            int count = 0;
            int kind = this.kind;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                    ValueHolder4 valueHolder4 = (ValueHolder4) receiver;
                    NavBackStackHolder navBackStackHolder = (NavBackStackHolder) payload;
                    return new DispatchingRunnable(5, valueHolder4, navBackStackHolder);
                case 1:
                    NavController navController = (NavController) receiver;
                    LifecycleProvider lifecycleProvider = (LifecycleProvider) payload;
                    navController.i(lifecycleProvider);
                    return new ComposeDispatch(2);
                case 2:
                    NavTraversal navTraversal = (NavTraversal) receiver;
                    ComposeConfig navOptions = (ComposeConfig) payload;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                    Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                    EntryState entryState = backStackEntry.X;
                    NavDestination navDestination = backStackEntry.R;
                    // This reassigns null to null, so a missing destination just falls through and
                    // the branch returns null.
                    if (navDestination == null) {
                        navDestination = null;
                    }
                    if (navDestination != null) {
                        NavDestination navigated = navTraversal.navigate(navDestination, entryState.getArguments(), navOptions);
                        if (navigated != null) {
                            // When navigation lands on the same destination the existing entry is
                            // reused; otherwise a new entry is built with the arguments adapted by
                            // the target destination.
                            navBackStackEntryOrNull = navigated.equals(navDestination) ? backStackEntry : navTraversal.getState().createBackStackEntry(navigated, navigated.c(entryState.getArguments()));
                        }
                    }
                    return navBackStackEntryOrNull;
                case 3:
                    ComposeRoot composeRoot = (ComposeRoot) receiver;
                    PendingCallback pendingCallback = (PendingCallback) payload;
                    // The value arrives off the main thread; the work is posted to the main looper
                    // so the UI objects are only touched there.
                    new Handler(Looper.getMainLooper()).post(new PostedAction(2, ((Long) obj).longValue(), composeRoot, pendingCallback));
                    return Unit.INSTANCE;
                case 4:
                    PdfRendererView pdfRendererView = (PdfRendererView) receiver;
                    CacheMode cacheMode = (CacheMode) payload;
                    File file = (File) obj;
                    int ignoredIndex = PdfRendererView.k0;
                    Intrinsics.checkNotNullParameter(file, "it");
                    try {
                        pdfRendererView.b(file, cacheMode);
                        PdfListener pdfListener = pdfRendererView.j0;
                        if (pdfListener != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            pdfListener.onLoaded(absolutePath);
                        }
                    } catch (Exception e) {
                        PdfListener pdfListener2 = pdfRendererView.j0;
                        if (pdfListener2 != null) {
                            pdfListener2.onError(e);
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    DatabaseHolder truckHolder = (DatabaseHolder) receiver;
                    Truck[] truckArr = (Truck[]) payload;
                    SQLiteConnection truckDb = (SQLiteConnection) obj;
                    // Cases 5 to 10, 13, 19, 21 to 23 and 27 insert the payload array through an
                    // adapter and return null as the transaction result.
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
                    deleteHolder.getClass();
                    // Deletes each non-null queue row by id and sums the per-row counts; an empty
                    // list or all-null entries yields 0.
                    if (!list.isEmpty()) {
                        for (Queue queue : (List<Queue>) list) {
                            if (queue != null) {
                                long queueId = queue.getId();
                                int intValue = ((Integer) DBUtil.performBlocking(deleteHolder.database, false, true, new DatabaseAction2(queueId, 17))).intValue();
                                count += intValue;
                            }
                        }
                    }
                    return Integer.valueOf(count);
                case 12:
                    DatabaseHolder driverHolder = (DatabaseHolder) receiver;
                    SettingsVal.Driver driverProfile = (SettingsVal.Driver) payload;
                    SQLiteConnection driverDb = (SQLiteConnection) obj;
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.h("action", "edit_driver_profile");
                    jsonObject.e("data", driverProfile.toJson());
                    // The profile edit is recorded as a queue row whose data is an action/data
                    // JSON envelope, stamped with the current wall-clock time.
                    Queue queue2 = new Queue();
                    queue2.setTime(new Date().getTime());
                    queue2.setAction("edit");
                    queue2.setData(jsonObject.toString());
                    // Reuses case 7 so the queue insert goes through the same adapter path as
                    // other queue writes.
                    DBUtil.performBlocking(driverHolder.database, false, true, new ReactionTask(7, driverHolder, new Queue[]{queue2}));
                    return Unit.INSTANCE;
                case 13:
                    DatabaseHolder eventHolder = (DatabaseHolder) receiver;
                    EldEvent[] eldEventArr = (EldEvent[]) payload;
                    SQLiteConnection eventDb = (SQLiteConnection) obj;
                    eventHolder.eldEventAdapter.insert(eventDb, eldEventArr);
                    return null;
                case 14:
                    Listener listener = (Listener) receiver;
                    DialogResultListener dialogResultListener = (DialogResultListener) payload;
                    listener.accept(obj);
                    if (dialogResultListener != null) {
                        dialogResultListener.onResult(obj);
                    }
                    return Unit.INSTANCE;
                case 15:
                    return handleCompletion(obj);
                case 16:
                    AppDatabase settingsHolder = (AppDatabase) receiver;
                    SettingKey key = (SettingKey) payload;
                    SQLiteConnection settingsDb = (SQLiteConnection) obj;
                    String value = key.name();
                    DBUtil.performBlocking(settingsHolder.database, false, true, new DatabaseAction3(value, 3));
                    return Unit.INSTANCE;
                case 17:
                    String sql = (String) receiver;
                    String[] args = (String[]) payload;
                    // SQL parameters are 1-based, hence bindIndex starts at 1 while index walks
                    // the array from 0; null entries are bound as SQL NULL.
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
                        statement.step();
                        return null;
                    } finally {
                        statement.close();
                    }
                case 18:
                    AppDatabase settingsHolder2 = (AppDatabase) receiver;
                    LinkedList<Long> linkedList = (LinkedList) payload;
                    SQLiteConnection timeDb = (SQLiteConnection) obj;
                    SettingKey settingKey = SettingKey.APP_CURRENT_TIME;
                    settingsHolder2.getClass();
                    // The list of times is stored as one JSON string under APP_CURRENT_TIME.
                    settingsHolder2.putString(settingKey, new com.google.gson.Gson().toJson(linkedList));
                    return Unit.INSTANCE;
                case 19:
                    AppDatabase settingsHolder3 = (AppDatabase) receiver;
                    Settings[] settingsArr = (Settings[]) payload;
                    SQLiteConnection settingsInsertDb = (SQLiteConnection) obj;
                    settingsHolder3.settingsAdapter.insert(settingsInsertDb, settingsArr);
                    return null;
                case 20:
                    HttpRequest ruleListener = (HttpRequest) receiver;
                    DeleteAction deleteAction = (DeleteAction) payload;
                    SQLiteConnection signalDb = (SQLiteConnection) obj;
                    EldRoomDatabase_Impl eldRoomDatabase_Impl = (EldRoomDatabase_Impl) ruleListener.database;
                    Object element = deleteAction.value;
                    // An empty signal history writes nothing; otherwise the signal row and its
                    // queue row are inserted as two separate steps.
                    if (!((SignalHistory) element).isEmpty()) {
                        DBUtil.performBlocking(eldRoomDatabase_Impl, false, true, new ReactionTask(22, ruleListener, new SignalHistory[]{(SignalHistory) element}));
                        Queue queue3 = new Queue();
                        if (!((SignalHistory) element).isEmpty()) {
                            JsonObject jsonObject2 = new JsonObject();
                            jsonObject2.h("action", "add_signal");
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Excluder clone = gsonBuilder.excluder.clone();
                            clone.Q = true;
                            gsonBuilder.excluder = clone;
                            gsonBuilder.g = true;
                            jsonObject2.e("data", gsonBuilder.a().n((SignalHistory) element).b());
                            queue3.setTime(new Date().getTime());
                            queue3.setAction("add");
                            queue3.setData(jsonObject2.toString());
                        }
                        DBUtil.performBlocking(eldRoomDatabase_Impl, false, true, new ReactionTask(21, ruleListener, new Queue[]{queue3}));
                    }
                    return Unit.INSTANCE;
                case 21:
                    HttpRequest ruleListener2 = (HttpRequest) receiver;
                    Queue[] queueArr2 = (Queue[]) payload;
                    SQLiteConnection queueInsertDb = (SQLiteConnection) obj;
                    ((SqlStatement2) ruleListener2.queueAdapter).bind(queueInsertDb, queueArr2);
                    return null;
                case 22:
                    HttpRequest ruleListener3 = (HttpRequest) receiver;
                    SignalHistory[] signalHistoryArr = (SignalHistory[]) payload;
                    SQLiteConnection signalInsertDb = (SQLiteConnection) obj;
                    ((SqlStatement2) ruleListener3.signalHistoryAdapter).bind(signalInsertDb, signalHistoryArr);
                    return null;
                case 23:
                    TaggedHolder taggedHolder = (TaggedHolder) receiver;
                    StateFlag[] stateFlagArr = (StateFlag[]) payload;
                    SQLiteConnection flagDb = (SQLiteConnection) obj;
                    ((EntityInsertAdapter) taggedHolder.secondary).insert(flagDb, stateFlagArr);
                    return null;
                case 24:
                    ObserverHolder observerHolder = (ObserverHolder) receiver;
                    FlagHolder flagHolder = (FlagHolder) payload;
                    Object current = observerHolder.d();
                    // Pushes the new value when the one-shot flag is set or the value differs from
                    // the current one, and clears the flag so later equal values are skipped.
                    if (flagHolder.value || ((current == null && obj != null) || (current != null && !current.equals(obj)))) {
                        flagHolder.value = false;
                        observerHolder.l(obj);
                    }
                    return Unit.INSTANCE;
                case 25:
                    TruckDao truckDao = (TruckDao) receiver;
                    SettingsVal.Truck truckSettings = (SettingsVal.Truck) payload;
                    SQLiteConnection truckSettingsDb = (SQLiteConnection) obj;
                    EldRoomDatabase_Impl eldRoomDatabase_Impl2 = truckDao.database;
                    // Null or empty truck settings, or an id with no stored truck, leave
                    // everything unchanged.
                    if (truckSettings != null && !truckSettings.isEmpty()) {
                        Long truckId = truckSettings.getTruckId();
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
                            DBUtil.performBlocking(eldRoomDatabase_Impl2, false, true, new UpdateButtonObserver(make, model, truckId, 14));
                            truck.setMake(truckSettings.getMake());
                            truck.setModel(truckSettings.getModel());
                            JsonObject truckJson = TruckDao.toJson(truck);
                            JsonObject jsonObject3 = new JsonObject();
                            jsonObject3.h("action", "edit_truck");
                            jsonObject3.e("data", truckJson);
                            Queue queue4 = new Queue();
                            queue4.setTime(System.currentTimeMillis());
                            queue4.setAction("edit");
                            queue4.setData(jsonObject3.toString());
                            // The truck row is saved before its edit is queued, using the same
                            // edit_truck envelope as case 26.
                            DBUtil.performBlocking(eldRoomDatabase_Impl2, false, true, new ActionDispatcher(truckDao, new Truck[]{truck}, 1));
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
                    jsonObject4.h("action", "edit_truck");
                    jsonObject4.e("data", editedTruckJson);
                    Queue queue5 = new Queue();
                    queue5.setTime(System.currentTimeMillis());
                    queue5.setAction("edit");
                    queue5.setData(jsonObject4.toString());
                    Truck truck3 = truck2;
                    EldRoomDatabase_Impl eldRoomDatabase_Impl3 = truckDao2.database;
                    DBUtil.performBlocking(eldRoomDatabase_Impl3, false, true, new ActionDispatcher(truckDao2, new Truck[]{truck3}, 1));
                    DBUtil.performBlocking(eldRoomDatabase_Impl3, false, true, new ReactionTask(27, truckDao2, new Queue[]{queue5}));
                    return Unit.INSTANCE;
                case 27:
                    TruckDao truckDao3 = (TruckDao) receiver;
                    Queue[] queueArr3 = (Queue[]) payload;
                    SQLiteConnection truckQueueDb = (SQLiteConnection) obj;
                    truckDao3.queueAdapter.insert(truckQueueDb, queueArr3);
                    return null;
                default:
                    SyncedCallback syncedCallback = (SyncedCallback) receiver;
                    NavigationKey navigationKey = (NavigationKey) payload;
                    ResultPair resultPair = (ResultPair) obj;
                    // Successful results are cached under the key; a failed result evicts any
                    // stale entry, both under the callback's lock.
                    synchronized (syncedCallback.lock) {
                        if (resultPair.isSuccessful()) {
                            LruCacheStore lruCacheStore = (LruCacheStore) syncedCallback.cache;
                            lruCacheStore.put(navigationKey, resultPair);
                        } else {
                            LruCacheStore lruCacheStore2 = (LruCacheStore) syncedCallback.cache;
                            lruCacheStore2.remove(navigationKey);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
