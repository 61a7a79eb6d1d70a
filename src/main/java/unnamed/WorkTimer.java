/*
 * Keeps per-work timers and a second per-work map, both guarded by one lock. stopWork removes a
 * work id's timer and, only if one was there, also drops its tags entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {

   static {
      WorkLogger.tagWithPrefix("WorkTimer");
   }

   public final MenuActionCallback scheduler;

   public final HashMap timers;

   public final HashMap tags;
   public final Object lock;


   public WorkTimer(MenuActionCallback scheduler) {
      this.scheduler = scheduler;
      this.timers = new HashMap();
      this.tags = new HashMap();
      this.lock = new Object();
   }

   public final void stopWork(WorkId workSpec) {
      Object obj = this.lock;
      synchronized(obj) {
         // Because the tags removal depends on this result, an id that has a tags entry but no
         // timer keeps that entry.
         if ((TimerRunnable)this.timers.remove(workSpec) != null) {
            WorkLogger logger = WorkLogger.get();
            Objects.toString(workSpec);
            logger.getClass();
            this.tags.remove(workSpec);
         }
      }
   }
}
