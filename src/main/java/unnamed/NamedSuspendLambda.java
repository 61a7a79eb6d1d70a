/*
 * Suspend lambda that takes a Boolean and a String and produces a FormFieldEntry from them, in
 * eight variants that differ only in argument order. invoke builds a fresh instance, copies the
 * two arguments into flag and text, and runs invokeSuspend at once, which returns new
 * FormFieldEntry(text, flag) without suspending. Variant 5 expects the String first and the
 * Boolean second; every other variant expects the Boolean first and then the String.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NamedSuspendLambda extends SuspendLambda implements BindingInflater {
    /**
     * Selects the switch branch in both methods; invoke passes it on to the new instance, except
     * in the default branch, which passes 7.
     */
    public final int variant;
    /**
     * flag and text are set by invoke on the fresh instance before invokeSuspend reads them; on an
     * instance built directly they stay false and null.
     */
    public boolean flag;
    public String text;

    /**
     * i is the arity handed to SuspendLambda; every branch of invoke passes 3, matching its three
     * parameters, the two values plus the continuation.
     */
    public NamedSuspendLambda(int i, Continuation continuation2, int variant) {
        super(i, continuation2);
        this.variant = variant;
    }

    @Override // unnamed.BindingInflater
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.variant) {
            case 0: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                // A new instance per call keeps each call's flag and text apart, since these
                // fields are mutable.
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 0);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 1);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 2);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 3);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 4);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                // Only variant 5 reads first as the String and second as the Boolean; arguments
                // given the other way round fail the casts with ClassCastException.
                String str = (String) first;
                boolean value = ((Boolean) second).booleanValue();
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 5);
                lambda.text = str;
                lambda.flag = value;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 6);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                // Any variant outside 0 to 6 becomes 7 on the new instance, which invokeSuspend
                // handles in its default branch.
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation) continuation, 7);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // The COROUTINE_SUSPENDED local is never returned, so every branch completes in
                // one step.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when obj holds a failed Result; invoke passes
                // Unit.INSTANCE, so a call made through invoke goes straight on to build the
                // entry.
                ResultKt.throwOnFailure(obj);
                // text goes first to the FormFieldEntry constructor, then flag; for example,
                // invoke(true, "a") on variant 0 yields FormFieldEntry("a", true).
                return new FormFieldEntry(this.text, this.flag);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
        }
    }
}
