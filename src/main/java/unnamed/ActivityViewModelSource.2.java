package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the host activity's ViewModel store (0), creation extras (1) or factory (any other
 * value), so the view model is shared with the activity.
 */
public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int type;
    public final TruckIndicatorsDialog owner;

    public ActivityViewModelSource(TruckIndicatorsDialog truckIndicatorsDialog, int i) {
        super(0);
        this.type = i;
        this.owner = truckIndicatorsDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws if the dialog is not attached, so this must only be
                // called once the dialog is attached.
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
