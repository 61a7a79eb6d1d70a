package unnamed;

import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The connection preview screen's background job (ConnectionPreviewCoroutine kind 1 starts kind 2
 * on the IO dispatcher, when the screen's view is created and after a pending immediate
 * disconnect): the truck list the screen observes is loaded again through the presenter.
 */
public final class ConnectionPreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionPreviewEditorFragment fragment;
    public final int kind;

    public ConnectionPreviewTask(ConnectionPreviewEditorFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionPreviewTask(fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectionPreviewTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.getViewModel().refreshTruckList();
        return Unit.INSTANCE;
    }
}
