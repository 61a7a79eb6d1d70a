/*
 * Packs two coroutine bodies, both bound to one NetworkingLinkSignupViewModel, into a single
 * SuspendLambda, and variant picks between them. Variant 0 takes a String, wraps it in an action
 * object and passes that to the view model's d. Any other variant takes a LinkSignupPayload and
 * launches two NetworkingLinkSignupTask coroutines, with modes 0 and 1, in the view model's b
 * scope. Neither body ever suspends, so invoke runs the chosen body to completion and returns
 * Unit.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkingLinkSignupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the String body and every other value selects the payload body; create copies only
     * 0 or 1 into each new instance.
     */
    public final int variant;
    /**
     * The argument that create stores for the next run; invokeSuspend casts it to String or to
     * LinkSignupPayload according to variant.
     */
    public Object arg;
    public final NetworkingLinkSignupViewModel viewModel;

    public NetworkingLinkSignupCoroutine(NetworkingLinkSignupViewModel networkingLinkSignupViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = networkingLinkSignupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Each call builds a fresh instance through create instead of reusing this one, so
                // the argument and the continuation belong to that call alone.
                NetworkingLinkSignupCoroutine networkingLinkSignupCoroutine = (NetworkingLinkSignupCoroutine) create(continuation, str);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend is called directly with Unit as the prior result, and because the
                // body returns Unit and never the suspended marker, invoke can return Unit right
                // away.
                networkingLinkSignupCoroutine.invokeSuspend(unit);
                return unit;
            default:
                LinkSignupPayload payload = (LinkSignupPayload) obj;
                NetworkingLinkSignupCoroutine networkingLinkSignupCoroutine2 = (NetworkingLinkSignupCoroutine) create(continuation, payload);
                Unit unit2 = Unit.INSTANCE;
                networkingLinkSignupCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.variant;
        NetworkingLinkSignupViewModel networkingLinkSignupViewModel = this.viewModel;
        switch (i) {
            case 0:
                NetworkingLinkSignupCoroutine networkingLinkSignupCoroutine = new NetworkingLinkSignupCoroutine(networkingLinkSignupViewModel, continuation, 0);
                networkingLinkSignupCoroutine.arg = obj;
                return networkingLinkSignupCoroutine;
            default:
                // Any non-zero variant becomes 1 in the copy; for example, variant 5 yields an
                // instance with variant 1, which still takes this default branch.
                NetworkingLinkSignupCoroutine networkingLinkSignupCoroutine2 = new NetworkingLinkSignupCoroutine(networkingLinkSignupViewModel, continuation, 1);
                networkingLinkSignupCoroutine2.arg = obj;
                return networkingLinkSignupCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        NetworkingLinkSignupViewModel networkingLinkSignupViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows at once if the coroutine was resumed with a failure result, before the
                // argument is read.
                ResultKt.throwOnFailure(obj);
                String str = (String) this.arg;
                com.stripe.android.financialconnections.features.networkinglinksignup.h action = new com.stripe.android.financialconnections.features.networkinglinksignup.h(str);
                NetworkingLinkSignupViewModel.Companion companion = NetworkingLinkSignupViewModel.Companion;
                networkingLinkSignupViewModel.d(action);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LinkSignupPayload payload = (LinkSignupPayload) this.arg;
                Buffer buffer = networkingLinkSignupViewModel.b;
                // Both jobs start in the same scope with default start and no extra context, and
                // launch returns without waiting, so the two tasks run independently and this body
                // finishes before either of them.
                BuildersKt.launch(buffer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkingLinkSignupTask(networkingLinkSignupViewModel, payload, null, 0));
                BuildersKt.launch(buffer, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkingLinkSignupTask(networkingLinkSignupViewModel, payload, null, 1));
                return unit;
        }
    }
}
