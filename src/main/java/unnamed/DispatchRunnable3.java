/*
 * A Runnable that calls one of two static PendingDispatcher methods on its target: runPrimary for
 * kind 0, runSecondary for any other kind.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
   public final int kind;
   public final PendingDispatcher target;

   public DispatchRunnable3(PendingDispatcher target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            PendingDispatcher.runPrimary(this.target);
            break;
         default:
            PendingDispatcher.runSecondary(this.target);
      }

   }
}
