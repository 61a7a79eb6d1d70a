package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The view model owner of a lazily scoped view model: the owner that the wrapped supplier gives.
 * kind names the owner's use (19: the certification page's own view model).
 */
public final class ProducerFunction implements Function0 {
    public final int kind;
    public final Function0 ownerSupplier;

    public ProducerFunction(int kind, Function0 ownerSupplier) {
        this.kind = kind;
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return this.ownerSupplier.invoke();
    }
}
