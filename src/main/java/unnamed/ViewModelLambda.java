/*
 * Supplies one of three objects by kind: the host activity's view model store (0), its default
 * creation extras (1), or, for any other kind, its default factory. These let the dialog reach the
 * activity's view models.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final TruckConnectListDialog owner;
    public final int kind;

    public ViewModelLambda(final TruckConnectListDialog owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke
        () {

        switch (this.kind) {
            case 0:
                // requireActivity throws if the dialog is not attached, so invoke works only while
                // it is attached.
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
