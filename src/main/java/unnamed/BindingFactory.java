package unnamed;

import eld.jalvomex.activityforms.authorization.subfragment.UserTypeFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lazy view binding of the user type screen: inflates its layout with the fragment's inflater when
 * first asked. kind is the binding's number among the app's screens (24).
 */
public final class BindingFactory implements Function0 {
    public final int kind;
    public final UserTypeFragment fragment;

    public BindingFactory(int kind, UserTypeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return UserTypeBinding.inflate(this.fragment.getLayoutInflater());
    }
}
