/*
 * Base for lambda-like objects. It records the fixed arity a subclass passes in (ComposeLambda4
 * passes 2) and renders itself through LambdaRendering instead of the default object string.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionBase implements ArityProvider, Serializable {
    public final int arity;

    public FunctionBase(int i) {
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        LambdaReflection.INSTANCE.getClass();
        String rendered = LambdaRendering.render(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
