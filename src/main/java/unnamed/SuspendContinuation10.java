package unnamed;

public final class SuspendContinuation10 extends ContinuationBase {
    public int label;
    public Object result;
    public final ConfigStore parent;

    public SuspendContinuation10(ConfigStore parent, ContinuationBase completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so load continues from the stored
        // label rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.parent.load(null, this);
    }
}
