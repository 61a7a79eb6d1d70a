package unnamed;

/**
 * Supplies the host activity's ViewModel store for kind 0 and its default creation extras for any
 * other kind.
 */
public final class ActivityStoreProvider extends FunctionBase implements q74 {

   public final int kind;
   public final DvirFragment owner;

   public ActivityStoreProvider(DvirFragment owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object b() {
      Object result;
      switch (this.kind) {
         case 0:
            // requireActivity throws when the fragment is not attached.
            result = this.owner.requireActivity().getViewModelStore();
            break;
         default:
            result = this.owner.requireActivity().getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
