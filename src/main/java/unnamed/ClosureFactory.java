package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy producers of IftaFragment: kind 1 inflates its view binding, any other kind makes the
 * list adapter.
 */
public final class ClosureFactory implements Function0 {
    public final IftaFragment fragment;
    public final int kind;

    public ClosureFactory(IftaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return FragmentIftaBinding.inflate(fragment.getLayoutInflater());
            default:
                return new IftaAdapter();
        }
    }
}
