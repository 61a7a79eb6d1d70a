package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The logs tab's row updates, run in the fragment's own lifecycle scope: kind 0 collects the log
 * editor's (position, row) pairs and kind 1 its (position, row, time) updates, and ChartEventHandler
 * in the same mode puts each row in the list and redraws it.
 */
public final class LogsTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogsTabFragment fragment;
    public final int kind;
    public int label;

    public LogsTabCoroutine(LogsTabFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogsTabCoroutine(this.fragment, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogsTabCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                LogEditorViewModel controller = this.fragment.getController();
                Flow rows = this.kind == 0 ? controller.rowFlow : controller.selection;
                this.label = 1;
                // A StateFlow never completes, so the collection ends only with the scope.
                if (rows.collect(new ChartEventHandler(this.fragment, this.kind), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
