package unnamed;

/**
 * Pairs a value holder with a coroutine context; reads and writes go straight to the delegate.
 */
public final class eu7 implements of6, q42 {
    public final of6 Q;
    public final f42 R;


    public eu7(of6 delegate, f42 coroutineContext) {
        this.Q = delegate;
        this.R = coroutineContext;
    }

    @Override
    public final f42 getCoroutineContext() {
        return R;
    }

    @Override
    public final Object getValue() {
        return Q.getValue();
    }

    @Override
    public final void setValue(Object o) {
        Q.setValue(o);
    }
}
