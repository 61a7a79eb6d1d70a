/*
 * Runs queued FrameTask prefetch work on the UI thread in the time left in each frame.
 * schedulePrefetch queues a task and posts this Runnable once. run executes tasks in order until
 * the deadline, which is the last frame time plus one frame interval. When time runs out it
 * registers for the next Choreographer frame, and doFrame records that frame time and posts run
 * again. onRemembered and onForgotten start and stop the cycle.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class ChoreographerFrameDispatcher implements PrefetchRequestScheduler, RememberCallbacks, Runnable, Choreographer.FrameCallback {
   /**
    * Static, so it is computed once, from the first instance's display, and shared by every later
    * instance; for example, a 120 Hz display gives 1e9 / 120 ≈ 8,333,333 ns.
    */
   public static long frameIntervalNanos;
   public final Choreographer choreographer;
   public final ItemVector frameTasks = new ItemVector(new FrameTask[16]);
   public long lastFrameTime;
   public boolean running;
   public boolean scheduled;
   public final View view;

   public ChoreographerFrameDispatcher(View view) {
      this.view = view;
      this.choreographer = Choreographer.getInstance();
      if (frameIntervalNanos == 0L) {
         Display display = view.getDisplay();
         float refreshRate;
         // Edit mode, a view not yet attached to a display, or a reported rate under 30 Hz all
         // fall back to 60 Hz, which gives about 16,666,666 ns.
         if (!view.isInEditMode() && display != null && display.getRefreshRate() >= 30.0F) {
            refreshRate = display.getRefreshRate();
         } else {
            refreshRate = 60.0F;
         }

         frameIntervalNanos = (long)(1.0E9F / refreshRate);
      }

   }

   @Override
   public void onAbandoned() {
   }

   @Override
   public void onForgotten() {
      this.running = false;
      this.view.removeCallbacks(this);
      this.choreographer.removeFrameCallback(this);
   }

   @Override
   public void schedulePrefetch(FrameTask task) {
      this.frameTasks.add(task);
      // The scheduled flag keeps a single post outstanding however many tasks arrive before run
      // executes.
      if (!this.scheduled) {
         this.scheduled = true;
         this.view.post(this);
      }

   }

   @Override
   public void doFrame(long frameTimeNanos) {
      if (this.running) {
         this.lastFrameTime = frameTimeNanos;
         this.view.post(this);
      }

   }

   @Override
   public void onRemembered() {
      this.running = true;
   }

   @Override
   public void run() {
      ItemVector tasks = this.frameTasks;
      // A window visibility of 0 is View.VISIBLE. With an empty queue, a forgotten dispatcher or a
      // hidden window the round ends, and clearing scheduled lets the next schedulePrefetch post
      // again.
      if (tasks.size != 0 && this.scheduled && this.running && this.view.getWindowVisibility() == 0) {
         FrameTime frameTime = new FrameTime(this.lastFrameTime + frameIntervalNanos);
         boolean needsNextFrame = false;

         while (tasks.size != 0 && !needsNextFrame) {
            // A task that finishes within the remaining frame time is dropped; otherwise work continues next frame.
            if (Math.max(0L, frameTime.deadlineNanos - System.nanoTime()) > 0L && !((FrameTask)tasks.content[0]).execute(frameTime)) {
               tasks.removeAt(0);
            } else {
               needsNextFrame = true;
            }
         }

         // Leftover tasks wait for the next frame's doFrame; scheduled stays true, so new tasks
         // only join the queue and do not post a second run.
         if (needsNextFrame) {
            this.choreographer.postFrameCallback(this);
         } else {
            this.scheduled = false;
         }
      } else {
         this.scheduled = false;
      }

   }
}
