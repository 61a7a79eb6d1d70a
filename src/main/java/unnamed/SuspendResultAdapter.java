package unnamed;

public final class SuspendResultAdapter extends Cancellable implements AwaitableResult {
    public SuspendResultAdapter(boolean active) {
        super(active);
    }

    @Override
    public final Object suspendAndGet(SuspendLambda continuation) {
        Object res = awaitResult(continuation);

        CoroutineSingletons suspendAndGet = CoroutineSingletons.COROUTINE_SUSPENDED;

        return res;
    }
}
