/*
 * An abstract combinable element that answers merge, fold and matches as a single element. Merging
 * delegates to BuilderUtils.combine, fold applies the function once to the initial value and this
 * element, and matches returns the predicate's result for this element alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ElementBase implements CombinerElement {
    public abstract BaseNode getKey();

    public abstract void setKey(BaseNode baseNode);

    @Override
    public final Combiner merge(Combiner combiner) {
        return BuilderUtils.combine(this, combiner);
    }

    @Override
    public final Object fold(Function2 suspendFunction2, Object obj) {
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final boolean matches(Function1 function) {
        return ((Boolean) function.invoke(this)).booleanValue();
    }
}
