/*
 * Continuation frame for ResultCollector.emit, keeping the suspended call's state in public
 * fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationImpl {
    public ResultCollector delegate;
    public final ResultCollector owner;
    public Object pendingResult;
    public Object result;
    public int label;

    public ResultContinuation3(ResultCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with a null value and this frame; the
        // resumed result is already stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
