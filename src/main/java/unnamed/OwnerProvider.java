package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns the messenger graph's navigation back-stack entry (the owner of the messenger
 * screens' shared view model). The library kind that grouped pending entries by key moved to
 * OwnerProviderLibraryCopy.
 */
public final class OwnerProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public OwnerProvider(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return NavHostFragment.findNavController((BaseMessengerFragment) obj).getBackStackEntry(com.jalvomex.eld.R.id.messenger_nav_graph);
            default:
                throw new IllegalStateException("No owner of kind " + i);
        }
    }
}
