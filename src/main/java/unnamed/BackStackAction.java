/*
 * Holds a manager, a name, an id and flags, and on execute passes both lists and those values to
 * the manager's X, after first giving a set fragment's child fragment manager a chance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class BackStackAction implements TransactionAction {
    public final androidx.fragment.app.t fragmentManager;
    public final String name;
    public final int id;
    public final int flags;

    public BackStackAction(androidx.fragment.app.t fragmentManager, String name, int id, int flags) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final boolean execute(ArrayList arrayList, ArrayList arrayList2) {
        androidx.fragment.app.t manager = this.fragmentManager;
        Fragment fragment = manager.A;
        // This applies only with a negative id and a null name; X is skipped when W(-1, 0) reports
        // true.
        if (fragment != null && this.id < 0 && this.name == null && fragment.getChildFragmentManager().W(-1, 0)) {
            return false;
        }
        return manager.X(arrayList, arrayList2, this.name, this.id, this.flags);
    }
}
