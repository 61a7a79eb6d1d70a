package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the hosting activity's ViewModel store, creation extras or factory by kind;
 * requireActivity throws if the fragment is detached.
 */
public final class ActivityViewModelSource extends FunctionBase implements Function0 {
    public final int kind;
    public final BaseViewModelFragment fragment;

    public ActivityViewModelSource(BaseViewModelFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
