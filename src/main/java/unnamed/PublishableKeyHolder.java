/*
 * Holds a publishable key string and exposes it through two interfaces: get returns the key, while
 * provide throws ValueUnavailableException carrying the key. The variant number chosen at
 * construction changes neither result, since every branch of each switch does the same thing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PublishableKeyHolder implements Supplier2, ValueProvider {
    public final int variant;
    public final String publishableKey;

    /**
     * Note the argument order: the key comes first and the variant second.
     */
    public PublishableKeyHolder(String str, int i) {
        this.variant = i;
        this.publishableKey = str;
    }

    @Override // unnamed.ValueProvider
    public final Object provide() {
        switch (this.variant) {
            case 1:
                throw new ValueUnavailableException(this.publishableKey, 10, (byte) 0);
            case 2:
                throw new ValueUnavailableException(this.publishableKey, 10, (byte) 0);
            case 3:
                throw new ValueUnavailableException(this.publishableKey, 10, (byte) 0);
            default:
                throw new ValueUnavailableException(this.publishableKey, 10, (byte) 0);
        }
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        switch (this.variant) {
            case 0: {
                String publishableKey = this.publishableKey;
                // A null key is rejected at read time under the name $publishableKey, not at
                // construction.
                Intrinsics.checkNotNullParameter(publishableKey, "$publishableKey");
                return publishableKey;
            }
            default: {
                String publishableKey = this.publishableKey;
                Intrinsics.checkNotNullParameter(publishableKey, "$publishableKey");
                return publishableKey;
            }
        }
    }
}
