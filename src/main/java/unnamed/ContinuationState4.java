package unnamed;

public final class ContinuationState4 extends t22 {
    public Object result;
    public int labelBits;
    public MessageCollector continuation;
    public final MessageFlow owner;

    public ContinuationState4(final MessageFlow flow, final r22 completion) {
        super(completion);
        this.owner = flow;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        // Setting the sign bit of labelBits flags a resumed call before re-entering owner.b with
        // this state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b((Object) null, this);
    }
}
