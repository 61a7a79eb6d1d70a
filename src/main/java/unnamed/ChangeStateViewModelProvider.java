/*
 * Returns one ViewModel-related object from the activity hosting a ChangeEldState fragment, chosen
 * by the type code fixed at construction. Each invoke reads it again through requireActivity, so
 * it has to run while the fragment is attached.
 */
package unnamed;

import eld.jalvomex.screenfragments.changestate.ChangeEldState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ChangeStateViewModelProvider extends Lambda implements Function0 {
    public final int type;
    public final ChangeEldState fragment;

    public ChangeStateViewModelProvider(ChangeEldState changeEldState, int i) {
        super(0);
        this.type = i;
        this.fragment = changeEldState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any code other than 0 or 1, such as 2 or -1, falls through to the activity's default
            // ViewModel provider factory.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
