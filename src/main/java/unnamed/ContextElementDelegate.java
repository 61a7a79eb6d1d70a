/*
 * Single element wrapping a mapping function: foldElements applies operation once to initial and
 * this element, anyElement tests only this element, and plusElement hands combining to
 * BuilderUtils.combine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ContextElementDelegate extends ua4 implements ExpressionVisitor {
    public final Lambda elementDelegate;

    public ContextElementDelegate(BindingInflater mappingFunction) {
        // The cast requires the given BindingInflater to be a Lambda, or construction throws
        // ClassCastException.
        this.elementDelegate = (Lambda)mappingFunction;
    }

    @Override
    public final Object foldElements(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean anyElement(Function1 predicate) {
        return ((Boolean)predicate.invoke(this));
    }

    @Override
    public final Combiner plusElement(Combiner other) {
        return BuilderUtils.combine(this, other);
    }
}
