/*
 * Suspend block with eight variants chosen by caseIndex, each calling either start or finish on
 * the shared DataResult owner. invoke makes a fresh copy through create with the same owner and
 * index, runs its body at once with Unit, and returns Unit. No variant suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchingSuspendLambda extends SuspendBlock implements Function2 {
    /**
     * Meaningful values run from 0 to 7. create maps any other value to 7, which takes the default
     * branch of invokeSuspend.
     */
    public final int caseIndex;
    public final DataResult owner;

    public DispatchingSuspendLambda(DataResult tr, Continuation r, int i) {
        super(2, r);
        this.caseIndex = i;
        this.owner = tr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        ScopeContext q = (ScopeContext) obj;
        Continuation r = (Continuation) obj2;
        switch (i) {
            case 0:
                DispatchingSuspendLambda tk = (DispatchingSuspendLambda) create(r, q);
                UnitValue unit = Unit.INSTANCE;
                tk.invokeSuspend(unit);
                return unit;
            case 1:
                DispatchingSuspendLambda tk2 = (DispatchingSuspendLambda) create(r, q);
                UnitValue unit2 = Unit.INSTANCE;
                tk2.invokeSuspend(unit2);
                return unit2;
            default:
                DispatchingSuspendLambda tk3 = (DispatchingSuspendLambda) create(r, q);
                UnitValue unit3 = Unit.INSTANCE;
                tk3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Continuation r, Object obj) {
        // Copies keep owner and caseIndex, so a copy always performs the same action as its
        // source; only the continuation differs.
        switch (this.caseIndex) {
            case 0:
                return new DispatchingSuspendLambda(this.owner, r, 0);
            case 1:
                return new DispatchingSuspendLambda(this.owner, r, 1);
            case 2:
                return new DispatchingSuspendLambda(this.owner, r, 2);
            case 3:
                return new DispatchingSuspendLambda(this.owner, r, 3);
            case 4:
                return new DispatchingSuspendLambda(this.owner, r, 4);
            case 5:
                return new DispatchingSuspendLambda(this.owner, r, 5);
            case 6:
                return new DispatchingSuspendLambda(this.owner, r, 6);
            default:
                return new DispatchingSuspendLambda(this.owner, r, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Indices 0, 3 and 6 call start, while 1, 2, 4, 5, 7 and any higher value call finish. For
        // example, caseIndex 4 calls owner.finish and returns Unit.
        int i = this.caseIndex;
        UnitValue unit = Unit.INSTANCE;
        DataResult tr = this.owner;
        switch (i) {
            case 0:
                SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
                // Rethrows when obj carries a failure, so start or finish runs only on a
                // successful resumption.
                ResultKt.throwOnFailure(obj);
                tr.start();
                return unit;
            case 1:
                SuspendMarker coroutineSingletons2 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.finish();
                return unit;
            case 2:
                SuspendMarker coroutineSingletons3 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.finish();
                return unit;
            case 3:
                SuspendMarker coroutineSingletons4 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.start();
                return unit;
            case 4:
                SuspendMarker coroutineSingletons5 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.finish();
                return unit;
            case 5:
                SuspendMarker coroutineSingletons6 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.finish();
                return unit;
            case 6:
                SuspendMarker coroutineSingletons7 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.start();
                return unit;
            default:
                SuspendMarker coroutineSingletons8 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                tr.finish();
                return unit;
        }
    }
}
