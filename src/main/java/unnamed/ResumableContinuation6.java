/*
 * Continuation that settles a race between resume and suspension through an atomic decision field.
 * resume marks a decision that is still 0 as 2, or, when the decision is already 1, dispatches the
 * state to the unwrapped continuation. Any other value makes resume throw.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public final class ResumableContinuation6 extends CancellableBase {
   /**
    * The name given here must match the volatile int field below, or creating the updater fails
    * when the class loads.
    */
   public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumableContinuation6.class, "_decision$volatile");
   private volatile int _decision$volatile;

   @Override
   public final void resumeWith(Object state) {
      this.resume(state);
   }

   @Override
   public final void resume(Object state) {
      AtomicIntegerFieldUpdater updater;
      do {
         updater = UPDATER;
         int decision = updater.get(this);
         // The loop repeats only when another thread changes the field between the read and
         // compareAndSet.
         if(decision != 0) {
            if(decision != 1) {
               throw new IllegalStateException("Already resumed");
            }

            // Already suspended: dispatch the result to the waiting continuation
            ResumeDispatcher.dispatch(CalendarUtils.unwrap(this.continuation), StringUtils.wrap(state));
            return;
         }
      } while(!updater.compareAndSet(this, 0, 2));
   }

   public ResumableContinuation6(CoroutineContinuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
