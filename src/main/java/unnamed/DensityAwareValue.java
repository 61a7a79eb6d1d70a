/*
 * Zero-argument lambda that returns a float read from `owner.e0`. Kind 0 reads `a.m()`, any other
 * kind reads `d.m()`, and each result is cast to float and boxed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DensityAwareValue extends Lambda implements Function0 {
    public final int kind;
    public final wi8 owner;

    public DensityAwareValue(wi8 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf((float) this.owner.e0.a.m());
            default:
                return Float.valueOf((float) this.owner.e0.d.m());
        }
    }
}
