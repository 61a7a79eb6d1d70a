/*
 * Coroutine body for a SettingsViewModel with two behaviours chosen by caseIndex. Case 0 fires the
 * view model's refreshTrigger, and any other value replaces its state with a copy built from the
 * current model. invoke makes a fresh instance for the given completion through create, then runs
 * invokeSuspend with Unit straight away. Neither branch suspends, so invoke returns Unit once the
 * work is done. create keeps the owner and turns any nonzero caseIndex into 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final SettingsViewModel owner;

    /**
     * The view model is shared by every copy that create makes, so all of them act on the same
     * owner.
     */
    public SettingsRefreshLambda(SettingsViewModel driverSession, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = driverSession;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.caseIndex) {
            case 0: {
                // A new instance is built for each call, so this one stays reusable. The cast
                // holds because create returns this class.
                SettingsRefreshLambda lambda = (SettingsRefreshLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SettingsRefreshLambda lambda = (SettingsRefreshLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                return new SettingsRefreshLambda(this.owner, completion, 0);
            default:
                // Any nonzero caseIndex becomes 1, which selects the same default branch.
                return new SettingsRefreshLambda(this.owner, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure delivered in result is rethrown here, before any work.
                ResultKt.throwOnFailure(result);
                this.owner.refreshTrigger.fire();
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The new state comes from DriverSettingsState.copy applied to the current model
                // and is handed to setState in one step.
                this.owner.setState(DriverSettingsState.copy(this.owner.model, null, null, false, true, false, false, false, false, false, false, null, null, null, null, 8888, false, 0, false, false, null, null, 4177911));
                return unit;
            }
        }
    }
}
