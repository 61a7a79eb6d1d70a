/*
 * Coroutine body with two variants chosen by classId. Variant 0 runs fifteen blocking tasks, one
 * after another, against the DAOs of the database held by the DatabaseCleaner. Any other classId
 * removes the latest-app-version entry through the preference DAO. invoke makes a fresh instance
 * through create and then calls invokeSuspend directly, so the work runs to the end on the calling
 * thread and never suspends.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Database coroutine: classId 0 runs a blocking statement on every DAO,
 * any other classId invalidates the latest app version setting
 */
public final class DatabaseObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; only 0 is distinct, and every other
     * value behaves like 1.
     */
    public final int classId;
    public final DatabaseCleaner cleaner;

    public DatabaseObserverCoroutine(DatabaseCleaner cleaner, Continuation continuation, int classId) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.classId = classId;
        this.cleaner = cleaner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int id = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (id) {
            case 0: {
                // create binds a new instance to completion, and invokeSuspend is called directly
                // with Unit, so the work finishes before Unit is returned to the caller.
                DatabaseObserverCoroutine coroutine = (DatabaseObserverCoroutine) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            // The body matches case 0; which work runs depends only on the classId that create
            // copies into the new instance.
            default: {
                DatabaseObserverCoroutine coroutine = (DatabaseObserverCoroutine) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new DatabaseObserverCoroutine(this.cleaner, continuation, 0);
            default:
                // Any non-zero classId is normalised to 1; for example, an instance built with 5
                // yields a copy with 1, which takes the same default branch in invokeSuspend.
                return new DatabaseObserverCoroutine(this.cleaner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        DatabaseCleaner databaseCleaner = this.cleaner;
        switch (id) {
            case 0: {
                // throwOnFailure rethrows if the resumed value is a Kotlin Result failure; with
                // the Unit passed from invoke it does nothing.
                ResultKt.throwOnFailure(result);
                EldRoomDatabase db = databaseCleaner.database;
                // Each call runs its task on the DAO's underlying database through Room's
                // DBUtil.performBlocking, in write mode and inside a transaction; the calls run in
                // order, and an exception from any one skips the rest.
                DBUtil.performBlocking(((RoomDatabaseWrapper) db.getSettingsDao()).database, false, true, new EldDatabaseTask(21));
                DBUtil.performBlocking(db.getEldEventDao().database, false, true, new EldDatabaseTask(8));
                DBUtil.performBlocking(db.getBorderCrossingEventDao().database, false, true, new EldEventQueryTask(19));
                DBUtil.performBlocking(db.getEventSequenceDao().database, false, true, new QueryFunction(27));
                DBUtil.performBlocking(db.getUnsentMessageDao().database, false, true, new EldEventQueryTask(17));
                DBUtil.performBlocking(db.getIftaDao().database, false, true, new EldEventQueryTask(8));
                DBUtil.performBlocking(db.getTruckDao().database, false, true, new QueryRunner(0));
                DBUtil.performBlocking(db.getPreferenceDao().database, false, true, new QueryFunction(17));
                DBUtil.performBlocking(db.getCarrierEditsDao().database, false, true, new EldDatabaseTask(15));
                DBUtil.performBlocking(db.getStateDao().database, false, true, new ThumbnailSize(10));
                DBUtil.performBlocking(db.getQueueDao().database, false, true, new EldDatabaseTask(12));
                DBUtil.performBlocking(db.getCompanyDriverDao().database, false, true, new EldDatabaseTask(14));
                // The state DAO is targeted a second time here, with a different task from the one
                // above.
                DBUtil.performBlocking(db.getStateDao().database, false, true, new QueryFunction(20));
                DBUtil.performBlocking(((RoomDatabaseWrapper) db.eventDao()).database, false, true, new ThumbnailSize(17));
                DBUtil.performBlocking((EldRoomDatabase_Impl) db.getSignalHistoryDao().database, false, true, new QueryFunction(18));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Variant 1 only removes LATEST_APP_VERSION; when the preference DAO is null,
                // nothing happens and Unit is still returned.
                AppDatabase keyValueDao = databaseCleaner.database.getPreferenceDao();
                if (keyValueDao != null) {
                    keyValueDao.remove(SettingKey.LATEST_APP_VERSION);
                }
                return unit;
            }
        }
    }
}
