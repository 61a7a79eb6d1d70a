package unnamed;

import eld.jalvomex.database.entity.Settings;

import androidx.room.util.DBUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;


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
    * Which case of run() executes is chosen by this value; any other value does nothing.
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
