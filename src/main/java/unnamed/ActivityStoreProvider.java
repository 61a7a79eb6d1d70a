/*
 * Lazily supplies a value from the owner fragment's host activity, chosen by kind. Kind 0 yields
 * the activity's ViewModelStore and every other kind yields its default ViewModel creation extras.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider extends FunctionBase implements Function0 {

   public final int kind;
   public final DvirFragment owner;

   public ActivityStoreProvider(DvirFragment owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object result;
      // requireActivity throws IllegalStateException when the fragment is not attached, so invoke
      // must only run while it is attached.
      switch (this.kind) {
         case 0:
            result = this.owner.requireActivity().getViewModelStore();
            break;
         default:
            result = this.owner.requireActivity().getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
