/*
 * Wraps an Observer as an ExpressionVisitor. Each call hands this adapter to a supplied function
 * or helper and returns what that function yields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class BooleanExprAdapter implements ExpressionVisitor {
    public final Observer delegate;

    public BooleanExprAdapter(Observer delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Object accept(Function2 body, Object receiver)
    {
        return body.invoke(receiver, this);
    }

    @Override
    public final ElementChain combine(ElementChain other) {
        return BuilderUtils.combine(this, other);
    }

    @Override
    public final boolean evaluate(Function1 predicate) {
        // The predicate must return a Boolean. A null or non-Boolean result fails here with an
        // exception when cast or unboxed.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }
}
