/*
 * No-argument function chosen by index: 0, 1 and 2 return the host activity's ViewModelStore,
 * default creation extras and default factory, and any other index returns the fragment itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProviderLambda extends kotlin.jvm.internal.Lambda implements Function0 {
   public final int index;
   public final ChangeStatusFragment fragment;

    public ViewModelStoreProviderLambda(ChangeStatusFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
