/*
 * A Runnable that stops one piece of work through a Processor, identified by a token and a start
 * id. With needsReschedule set, run removes the worker under the processor's lock and then
 * interrupts it outside the lock. Otherwise run delegates to stopWork. The constructor rejects a
 * null processor or token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StopWorkRunnable implements Runnable {
   public final Processor processor;
   public final StartStopToken token;
   public final boolean needsReschedule;
   public final int startId;

   public StopWorkRunnable(Processor processor, StartStopToken token, boolean needsReschedule, int startId) {
      Intrinsics.checkNotNullParameter(processor, "processor");
      Intrinsics.checkNotNullParameter(token, "token");
      this.processor = processor;
      this.token = token;
      this.needsReschedule = needsReschedule;
      this.startId = startId;
   }

   @Override
   public final void run() {
      if (this.needsReschedule) {
         Processor processor = this.processor;
         StartStopToken token = this.token;
         int startId = this.startId;
         // The work id comes from the token's id, so the token must carry one.
         String workSpecId = token.id.workSpecId;
         WorkerWrapper wrapper;
         // cleanUpWorker runs while holding processor.lock. The interrupt call happens only after
         // the lock is released.
         synchronized(processor.lock) {
            wrapper = processor.cleanUpWorker(workSpecId);
         }

         // Receives whatever cleanUpWorker returned, together with the stored start id.
         Processor.interrupt(wrapper, startId);
      } else {
         this.processor.stopWork(this.token, this.startId);
      }

      Logger.get();
      Logger.tagWithPrefix("StopWorkRunnable");
      String stoppedWorkSpecId = this.token.id.workSpecId;
   }
}
