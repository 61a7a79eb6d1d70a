package unnamed;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Job launched in the additional-info view model's scope to close the screen with a result: it
 * publishes the result code and the data Intent as a successful save state, which the screen's
 * save-state collector (AdditionalInfoContinuation case 0) turns into setResult and finish.
 * Kind 2 is the only kind the program builds.
 */
public final class ViewModelResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdditionalInfoViewModel viewModel;
    public final int resultCode;
    public final Intent data;
    public final int kind;

    public ViewModelResultTask(AdditionalInfoViewModel viewModel, int resultCode, Intent data, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.resultCode = resultCode;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewModelResultTask(this.viewModel, this.resultCode, this.data, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelResultTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.saveState.setValue(UiState.success(new Pair2(Integer.valueOf(this.resultCode), this.data)));
        return Unit.INSTANCE;
    }
}
