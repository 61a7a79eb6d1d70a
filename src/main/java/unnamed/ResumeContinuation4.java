/*
 * A two-argument suspend lambda whose kind selects the flow it writes to: kind 0 emits 0 into the
 * owner's primary flow, and any other kind emits 0 into its secondary flow. invoke always builds a
 * fresh copy through create, runs its body once with Unit and returns Unit. Each copy keeps the
 * same owner, so every run targets the same owner flows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ResumeOwner owner;

    public ResumeContinuation4(ResumeOwner resumeOwner, Continuation continuation, int i) {
        // An arity of 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.kind = i;
        this.owner = resumeOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Continuation receiver = (Continuation) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // Each call runs a new instance bound to the given continuation, so the receiver
                // instance never runs its own body. The result of invokeSuspend is discarded and
                // Unit is returned.
                ResumeContinuation4 lambda = (ResumeContinuation4) create(receiver, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ResumeContinuation4 lambda2 = (ResumeContinuation4) create(receiver, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 is kept, and every other kind becomes 1. For example, kind 5 yields a copy with
        // kind 1, which takes the same default branch and therefore behaves the same.
        switch (this.kind) {
            case 0:
                return new ResumeContinuation4(this.owner, continuation, 0);
            default:
                return new ResumeContinuation4(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ResumeOwner resumeOwner = this.owner;
        switch (i) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resume value holds a failure, it is rethrown here and nothing is emitted.
                ResultKt.throwOnFailure(obj);
                resumeOwner.primary.emit(new Integer(0));
                return unit;
            }
            default: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The emitted value is always a boxed 0, and only the target flow depends on kind.
                resumeOwner.secondary.emit(new Integer(0));
                return unit;
            }
        }
    }
}
