package unnamed;

import eld.jalvomex.database.entity.Settings;

import androidx.room.util.DBUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// One runnable for several unrelated tasks; kind selects the task and the four objects are its arguments.
public final class TaskRunnable implements Runnable {
   /**
    * Which case of run() executes is chosen by this value (7 writes a screenshot PNG into the Log
    * folder and hands its path to the upload); any other value does nothing.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The order of the four objects and their types must match what the case for kind casts them
    * to, or run() throws ClassCastException.
    */
   public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 7: {
            MultiTypeHolder holder = (MultiTypeHolder)this.first;
            String directory = (String)this.second;
            String fileName = (String)this.third;
            byte[] data = (byte[])this.fourth;
            File logDir = new File(directory, "Log");
            File logFile;
            // If the Log directory cannot be created, logFile stays null and the FileOutputStream
            // constructor throws. Because that is a NullPointerException, not an IOException, the
            // catch below does not take it.
            if (!logDir.exists() ? logDir.mkdirs() : true) {
               logFile = new File(logDir, fileName);
            } else {
               logFile = null;
            }

            if (logFile != null && logFile.getParentFile() != null) {
               // Old files in the log directory are pruned before the new one is written.
               MultiTypeHolder.deleteOldFiles(logFile.getParentFile());
            }

            try {
               try (FileOutputStream stream = new FileOutputStream(logFile)) {
                  stream.write(data);
                  stream.flush();
               }
               SessionCloseObserver observer = (SessionCloseObserver)holder.observer;
               if (observer != null && logFile != null) {
                  String path = logFile.getPath();
                  Activity activity = (BaseNavActivity)observer.activity;
                  MultiTypeHolder target = (MultiTypeHolder)observer.holder;
                  // The observer is told the path on the UI thread, and only after a complete
                  // write.
                  activity.runOnUiThread(new CleanupTask(target, path));
               }
            } catch (IOException e) {
               Log.e("TaskRunnable", "Could not save screenshot " + fileName, e);
               if ((SessionCloseObserver)holder.observer != null) {
                  e.getMessage();
               }
            }
            break;
         }
         case 15: {
            // Saves one setting row (EventHolder2's stored limit-violation state) off the caller's
            // thread.
            SettingsRepository repository = (SettingsRepository)this.first;
            repository.database.save((Settings)this.second);
            break;
         }
      }
   }
}
