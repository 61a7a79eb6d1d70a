/*
 * Runs a coroutine body bound to a DriverSubscriptionsFragment. create copies the fragment and
 * kind onto a fresh instance tied to a new continuation. invoke builds such an instance and passes
 * Unit to its r method. invokeSuspend rethrows a failed result and otherwise sets the fragment's
 * busy field to false. The kind picks a switch branch, yet each branch does the same work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

// Clears the owner's busy flag when resumed.
public final class OwnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps 0 and 1 as they are and turns any other value into 2.
     */
    public final int kind;
    public final DriverSubscriptionsFragment owner;

    public OwnerContinuation(DriverSubscriptionsFragment driverSubscriptionsFragment, Continuation continuation2, int i) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation2);
        this.kind = i;
        this.owner = driverSubscriptionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int i = this.kind;
        DriverSubscriptionsFragment driverSubscriptionsFragment = this.owner;
        switch (i) {
            case 0:
                return new OwnerContinuation(driverSubscriptionsFragment, continuation2, 0);
            case 1:
                return new OwnerContinuation(driverSubscriptionsFragment, continuation2, 1);
            default:
                return new OwnerContinuation(driverSubscriptionsFragment, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        OwnerContinuation ownerContinuation = (OwnerContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ownerContinuation.r(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DriverSubscriptionsFragment driverSubscriptionsFragment = this.owner;
        switch (i) {
            case 0:
                // If the incoming result holds a failure, this throws before busy is cleared, so
                // the flag stays set.
                ResultKt.throwOnFailure(obj);
                driverSubscriptionsFragment.busy = false;
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                driverSubscriptionsFragment.busy = false;
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                driverSubscriptionsFragment.busy = false;
                return unit;
        }
    }
}
