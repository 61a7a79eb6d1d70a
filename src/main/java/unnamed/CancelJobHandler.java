/*
 * Cancels the wrapped job whenever a cancel is requested of this handler.
 */
package unnamed;

public final class CancelJobHandler extends AbstractCancelHandler {
   public final CancellableJob job;

   public CancelJobHandler(CancellableJob job) {
      this.job = job;
   }

   @Override
   public final void onCancelRequested() {
      this.job.cancel();
   }
}
