package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's ViewModel store (0), creation extras (1) or factory (any other
 * value), so the view model is shared with the activity. The owner is a screen fragment
 * (BaseViewModelFragment) or a dialog (TruckIndicatorsDialog); requireActivity throws if it is
 * not attached, so this must only be called once it is attached.
 */
public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final Fragment owner;

    public ActivityViewModelSource(Fragment owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
