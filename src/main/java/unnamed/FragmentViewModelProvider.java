/*
 * A no-argument callback that supplies view model plumbing from the fragment's hosting activity,
 * so view models are scoped to the activity rather than the fragment. Kind 0 returns the store, 1
 * the default creation extras, and any other value the default provider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final GalleryFragment fragment;

    public FragmentViewModelProvider(GalleryFragment fragment, int i) {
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
