/*
 * Supplies one of three view-model pieces from the fragment's host activity, chosen by kind: 0
 * gives the store, 1 the default creation extras, and any other value the default factory. Each
 * invoke calls requireActivity, which throws if the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final ProgressFragment owner;

    public ActivityViewModelSupplier(ProgressFragment progressFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = progressFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ProgressFragment progressFragment = this.owner;
        switch (kind) {
            case 0:
                return progressFragment.requireActivity().getViewModelStore();
            case 1:
                return progressFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return progressFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
