package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy producers of DvirFragment: kind 1 inflates its view binding, any other kind makes the
 * list adapter, whose callback carries the fragment for the row click and long-click handlers
 * (ClickActionListener kind 14, LongClickDeleteListener kind 1).
 */
public final class DvirFragmentInitializer implements Function0 {
    public final DvirFragment fragment;
    public final int kind;

    public DvirFragmentInitializer(DvirFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return FragmentDvirBinding.inflate(fragment.getLayoutInflater());
            default:
                return new ImageRowAdapter(new MenuActionCallback(14, fragment));
        }
    }
}
