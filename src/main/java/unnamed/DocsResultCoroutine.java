package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the outcome of the document list request to the documents screen, on DocsViewModel's
 * scope: kind 0 the list (success), kind 1 the error. The screen shows the list or the empty
 * text, or stops its refresh.
 */
public final class DocsResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocsViewModel viewModel;
    public final UiState state;
    public final int kind;

    public DocsResultCoroutine(DocsViewModel viewModel, UiState state, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocsResultCoroutine(this.viewModel, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocsResultCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.docFlow.setValue(this.state);
        return Unit.INSTANCE;
    }
}
