/*
 * Continuation for a suspend call of TaskRunner: on resume it stores the result, sets the sign bit
 * of resumeState to mark the resumption, and re-enters the static TaskRunner.continueWith with its
 * owner.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation2
        extends ContinuationImpl
{
    public Object result;
    public int resumeState;
    public final TaskRunner owner;

    public TaskContinuation2(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return TaskRunner.continueWith(this.owner, this);
    }
}
