/*
 * Kotlin coroutine body with three variants, chosen by caseIndex, that each take a String and hand
 * it to the shared view model. Variant 0 sets state through StateLambda with code 13, and variants
 * 1 and 2 apply an ActionLambda with code 2 or 3. invoke uses create to make a fresh instance
 * bound to the input and completion, then runs its invokeSuspend at once; no variant suspends.
 */
package unnamed;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ManualEntryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final int caseIndex;

    public ManualEntryContinuation(ManualEntryViewModel viewModel, Continuation completion, int caseIndex) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        switch (caseIndex) {
            // Every call builds a new instance, so input is never shared between runs. The
            // returned Unit is the same object that was passed to invokeSuspend.
            case 0: {ManualEntryContinuation obj = (ManualEntryContinuation) create((Continuation) completion, (String) input); Unit result = Unit.INSTANCE; obj.invokeSuspend(result); return result; }
            case 1: {ManualEntryContinuation obj = (ManualEntryContinuation) create((Continuation) completion, (String) input); Unit result = Unit.INSTANCE; obj.invokeSuspend(result); return result; }
            default: {ManualEntryContinuation obj = (ManualEntryContinuation) create((Continuation) completion, (String) input); Unit result = Unit.INSTANCE; obj.invokeSuspend(result); return result; }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object input) {
        switch (caseIndex) {
            case 0: {ManualEntryContinuation obj = new ManualEntryContinuation(viewModel, completion, 0);
                        obj.input = input;
                        return obj; }
            case 1: {ManualEntryContinuation obj = new ManualEntryContinuation(viewModel, completion, 1);
                        obj.input = input;
                        return obj; }
            // Any caseIndex other than 0 or 1 becomes 2 in the copy.
            default: {ManualEntryContinuation obj = new ManualEntryContinuation(viewModel, completion, 2);
                        obj.input = input;
                        return obj; }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        StateViewModel viewModel = this.viewModel;
        switch (caseIndex) {
            case 0: {CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // throwOnFailure rethrows when result holds a failure, so a failed resume
                        // ends the body before the view model is touched.
                        ResultKt.throwOnFailure(result);
                        String value = (String) input;
                        // A null input turns the variant into a no-op that still returns Unit.
                        if (value != null) {
                            viewModel.setState(new StateLambda(13, value, viewModel));
                        }
                        return unit; }
            case 1: {CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String it = (String) input;
                        if (it != null) {
                            viewModel.applyUpdate(new ActionLambda(it, 2));
                        }
                        return unit; }
            default: {CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        String it = (String) input;
                        if (it != null) {
                            viewModel.applyUpdate(new ActionLambda(it, 3));
                        }
                        return unit; }
        }
    }

    /**
     * Set in the constructor and handed to every copy made by create, so all variants act on the
     * same view model.
     */
    public final ManualEntryViewModel viewModel;
}
