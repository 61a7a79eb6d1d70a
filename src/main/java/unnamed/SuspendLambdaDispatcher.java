package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a fragment's view model whose store owner is resolved lazily (kind 15, used
 * by ChangeStatusFragment): the owner's default factory when the owner has one, otherwise the
 * fragment's own default factory.
 */
public final class SuspendLambdaDispatcher extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public SuspendLambdaDispatcher(int kind, Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
