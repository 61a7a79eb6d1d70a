package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The certification page's lazy parts: kind 0 the factory of its own view model (the page's
 * default factory), kind 1 its list adapter.
 */
public final class FragmentProducer implements Function0 {
    public final CertificationFragment fragment;
    public final int kind;

    public FragmentProducer(CertificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.fragment.getDefaultViewModelProviderFactory();
        }
        return new CertificationAdapter(this.fragment);
    }
}
