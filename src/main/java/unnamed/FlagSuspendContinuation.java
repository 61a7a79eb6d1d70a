package unnamed;

public final class FlagSuspendContinuation extends ContinuationBase {
    public boolean flag;
    public StateHolder savedState;
    public Object result;
    public int label;
    public final FlagController owner;

    public FlagSuspendContinuation(FlagController controller, ContinuationBase continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resumption for the owner's await state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(false, null, this);
    }
}
