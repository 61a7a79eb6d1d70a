package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DocsViewModel's hand-overs to the documents screen, run on the view model's scope. Kind 15
 * puts the viewer intent of an opened document into the file state, paired with the file's
 * extension (named in the message when no app can show it); kind 16 puts an event name and its
 * bundle into the result state. The screen handles the success and then sets the state back to
 * inactive. Kind 28 is a log screen's dialog event (BaseViewModel.dispatchEvent): the event name
 * and its bundle go into the screen's dialog-event state, which its fragment hands to
 * dispatchEvent (FlowCollectorBlock kind 1).
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocsViewModel viewModel;
    public final BaseViewModel screenViewModel;
    public final Object first;
    public final Object second;
    public final int kind;

    public CoroutineTask(DocsViewModel viewModel, Object first, Object second, Continuation completion, int kind) {
        this(viewModel, null, first, second, completion, kind);
    }

    public CoroutineTask(BaseViewModel screenViewModel, Object first, Object second, Continuation completion, int kind) {
        this(null, screenViewModel, first, second, completion, kind);
    }

    private CoroutineTask(DocsViewModel viewModel, BaseViewModel screenViewModel, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.screenViewModel = screenViewModel;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CoroutineTask(this.viewModel, this.screenViewModel, this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 28) {
            this.screenViewModel.timeZoneState.setValue(UiState.success(new kotlin.Pair(this.first, this.second)));
            return Unit.INSTANCE;
        }
        UiState state = UiState.success(new Pair2(this.first, this.second));
        if (this.kind == 15) {
            this.viewModel.fileFlow.setValue(state);
        } else {
            this.viewModel.resultFlow.setValue(state);
        }
        return Unit.INSTANCE;
    }
}
