/*
 * Base for specs that carry a fixed, non-null identifier and always report themselves as not
 * filterable; both methods are final, so subclasses cannot change these answers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class IdentifiedSpec implements MapListener {
    public final ConfigKeys identifier;

    public IdentifiedSpec(ConfigKeys configKeys) {
        Intrinsics.checkNotNullParameter(configKeys, "identifier");
        this.identifier = configKeys;
    }

    @Override // unnamed.MapListener
    public final ConfigKeys getIdentifier() {
        return this.identifier;
    }

    @Override // unnamed.MapListener
    public final boolean isFilterable() {
        return false;
    }
}
