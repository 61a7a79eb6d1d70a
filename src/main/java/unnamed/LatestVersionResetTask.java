package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.concurrent.Callable;

public final class LatestVersionResetTask implements Callable {
   public final int taskId;

   public LatestVersionResetTask(int taskId) {
      this.taskId = taskId;
   }

   @Override
   public final Object call() {
      // 0 marks the stored latest-version record as reset. Any other value does nothing.
      switch (this.taskId) {
         case 0: {
            EldRoomDatabase database = EldRoomDatabase.getInstance();
            // A missing database, DAO or record makes this a no-op returning null, not an error.
            if (database != null) {
               AppDatabase settingsDao = database.getPreferenceDao();
               if (settingsDao != null) {
                  SettingKey key = SettingKey.LATEST_APP_VERSION;
                  SettingsVal.VersionControl control = (SettingsVal.VersionControl) settingsDao.getObject(key,
                        SettingsVal.VersionControl.class);
                  // An empty record is left unchanged rather than being written back with the
                  // reset flag.
                  if (control != null && !control.isEmpty()) {
                     control.setActive(true);
                     settingsDao.put(key, control.serialize());
                  }
               }
            }
            return null;
         }
         default: {
            // Any other kind (the tracker observer's 1, after a VIN update) does nothing more: the
            // class it loaded exists nowhere (see LatestVersionResetTaskUnreached.java).
            return null;
         }
      }
   }
}
