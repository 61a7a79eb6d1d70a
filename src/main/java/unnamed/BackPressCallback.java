package unnamed;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.jalvomex.messenger.ui.ChatFragment;
import com.jalvomex.messenger.ui.ChatOptionsFragment;

import eld.jalvomex.activityforms.host.HostActivity;
import kotlin.jvm.functions.Function1;

/**
 * One back handler whose action depends on kind, 0 to 5; target must be the type each case casts
 * to.
 */
public final class BackPressCallback extends BackPressCallback4 {
    public final int kind;
    public final Object target;

    public BackPressCallback(int i, Object obj) {
        super(true);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = (HostActivity) this.target;
                BaseActivityFormFragment baseActivityFormFragment = hostActivity.findFragmentByTag(hostActivity.currentFragmentTag);
                // Finishes the host only when there is no current form fragment or it does not
                // allow back, disconnecting the service first.
                if (baseActivityFormFragment == null || !baseActivityFormFragment.allowsBack()) {
                    CoreServiceConnection coreServiceConnection = hostActivity.serviceConnection;
                    if (coreServiceConnection != null) {
                        coreServiceConnection.disconnect();
                    }
                    hostActivity.finish();
                }
                return;
            case 1:
                ((ChallengeActivity) this.target).getViewModel().submit(ChallengeAction.CANCEL);
                return;
            case 2:
                DateTimeUtils.findNavController((ChatFragment) this.target).popBackStack();
                return;
            case 3:
                DateTimeUtils.findNavController((ChatOptionsFragment) this.target).popBackStack();
                return;
            case 4:
                ((NavController) this.target).navigateUp();
                return;
            default:
                ((Function1) (FunctionHandle) this.target).invoke(this);
                return;
        }
    }

    /**
     * Kind 4 starts disabled and navigates up on the controller.
     */
    public BackPressCallback(NavController navController) {
        super(false);
        this.kind = 4;
        this.target = navController;
    }

    /**
     * Kind 5 passes itself to the function, letting it disable or remove this callback.
     */
    public BackPressCallback(Function1 function1) {
        super(true);
        this.kind = 5;
        this.target = (FunctionHandle) function1;
    }
}
