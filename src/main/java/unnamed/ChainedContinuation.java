package unnamed;

/**
 * Continuation state for a suspend call; the sign bit in label marks a resumed call for execute.
 */
public final class ChainedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public TypedHolder owner;
    public final TypedHolder savedOwner;

    public ChainedContinuation(TypedHolder owner, ContinuationBase completion) {
        super(completion);
        this.savedOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.savedOwner.execute(this);
    }
}
