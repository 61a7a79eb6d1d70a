package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.utilities.settings.SettingsVal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/*
 * Moved out of DriverEventSeeder with its lines unchanged: mode 0 (clears the driver's stored data).
 * No caller in the program builds mode 0, and it uses a class no file here holds (PostSyncAction).
 * Kept as a repeat, out of the build.
 */
final class DriverEventSeederUnreached {
   final SettingsVal.Driver driver;
   final DriverAuthManager repository;

   DriverEventSeederUnreached(DriverAuthManager repository, SettingsVal.Driver driver) {
      this.repository = repository;
      this.driver = driver;
   }

   final Object invokeSuspend(Object result) {
      {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            DatabaseHolder ex = DriverAuthManager.getEventStore(repository);
            SettingsVal.Driver sd = driver;
            // Throws if the driver id is missing, before any database work runs.
            long id = StringUtils2.requireLongValue(sd, "getDriverId(...)");
            DBUtil.performBlocking(ex.database, false, true, new SqlQueryTask(id, 16));
            Long driverId = sd.getDriverId();
            EldRoomDatabase_Impl database = ex.database;
            // The three queries run in this order, each one as its own database call.
            DBUtil.performBlocking(database, false, true, new DatabaseQueryTask(2, driverId));
            DBUtil.performBlocking(database, false, true, new DatabaseQueryTask(3, sd.getDriverId()));
            DBUtil.performBlocking(database, false, true, new DatabaseQueryTask(1, sd.getDriverId()));
            new PostSyncAction(0).run(null);
            return Unit.INSTANCE;
         }
   }
}
