package unnamed;

public final class SuspendState extends ContinuationBase {
    public int label;
    public bx3 continuation;
    public Object result;
    public final SuspendBlockWrapper function;
    public SuspendBlockWrapper wrapper;

    public SuspendState(SuspendBlockWrapper function, Continuation2 completion) {
        super(completion);
        this.function = function;
    }

    /**
     * Stores the resumed value and sets the high bit of label before re-entering the function with
     * this same state object.
     */
    @Override
    public final Object resumeStep(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.function.resolveResult(null, this);
    }
}
