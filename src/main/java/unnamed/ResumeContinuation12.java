package unnamed;

public final class ResumeContinuation12 extends ContinuationBase {

    public final SuspendOperation operation;
    public SuspendOperation savedOperation;
    public Object result;
    public int label;

    public ResumeContinuation12(SuspendOperation operation, ContinuationBase continuationBase) {
        super(continuationBase);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label tells the operation's state machine that this is a resume,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.operation.run(null, null, this);
    }
}
