package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The certification page's view model sources. Kinds 0 to 2 give the logout dialog's (the parent
 * fragment's) view model store, creation extras and factory, so the page shares the dialog's
 * LogoutViewModel; kind 3 gives the page itself, the owner of its own view model.
 */
public final class FragmentSupplier implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentSupplier(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireParentFragment().getViewModelStore();
            case 1:
                return this.fragment.requireParentFragment().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireParentFragment().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
