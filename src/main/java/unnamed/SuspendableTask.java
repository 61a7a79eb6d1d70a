/*
 * Continuation that, on resumption, stores the result, sets the top bit of taskFlags and calls
 * taskBody.execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendableTask extends ContinuationImpl {
    public Object taskResult;
    public int taskFlags;
    public final TaskDelegate taskBody;

    public SuspendableTask(TaskDelegate taskBody, Continuation completion) {
        super(completion);
        this.taskBody = taskBody;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        taskResult = result;
        taskFlags |= Integer.MIN_VALUE;
        return taskBody.execute(null, this);
    }
}
