/*
 * Holds a g01 awaiter built from a suspend lambda and returns its result through q(). When the
 * awaiter's state is still a po6, it first launches an undispatched gv4 coroutine in the scope.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopeAwaiter extends sl8 {
    public final g01 awaiter;

    public ScopeAwaiter(SuspendLambda scope) {
        super(scope.R);
        scope.R.getClass();
        this.awaiter = new g01(1, q36.M(scope));
    }

    public final Object awaitResult() {
        g01 continuation = this.awaiter;
        continuation.getClass();
        // Any state that is not a po6 returns q() at once, with no launch.
        if (!(g01.W.get(continuation) instanceof po6)) {
            return continuation.q();
        }
        // Still pending: start the producer undispatched before waiting on the result.
        BuildersKt.launch(ay.a(this.Q), EmptyCoroutineContext.INSTANCE, t42.UNDISPATCHED, new gv4(this, null, 19));
        return continuation.q();
    }
}
