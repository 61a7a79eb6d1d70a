package unnamed;

public final class ResultCheckingContinuation extends ContinuationBase {
    public ResultCheckingContinuation(Continuation2 continuation, ContextScope coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // The result is passed through unchanged once CommonUtils.throwOnFailure returns.
        CommonUtils.throwOnFailure(result);

        return result;
    }
}
