/*
 * Cancels the held scope on both start and stop and does nothing on cancel. A CancellableScope is
 * cancelled directly; any other scope is passed to CommonUtils.cancelWith with
 * CancellationReason(1). Calling it again after the first cancel reaches the same cancel path a
 * second time.
 */
package unnamed;

public final class CloseHandler implements LifecycleCallbacks {
   public final ScopeHandle closeable;

   public CloseHandler(ScopeHandle closeable) {
      super();
      this.closeable = closeable;
   }

   @Override
   public final void onStart() {
      if (this.closeable instanceof CancellableScope) {
         ((CancellableScope)(this.closeable)).cancel();
      } else {
         CommonUtils.cancelWith(this.closeable, new CancellationReason(1));
      }
   }

   @Override
   public final void onStop() {
      if (this.closeable instanceof CancellableScope) {
         ((CancellableScope)(this.closeable)).cancel();
      } else {
         CommonUtils.cancelWith(this.closeable, new CancellationReason(1));
      }
   }

   @Override
   public final void onCancel() {
   }
}
