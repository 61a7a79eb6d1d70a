/*
 * Callback that switches the no-internet warning on a SessionListFragment. Selector 0 hides it
 * through the fragment. Any other value shows the top-bar text and its dismiss button.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideWarningAction implements Function0 {

    public final int selector;
    public final SessionListFragment fragment;

    public HideWarningAction(SessionListFragment sessionListFragment, int i) {
        this.selector = i;
        this.fragment = sessionListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.fragment.hideNetworkWarning();
                break;
            default:
                {
                    // Both views are shown together, so the warning appears with its dismiss
                    // button.
                    SubfragmentSessionsBinding binding = this.fragment.getBinding();
                    binding.tvTopBarNoInternet.setVisibility(View.VISIBLE);
                    binding.btnDismissNetworkWarning.setVisibility(View.VISIBLE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
