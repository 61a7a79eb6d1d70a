package unnamed;

public final class SuspendingContinuation2 extends t22 {
    public Object result;
    public int label;
    public final ml5 owner;

    public SuspendingContinuation2(ml5 owner, t22 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object value) {
        this.result = value;
        // The top bit of label is set before owner.c runs again with this continuation; results
        // other than the suspension marker are wrapped in i88.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.c(null, null, this);
        return obj == r42.COROUTINE_SUSPENDED ? obj : new i88(obj);
    }
}
