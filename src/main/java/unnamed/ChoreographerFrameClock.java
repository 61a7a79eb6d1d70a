/*
 * Suspends a coroutine until the next Choreographer frame and then runs the caller's frame
 * callback through a FrameCallbackTask. The context-element methods delegate to DateTimeUtils
 * helpers, and FRAME_CLOCK_KEY identifies the element. When the shared UiDispatcher drives the
 * same Choreographer, the task joins that dispatcher's pending list under its lock, so one posted
 * frame callback serves many waiters. Otherwise the task is posted straight to this clock's
 * Choreographer.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.internal.Intrinsics;

public final class ChoreographerFrameClock implements FrameClock {

   public final Choreographer choreographer;
   public final UiDispatcher frameState;

   public ChoreographerFrameClock(Choreographer choreographer, UiDispatcher frameState) {
      this.choreographer = choreographer;
      this.frameState = frameState;
   }

   @Override
   public Object fold(Func2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public ExecutionContext minusKey(ExecutionContextKey key) {
      return DateTimeUtils.minusKeyOf(this, key);
   }

   @Override
   public ExecutionContext plus(ExecutionContext context) {
      return DateTimeUtils.plusContext(this, context);
   }

   @Override
   public ExecutionContextElement get(ExecutionContextKey key) {
      return DateTimeUtils.getElement(this, key);
   }

   @Override
   public ExecutionContextKey getKey() {
      return FileNameKt.FRAME_CLOCK_KEY;
   }

   @Override
   public Object withFrameNanos(Func1 onFrame, CoroutineContinuation continuation) {
      UiDispatcher dispatcher = this.frameState;
      CancellableWaiter waiter = new CancellableWaiter(1, CalendarUtils.intercepted(continuation));
      waiter.initCancellability();
      FrameCallbackTask callback = new FrameCallbackTask(waiter, this, onFrame);
      // Batching through the dispatcher is only valid when it posts to this very Choreographer; a
      // different one would deliver frames on a different timeline.
      if (Intrinsics.areEqual(dispatcher.choreographer, this.choreographer)) {
         synchronized(dispatcher.lock) {
            dispatcher.pendingFrameCallbacks.add(callback);
            // Because frameScheduled is tested and set under the lock, at most one dispatcher
            // frame callback is posted however many waiters queue before the frame arrives.
            if (!dispatcher.frameScheduled) {
               dispatcher.frameScheduled = true;
               dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
            }
         }

         // The cancellation handler is built from the dispatcher and the queued task, so
         // cancelling can reach the same list the task was added to.
         waiter.invokeOnCancellation(new RemoveCallbackAction(6, dispatcher, callback));
      } else {
         this.choreographer.postFrameCallback(callback);
         waiter.invokeOnCancellation(new RemoveCallbackAction(7, this, callback));
      }

      Object result = waiter.getResult();
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      return result;
   }
}
