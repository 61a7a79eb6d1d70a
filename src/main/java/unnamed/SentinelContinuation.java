/*
 * Two marker continuations told apart by kind. COMPLETE (kind 0) throws IllegalStateException from
 * getContext and resumeWith and uses that same message as its string. UNDISPATCHED (any other
 * kind) reports an empty context and uses Object's toString.
 */
package unnamed;

public final class SentinelContinuation implements CoroutineContinuation {
    public static final SentinelContinuation COMPLETE = new SentinelContinuation(0);
    public static final SentinelContinuation UNDISPATCHED = new SentinelContinuation(1);
    public final int kind;

    public SentinelContinuation(int kind) {
        this.kind = kind;
    }

    private final void ignore(Object value) {
    }

    @Override
    public ExecutionContext getContext() {
        switch(this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                return EmptyExecutionContext.INSTANCE;
        }
    }

    @Override
    public void resumeWith(Object object) {
        // For any kind other than 0, the resumption value is silently dropped.
        switch(this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
