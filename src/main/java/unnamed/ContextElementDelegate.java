package unnamed;

/**
 * Behaves as a single element: folding applies operation once, and anyElement tests only this.
 */
public final class ContextElementDelegate extends ua4 implements ExpressionVisitor {
    public final nb5 elementDelegate;

    public ContextElementDelegate(BindingInflater mappingFunction) {
        // mappingFunction must be an nb5, or the cast throws ClassCastException.
        this.elementDelegate = (nb5)mappingFunction;
    }

    @Override
    public final Object foldElements(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean anyElement(r74 predicate) {
        return ((Boolean)predicate.h(this));
    }

    @Override
    public final Combiner plusElement(Combiner other) {
        return BuilderUtils.combine(this, other);
    }
}
