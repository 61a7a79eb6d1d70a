/*
 * Holds the saved locals and resume point of a suspended ScrollAnimator2.animate call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentContinuation extends ContinuationImpl {
    public ScrollAnimator2 L$0;
    public FlowState L$1;
    public FloatRef L$2;
    public UserInputProcessor L$3;
    public FlowState L$4;
    public Object result;
    public int label;

    public PaymentContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit follows the Kotlin convention by which animate recognizes a
        // resumption and reuses this object with its saved fields.
        this.label |= Integer.MIN_VALUE;
        return ScrollAnimator2.animate(null, null, null, null, null, 0L, this);
    }
}
