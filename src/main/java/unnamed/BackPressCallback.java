/*
 * Intercepts back presses and chooses an action by kind: for kind 0 it closes the host activity
 * when its current form fragment is missing or refuses back, and for kinds 2 and 3 it pops the
 * navigation back stack of the given fragment. The target must be set at construction to the type
 * that the chosen case casts to.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import com.jalvomex.messenger.ui.ChatFragment;
import com.jalvomex.messenger.ui.ChatOptionsFragment;

import eld.jalvomex.activityforms.host.HostActivity;

/**
 * One back handler whose action depends on kind (0: the host activity, 2: the chat, 3: the chat
 * options); target must be the type each case casts to. The library kinds 1, 4 and 5 moved to
 * BackPressCallbackLibraryCopy.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int i, Object obj) {
        // Passing true creates the callback enabled, so it consumes every back press as soon as it
        // is added to a dispatcher, including presses for which the chosen case does nothing.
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
                // When the current form fragment exists and allowsBack() returns true, nothing
                // happens here, and the press is still consumed.
                if (baseActivityFormFragment == null || !baseActivityFormFragment.allowsBack()) {
                    CoreServiceConnection coreServiceConnection = hostActivity.serviceConnection;
                    // The service connection is disconnected before finish(); the null check
                    // covers a host that never connected.
                    if (coreServiceConnection != null) {
                        coreServiceConnection.disconnect();
                    }
                    hostActivity.finish();
                }
                return;
            case 2:
                NavHostFragment.findNavController((ChatFragment) this.target).popBackStack();
                return;
            case 3:
                NavHostFragment.findNavController((ChatOptionsFragment) this.target).popBackStack();
                return;
            default:
                // Any other kind, 1, 4 and 5 included, throws on the first back press rather than
                // at construction.
                throw new IllegalStateException("No back handler of kind " + this.kind);
        }
    }
}
