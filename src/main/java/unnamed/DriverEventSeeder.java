/*
 * Coroutine body that, depending on its mode, either touches the driver repository inside a logged
 * try block or builds a list of events for the driver given here against the driver currently in
 * the app settings. create copies the mode and both references into a fresh instance for each new
 * completion, invoke runs that copy, and invokeSuspend branches on the mode. invoke returns Unit
 * for modes 0 and 1 and the default branch's event list for any other mode.
 */
package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DriverEventSeeder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final SettingsVal.Driver driver;
   public final DriverAuthManager repository;

   /**
    * Always produces a mode 1 instance.
    */
   public DriverEventSeeder(SettingsVal.Driver driver, DriverAuthManager repository, Continuation completion) {
      super(2, completion);
      this.mode = 1;
      this.driver = driver;
      this.repository = repository;
   }

   /**
    * Takes the mode explicitly; create uses this constructor for mode 0 and for every mode other
    * than 1.
    */
   public DriverEventSeeder(DriverAuthManager repository, SettingsVal.Driver driver, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.repository = repository;
      this.driver = driver;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any mode other than 0 and 1 is copied as 2, e.g. a seeder built with mode 5 yields a copy
      // in mode 2; both reach the default branch of invokeSuspend, so the behaviour is unchanged.
      switch (this.mode) {
         case 0:
            return new DriverEventSeeder(this.repository, this.driver, completion, 0);
         case 1:
            return new DriverEventSeeder(this.driver, this.repository, completion);
         default:
            return new DriverEventSeeder(this.repository, this.driver, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object coroutineScope, Object completion) {
      switch (this.mode) {
         case 0: {
            // The result of invokeSuspend is discarded here; for mode 0 that call throws.
            DriverEventSeeder seeder = (DriverEventSeeder) this.create(coroutineScope, (Continuation) completion);
            seeder.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            DriverEventSeeder seeder = (DriverEventSeeder) this.create(coroutineScope, (Continuation) completion);
            seeder.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default:
            return ((DriverEventSeeder) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0:
            // Mode 0 (clears the driver's stored data) is in DriverEventSeederUnreached: no caller
            // builds it.
            throw new IllegalStateException("No body of mode 0.");
         case 1: {
            DriverAuthManager manager = this.repository;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result carries a failure.
            ResultKt.throwOnFailure(result);

            // Any exception raised while reading these values is logged under the tag q10 and
            // swallowed, so mode 1 still returns Unit.
            try {
               SettingsVal.Driver driverCopy = (SettingsVal.Driver) new SettingsVal.Driver().value;
               manager.getSyncClient();
               DatabaseHolder queueDao = (DatabaseHolder) manager.getEventStoreLazy().getValue();
               Lazy lazyVal = ClockSync.lazyValue;
            } catch (Exception exception) {
               LogTree tree = AppLogger.tree;
               tree.tag("q10");
               tree.error(exception);
            }

            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Stays empty, and is returned empty, when no current driver is set.
            ArrayList eventList = new ArrayList<>();
            SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
            SettingsVal.Driver currentDriver = new SettingsVal.Driver(AppSettings.driver);
            if (!DriverUtils.isMissing(currentDriver)) {
               EldEventDao eventDao = this.repository.getSyncClient();
               // id comes from the current driver through requireLongValue; id2 is this seeder's
               // driver id, or the current driver's id again when that is null.
               long id = StringUtils2.requireLongValue(currentDriver, "getDriverId(...)");
               Number n = this.driver.getDriverId();
               if (n == null) {
                  n = currentDriver.getDriverId();
               }

               long id2 = n.longValue();
               // Runs the latest-event query for the two ids synchronously on the calling thread;
               // the code below allows the result to be null.
               EldEvent latestEvent = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false, new EldEventQuery4(1, id, id2));
               boolean hasTruck = !TruckUtils.isNullOrEmpty(truck);
               // Without truck settings, they are rebuilt from the latest event; a driver with
               // neither (signed in with no truck, no records yet) keeps the empty truck.
               SettingsVal.Truck eventTruck = !hasTruck && latestEvent != null ? new SettingsVal.Truck(latestEvent.buildTruckSettings()) : truck;

               // First event: built with code 1 at the current time, carrying both driver ids, the
               // chosen truck, this driver's timezone and the latest event.
               EldEvent onDuty = EventCodeText.buildEvent(this.driver.getDriverId(), currentDriver.getDriverId(), System.currentTimeMillis(), eventTruck, this.driver.getTimezone(), 1, latestEvent);
               // The event is the co-driver's, in the co-driver's organization.
               onDuty.setOrgId(this.driver.getOrgId());
               eventList.add(onDuty);
               // The check-engine event is only looked up when truck settings were missing; it is
               // added only if non-empty, and gets this driver as co-driver unless one is already
               // set.
               if (!hasTruck) {
                  EldRoomDatabase.getInstance();
                  EldEvent checkEngine = UnidentifiedEventChecker.checkEngineSyncFromEvent(this.repository.getSyncClient(), eventTruck, null, onDuty);
                  if (!AppContainer.isEventEmpty(checkEngine)) {
                     if (!checkEngine.hasCoDriver()) {
                        checkEngine.setCoDriverId(this.driver.getDriverId());
                     }

                     eventList.add(checkEngine);
                  }
               }

               // Last event, with code 13, for this driver in this driver's organization; the list
               // order is always the code 1 event, the optional check-engine event, then this one.
               eventList.add(EventCodeText.build(this.driver.getOrgId(), this.driver.getDriverId(), currentDriver.getDriverId(), 13, null));
            }

            return eventList;
         }
      }
   }
}
