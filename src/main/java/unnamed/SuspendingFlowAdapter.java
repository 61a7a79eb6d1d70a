/*
 * Adapts a FlowOperator to ResultSource by wrapping the caller's continuation in a collector
 * chosen by mode and delegating to the operator. If the operator suspends, the suspension marker
 * is returned so the caller suspends too; otherwise the operator's value is discarded and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SuspendingFlowAdapter implements ResultSource {
    public final int mode;
    public final FlowOperator operator;

    public SuspendingFlowAdapter(FlowOperator flowOperator, int i) {
        this.mode = i;
        this.operator = flowOperator;
    }

    @Override
    public final Object resolveResult(Continuation continuation, CoroutineFrame frame) {
        switch (this.mode) {
            case 0:
                MappingCollector collector = new MappingCollector(continuation, 13);
                Object result = this.operator.resolveResult(collector, frame);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                MappingCollector collector2 = new MappingCollector(continuation, 22);
                Object result2 = this.operator.resolveResult(collector2, frame);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 2:
                SuspendFlow flow = new SuspendFlow(continuation, 0);
                Object result3 = this.operator.resolveResult(flow, frame);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            // Any mode other than 0, 1 or 2 takes this branch, wrapping the continuation in new
            // SuspendFlow(continuation, 2).
            default:
                SuspendFlow flow2 = new SuspendFlow(continuation, 2);
                Object result4 = this.operator.resolveResult(flow2, frame);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
        }
    }
}
