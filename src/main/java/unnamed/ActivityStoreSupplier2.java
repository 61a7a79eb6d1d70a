/*
 * Supplies, on each invoke, one object from the fragment's host activity, chosen by variant: 0
 * gives its ViewModelStore, 1 its default creation extras, and any other value its default
 * ViewModelProvider factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreSupplier2 extends FunctionBase implements Function0 {

    public final int variant;

    public final lu1 fragment;

    public ActivityStoreSupplier2(lu1 fragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
