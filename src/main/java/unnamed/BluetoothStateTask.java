/*
 * Records a Bluetooth on/off change when run: it removes the stored entry under the
 * Bluetooth-state key, builds one event from the current truck, driver and co-driver, and hands it
 * to the event DAO. Always returns null.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BluetoothStateTask implements Callable {

   public final boolean enabled;

   public BluetoothStateTask(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object call() {
      boolean enabled = this.enabled;
      EldRoomDatabase db = EldRoomDatabase.getInstance();
      EldEventDao eventDao = db.getSettingsDao();
      AppDatabase borderCrossingEventDao = db.getBorderCrossingEventDao();
      // When the settings DAO is missing, nothing is deleted or written.
      if (eventDao != null) {
         ArrayList events = new ArrayList<>();
         SettingsVal.Driver driver = AppSettings.driver;
         SettingsVal.Driver driver2 = AppSettings.coDriver;
         borderCrossingEventDao.deleteByKey(SettingKey.BLUETOOTH_STATE);
         events.add(EventCodeText.bluetoothEvent(AppSettings.truck, driver, driver2, enabled));
         if (!events.isEmpty()) {
            eventDao.resolveEventGroups(events, null, null, null, null, 1);
         }
      }
      return null;
   }

}
