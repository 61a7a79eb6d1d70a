/*
 * Calls reset on its owner at both start and stop, and ignores cancel.
 */
package unnamed;

public final class ResetCallback implements LifecycleCallbacks {
   public final ResetOwner owner;

   public ResetCallback(ResetOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onStart() {
      this.owner.reset();
   }

   @Override
   public final void onStop() {
      this.owner.reset();
   }

   @Override
   public final void onCancel() {
   }
}
