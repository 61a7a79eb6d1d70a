/*
 * Collects an array of flow sources into one collector by handing the array, the collector and the
 * continuation to DateTimeUtils.runScanner, together with a ContentLambda and an ArgSuspendLambda.
 * The variant fixed at construction picks the selector numbers those two lambdas get, so one class
 * serves sixteen combination modes. The result follows the coroutine convention: the suspension
 * marker is passed up unchanged, and any other completion becomes Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ArrayFlowMerger implements FlowSource {
    /**
     * Selects the lambda pair in collect; values 0 to 14 have their own cases, and every other
     * value, including negatives, takes the default branch.
     */
    public final int variant;
    /**
     * The sources to combine; the same array object is given to both lambdas and to runScanner on
     * every collect.
     */
    public final FlowSource[] callbacks;

    /**
     * Stores the array as given, without copying, so later writes to it change what the next
     * collect combines.
     */
    public ArrayFlowMerger(FlowSource[] flows, int variant) {
        this.variant = variant;
        this.callbacks = flows;
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        // For variants 0 to 8 both lambdas get the same selector. It is the variant plus 3, except
        // variant 0, which uses 1; e.g. variant 2 passes 5 to both. From variant 9 on the two
        // numbers part: variant 9 passes 13 and 12.
        switch (this.variant) {
            case 0: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 1), new ArgSuspendLambda(3, null, 1), flows);
                // runScanner's own completion value is dropped; only COROUTINE_SUSPENDED is
                // returned as is, telling the caller to wait for the continuation to resume, and
                // everything else yields Unit.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 4), new ArgSuspendLambda(3, null, 4), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 5), new ArgSuspendLambda(3, null, 5), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 6), new ArgSuspendLambda(3, null, 6), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 7), new ArgSuspendLambda(3, null, 7), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 8), new ArgSuspendLambda(3, null, 8), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 9), new ArgSuspendLambda(3, null, 9), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 10), new ArgSuspendLambda(3, null, 10), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 11), new ArgSuspendLambda(3, null, 11), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                FlowSource[] flows = this.callbacks;
                // ContentLambda gets the variant plus 4 here while ArgSuspendLambda gets the
                // variant plus 3, the pattern for variants 9 to 14; e.g. variant 12 passes 16 and
                // 15.
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 13), new ArgSuspendLambda(3, null, 12), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 14), new ArgSuspendLambda(3, null, 13), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 15), new ArgSuspendLambda(3, null, 14), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 16), new ArgSuspendLambda(3, null, 15), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 17), new ArgSuspendLambda(3, null, 16), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 18), new ArgSuspendLambda(3, null, 17), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Any variant above 14 or below 0 lands here with selectors 20 and 18, which break the
            // plus-4 and plus-3 steps of cases 9 to 14.
            default: {
                FlowSource[] flows = this.callbacks;
                Object result = DateTimeUtils.runScanner(continuation, collector, new ContentLambda(flows, 20), new ArgSuspendLambda(3, null, 18), flows);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
