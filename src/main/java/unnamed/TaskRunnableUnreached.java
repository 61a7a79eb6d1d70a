/*
 * Runs one of two event jobs on the calling thread, picked by kind. The four untyped fields are
 * cast to that kind's arguments inside run. Kind 4 keeps the type-1 events whose timestamp
 * predecessor, among the given events plus ones read from the database, is driver-recorded duty,
 * and posts them to a live data holder. Kind 5 reads trailer and shipping events from the given
 * event's time up to now, may merge them into the inspection form's current event, starts an
 * asynchronous save and then posts a follow-up task to the main thread.
 */
package unnamed;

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

/*
 * Moved out of TaskRunnable with their lines unchanged: kinds 4 (keeps the events whose
 * predecessor is driver-recorded duty) and 5 (merges trailer/shipping events into the inspection
 * form). No caller in the program constructs these kinds (this constructor is called with kind 3 by
 * ViewModelLazy; kind 4 is built, as RepositoryTask, only in the
 * unconstructed case kept in ResponseCallback2Unreached), and they use members no class here holds (EventIdLiveData,
 * SettingsDaoImpl, EventRangeQuery, AsyncSaver, the inspection form of InspectionFormViewModel).
 * Kept as a repeat, out of the build.
 */
public final class TaskRunnableUnreached implements Runnable {
   /**
    * Selects the branch of run; first to fourth hold that branch's arguments in the order cast
    * there, and a kind other than 4 or 5 does nothing.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public TaskRunnableUnreached(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 4: {
            DataTransferRepository repository = (DataTransferRepository)this.first;
            List events = (List)this.second;
            Long timestamp = (Long)this.third;
            EventIdLiveData liveData = (EventIdLiveData)this.fourth;
            ArrayList matching = new ArrayList();
            List merged = new ArrayList();
            boolean loaded = false;

            // A type-1 event stays matching unless one of the checks below drops it.
            for (EldEvent event : (List<EldEvent>)events) {
               boolean matches = true;
               if (event.getEventType() == 1) {
                  if (event.getEventCode() != Integer.valueOf(3)) {
                     if (event.getEventCode() == Integer.valueOf(4)) {
                        // The database read and sort run at most once per run, and only when the
                        // first code-4 event is met, so lists without one never query.
                        if (!loaded) {
                           // Database events from the given timestamp are joined with the passed
                           // events and sorted by timestamp, so the entry just before an event is
                           // its predecessor.
                           merged = (List)DBUtil.performBlocking(
                                   ((SettingsDaoImpl)repository.database.getSettingsDao()).database, true, false,
                                   new EldEventQuery5(9, timestamp));
                           merged.addAll(events);
                           EldEvent.sortByTimestamp(merged, true);
                           loaded = true;
                        }

                        int index = merged.indexOf(event);
                        // Index 0 has no predecessor, and -1 (not found) also fails the test, so
                        // both drop the event; for merged [A, B, C] and event C, index 2 leads to
                        // checking B.
                        if (index > 0 && index < merged.size()) {
                           index--;
                           if (!((EldEvent)merged.get(index)).isDriverRecordedDuty()) {
                              matches = false;
                           }
                        } else {
                           matches = false;
                        }
                     } else {
                        // Type-1 events with any other code are dropped.
                        matches = false;
                     }
                  }
               } else {
                  matches = false;
               }

               if (matches) {
                  matching.add(event);
               }
            }

            // Posts even an empty list, so observers see that nothing matched.
            liveData.postEvents(matching);
            break;
         }
         case 5: {
            InspectionFormViewModel viewModel = (InspectionFormViewModel)this.first;
            EldEvent event = (EldEvent)this.second;
            MultiRoleDelegate delegate = (MultiRoleDelegate)this.third;
            ArrayList pending = (ArrayList)this.fourth;
            // Fails fast with a NullPointerException if the view model is null.
            viewModel.getClass();

            try {
               long timestamp = event.getTimestamp();
               long now = System.currentTimeMillis();
               List shippingEvents = (List)DBUtil.performBlocking(
                       ((SettingsDaoImpl)((EldRoomDatabase)delegate.database).getSettingsDao()).database, true, false,
                       new EventRangeQuery(2, timestamp, now));
               // A null query result throws here instead of later.
               Intrinsics.checkNotNullExpressionValue(shippingEvents, "getChangeTrailerShipping\u2026BetweenTwoTimestamps(...)");
               // Stays empty when the condition below fails, so nothing new is saved.
               AbstractList toSave = new LinkedList();
               // Merges when the engine is neither off nor stopped, or when the event falls in the
               // same minute as the form's calendar; for example 120000 ms and 179999 ms both give
               // minute 2.
               if (!AppSettings.instance.isEngineOff() && !AppSettings.instance.isStopped()
                       || timestamp / 60000L == viewModel.form.calendar.getTimeInMillis() / 60000L) {
                  EldEvent current = viewModel.form.currentEvent;
                  toSave = EventCodeText.mergeEvents(
                          event, EventCodeText.copyOrDefault(current == null ? new EldEvent() : current), shippingEvents, pending);
               }

               // The pending events go to the saver as its varargs array.
               EldEvent[] array = new EldEvent[pending.size()];
               pending.toArray(array);
               viewModel.repository.getClass();
               new AsyncSaver(toSave).execute(array);
               // The save runs asynchronously, so this main-thread task may run before it
               // finishes.
               new Handler(Looper.getMainLooper()).post(new TaskRunnable2(19, viewModel));
            } catch (Exception e) {
               // Any failure is rethrown unchecked and ends the run on the calling thread.
               throw new RuntimeException(e);
            }
            break;
         }
      }
   }
}
