package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
    public int stateBits;

    public Object savedResult;
    public final SuspendOperation owner;

    public ResultContinuation2(SuspendOperation operation, Continuation2 cont) {
        super(cont);
        this.owner = operation;
    }

    /**
     * Keeps the resumed result and re-enters the owner's operation with this continuation as its
     * state holder.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        savedResult = obj;
        // Flags the continuation as resumed before re-entering the operation
        stateBits |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
