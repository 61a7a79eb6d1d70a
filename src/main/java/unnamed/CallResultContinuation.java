package unnamed;

/**
 * Continuation for a suspending call on owner that keeps its result and resume state.
 */
public final class CallResultContinuation extends t22 {
    public int label;
    public Object result;
    public final ak5 owner;

    public CallResultContinuation(ak5 owner, t22 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the resumed call knows it is continuing.
        this.label |= Integer.MIN_VALUE;
        Object a = this.owner.a(null, null, null, this);
        if (a == r42.COROUTINE_SUSPENDED) {
            return a;
        }
        // Non-suspended results are wrapped in i88 before returning.
        return new i88(a);
    }
}
