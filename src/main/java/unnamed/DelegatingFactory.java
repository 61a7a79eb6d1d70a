/*
 * Supplies provided entries in one of two ways, chosen by the constructor. Built from a Function1,
 * it keeps a ComputedHolder of the initializer as its default holder and gives entries no mutation
 * policy. Built from a Function0, it passes the initializer to the base class and gives entries
 * the default mutation policy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingFactory extends FunctionBaseProvider {
    public final int type;
    public final Object provider;

    public DelegatingFactory(Function1 initializer) {
        super(new DefaultProvider(10));
        this.type = 0;
        this.provider = new ComputedHolder(initializer);
    }

    public DelegatingFactory(Function0 initializer) {
        super(initializer);
        this.type = 1;
        this.provider = QueueSentinels.defaultPolicy;
    }

    @Override
    public final ProvidedEntry provides(Object key) {
        switch (this.type) {
            case 0:
                // The third argument is true exactly when the key is null.
                return new ProvidedEntry(this, key, key == null, null, true);
            default:
                return new ProvidedEntry(this, key, key == null, (MutationPolicy) this.provider, true);
        }
    }

    @Override
    public DefaultHolder defaultHolder() {
        switch (this.type) {
            case 0:
                return (ComputedHolder) this.provider;
            default:
                return super.defaultHolder();
        }
    }
}
