/*
 * Zero-argument function that returns, for the owning fragment's activity, its ViewModelStore when
 * kind is 0 and its default ViewModel creation extras for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {

    public final int kind;
    public final StatusFragment2 owner;

    public ActivityStoreSupplier(StatusFragment2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // requireActivity is called on every invoke, so the fragment must be attached whenever
        // this runs.
        switch (kind) {
            case 0: {
                return this.owner.requireActivity().getViewModelStore();
            }
            default: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
    }

}
