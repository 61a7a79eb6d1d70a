/*
 * Runs a suspending block as a task: the constructor turns the block into a coroutine whose
 * receiver and completion are this task, and runWork starts it by resuming the intercepted
 * continuation with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockingScope extends ActiveTask {
    public final Continuation context;

    @Override
    public final void runWork() {
        try {
            Continuation continuation = this.context;
            try {
                ContinuationResumer.resume(CalendarUtils.intercepted(continuation), Unit.INSTANCE);
            } catch (Throwable throwable) {
                // A CompletedExceptionally wrapper is unwrapped so the task fails with the
                // underlying exception, which is then rethrown to the caller.
                Throwable cause = throwable;
                if (cause instanceof CompletedExceptionally) {
                    cause = ((CompletedExceptionally) cause).exception;
                }
                completeExceptionally(ResultKt.createFailure(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public BlockingScope(WorkContext context, Function2 block) {
        super(context, false);
        this.context = CalendarUtils.createCoroutine(this, this, block);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
