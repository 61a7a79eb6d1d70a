/*
 * A suspend lambda with two modes for the networking save-to-link verification view model. Mode 0
 * takes a String and mode 1 a NetworkingSaveToLinkController. invoke builds a fresh instance of
 * the same mode through create, which stores the argument in savedValue, and then runs its
 * invokeSuspend. Mode 0 passes the model, a new f built from the model and the string, and
 * StateReducer.saveToLinkCodeCopier to Launchers.execute. Mode 1 launches a SuspendActionLambda
 * with the model's b as the scope.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SaveToLinkVerificationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedValue;
    public final int mode;
    public final NetworkingSaveToLinkVerificationViewModel model;

    public SaveToLinkVerificationContinuation(@NonNull NetworkingSaveToLinkVerificationViewModel networkingSaveToLinkVerificationViewModel, @Nullable Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.model = networkingSaveToLinkVerificationViewModel;
    }

    /**
     * obj2 is the caller's continuation. The fresh instance's invokeSuspend never returns the
     * suspended marker, so Unit is returned right after it runs.
     */
    @Nullable
    @Override
    public final Object invoke(@Nullable Object obj, @Nullable Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                SaveToLinkVerificationContinuation lambda = (SaveToLinkVerificationContinuation) create((Continuation) obj2, str);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                NetworkingSaveToLinkController networkingSaveToLinkController = (NetworkingSaveToLinkController) obj;
                SaveToLinkVerificationContinuation lambda2 = (SaveToLinkVerificationContinuation) create((Continuation) obj2, networkingSaveToLinkController);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Copies mode into the new instance so invoke, create and invokeSuspend stay on the same
     * branch; any mode other than 0 behaves as mode 1.
     */
    @NonNull
    @Override
    public final Continuation create(@Nullable Continuation continuation, @Nullable Object obj) {
        switch (this.mode) {
            case 0:
                SaveToLinkVerificationContinuation lambda = new SaveToLinkVerificationContinuation(this.model, continuation, 0);
                lambda.savedValue = obj;
                return lambda;
            default:
                SaveToLinkVerificationContinuation lambda2 = new SaveToLinkVerificationContinuation(this.model, continuation, 1);
                lambda2.savedValue = obj;
                return lambda2;
        }
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@Nullable Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the lambda was resumed with a failed Result; otherwise the body runs
                // straight through without suspending.
                ResultKt.throwOnFailure(obj);
                String str = (String) this.savedValue;
                NetworkingSaveToLinkVerificationViewModel.Companion companion = NetworkingSaveToLinkVerificationViewModel.Companion;
                Launchers.execute(this.model,
                        new com.stripe.android.financialconnections.features.networkingsavetolinkverification.f(this.model, str, null),
                        StateReducer.saveToLinkCodeCopier);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                NetworkingSaveToLinkController networkingSaveToLinkController = (NetworkingSaveToLinkController) this.savedValue;
                // launch returns at once with the default start and an empty extra context; the
                // SuspendActionLambda then runs in that scope.
                BuildersKt.launch(this.model.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(networkingSaveToLinkController, this.model, null, 17));
                return Unit.INSTANCE;
        }
    }
}
