/*
 * Runs as a coroutine body that subscribes to the view model's result flow and reloads the report
 * list on each successful state. The hand-written state machine in invokeSuspend starts collecting
 * on the first run and only passes failures through on a resume.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The inspection reports screen's collector (kind 27, launched by InspectionReportViewModel when
 * it starts): each successful outcome of the model's own load (eventChannel.resultFlow) rebuilds
 * the report list, the way the log editor reloads its day on its load's success.
 */
public final class InspectionReportRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cast to InspectionReportViewModel when the coroutine first runs.
     */
    public final Object owner;
    /**
     * Passed on unchanged by create into each new instance.
     */
    public final int kind;
    /**
     * 0 before the first run, 1 once collection has started; resuming with any other value throws.
     */
    public int label;

    public InspectionReportRefreshTask(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance bound to the caller's continuation, so each launch runs
        // its own state machine from label 0.
        return ((InspectionReportRefreshTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InspectionReportRefreshTask(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final InspectionReportViewModel viewModel = (InspectionReportViewModel) this.owner;
                // Set before collect so that, if collect suspends and the coroutine is resumed
                // later, execution enters case 1 instead of starting a second collection.
                this.label = 1;
                Object outcome = viewModel.eventChannel.resultFlow.collect(new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        // Null values and non-success states such as loading or error are ignored.
                        if (value != null && ((UiState) value).status == ResourceStatus.SUCCESS) {
                            viewModel.refreshReportList();
                        }
                        return Unit.INSTANCE;
                    }
                }, this);
                // Passing COROUTINE_SUSPENDED up makes the caller suspend; the coroutine later
                // continues through a resume that lands in case 1.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
            case 1:
                // Rethrows a failure the coroutine was resumed with, such as its cancellation.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collection never ends normally.
        throw new KotlinNothingValueException();
    }
}
