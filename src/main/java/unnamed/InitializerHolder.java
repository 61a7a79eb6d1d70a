/*
 * Pairs a KClass with a one-argument Kotlin function kept as its initializer, storing both exactly
 * as given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerHolder {

    public final KClass owner;
    public final Function1 initializer;

    public InitializerHolder(final KClass owner,
            final Function1 initializer) {

        this.owner = owner;
        this.initializer = initializer;
    }

}
