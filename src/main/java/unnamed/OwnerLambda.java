package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the status screen's own ViewModel store (0) or its default creation extras (any other
 * value), so each status fragment keeps its own StatusFragmentViewModel (it is built for the
 * driver or the co-driver).
 */
public final class OwnerLambda extends Lambda implements Function0 {
    public final Fragment owner;
    public final int kind;

    public OwnerLambda(Fragment owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
