/*
 * Holds a key function, a transform, a type function and options. getKey and getType return the
 * first and third, while transform and options are read only through their fields.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypedKey implements TypedKey2 {

    public final Function1 key;

    public final Function2 transform;

    public final Lambda type;

    public final ComposableContent4 options;

    public TypedKey(KeySelector key, Function2 transform, Function1 type, ComposableContent4 options) {
        this.key = key;
        this.transform = transform;
        // Stored as a Lambda, so passing a Function1 that is not a Lambda fails with
        // ClassCastException here.
        this.type = (Lambda) type;
        this.options = options;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return (Function1) this.type;
    }
}
