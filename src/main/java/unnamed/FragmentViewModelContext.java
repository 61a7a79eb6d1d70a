package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel context for a fragment that requests a view model.
 *
 * @param activity The parent activity of the fragment that will request a view model.
 * @param args Arguments of the fragment that will request a view model.
 * @param fragment The fragment that will request a view model.
 * @param owner Owner of the view model that will be requested.
 * @param savedStateRegistry Saved state registry of the fragment that will request a view model.
 */
public final class FragmentViewModelContext extends ViewModelContext {
   public final ComponentActivity activity2;
   public final Object args2;
   public final Fragment fragment;
   public final ViewModelStoreOwner owner;
   public final SavedStateRegistry savedStateRegistry;

   /**
    * The fragment serves as its own view model store owner, so view models requested through this
    * context are scoped to the fragment.
    */
   public FragmentViewModelContext(ComponentActivity activity, Object args, Fragment fragment) {
      this(activity, args, fragment, fragment, requireSavedStateRegistry(fragment));
   }

   /**
    * Fails at once if the platform call returns null, rather than storing a null registry.
    */
   private static SavedStateRegistry requireSavedStateRegistry(Fragment fragment) {
      SavedStateRegistry registry = fragment.getSavedStateRegistry();
      Intrinsics.checkNotNullExpressionValue(registry, "fragment.savedStateRegistry");
      return registry;
   }

   /**
    * Only args may be null; every other argument is checked before any field is assigned.
    */
   public FragmentViewModelContext(ComponentActivity activity, Object args, Fragment fragment, ViewModelStoreOwner owner, SavedStateRegistry savedStateRegistry) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
      this.activity2 = activity;
      this.args2 = args;
      this.fragment = fragment;
      this.owner = owner;
      this.savedStateRegistry = savedStateRegistry;
   }

   @Override
   public final ComponentActivity getActivity() {
      return this.activity2;
   }

   @Override
   public final Object getArgs() {
      return this.args2;
   }

   @Override
   public final ViewModelStoreOwner getOwner() {
      return this.owner;
   }

   @Override
   public final SavedStateRegistry getSavedStateRegistry() {
      return this.savedStateRegistry;
   }

   @Override
   public final String toString() {
      return "FragmentViewModelContext(activity=" + this.activity2 + ", args=" + this.args2 + ", fragment=" + this.fragment + ", owner=" + this.owner + ", savedStateRegistry=" + this.savedStateRegistry + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier hash over all five fields, matching equals; a null args
      // contributes 0.
      return ((((this.activity2.hashCode() * 31 + (this.args2 == null ? 0 : this.args2.hashCode())) * 31 + this.fragment.hashCode()) * 31 + this.owner.hashCode()) * 31) + this.savedStateRegistry.hashCode();
   }

   /**
    * Two contexts are equal only when all five fields are equal, so the same fragment with a
    * different owner or args is a different context.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FragmentViewModelContext)) {
         return false;
      } else {
         FragmentViewModelContext context = (FragmentViewModelContext)other;
         if (!Intrinsics.areEqual(this.activity2, context.activity2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.args2, context.args2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fragment, context.fragment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.owner, context.owner)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.savedStateRegistry, context.savedStateRegistry);
         }
      }
   }
}
