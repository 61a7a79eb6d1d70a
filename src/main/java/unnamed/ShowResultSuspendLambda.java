/*
 * Packs seven small coroutine bodies into one SuspendLambda class, and caseIndex picks which body
 * an instance runs. Each body reads a boolean result stored in success and acts on the object held
 * in target. invoke builds a fresh instance through create, runs invokeSuspend on it once with
 * Unit, and returns Unit. create copies caseIndex, target and success into the new instance,
 * except in the default case (index 6, set by the Context constructor), where the boolean comes
 * from the invoke argument. No body returns COROUTINE_SUSPENDED, so each one finishes within that
 * single invokeSuspend call.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.mivolix.ui.MivoLix;
import com.stripe.android.view.CardNumberEditText;
import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int caseIndex;
    /**
     * The runtime type must match the cast used for this caseIndex in create and invokeSuspend, or
     * those casts throw ClassCastException.
     */
    public final Object target;
    /**
     * Not final because the default branch of create assigns it after construction.
     */
    public boolean success;

    /**
     * Always sets caseIndex to 6, which lands in every default branch, and leaves success false
     * until create sets it from the invoke argument.
     */
    public ShowResultSuspendLambda(Context context, Continuation continuation) {
        // Arity 2 matches the Function2 contract of (argument, continuation).
        super(2, continuation);
        this.caseIndex = 6;
        this.target = context;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Cases 0–5 expect a CoroutineScope as obj, while the default expects a Boolean; for
        // example, invoke(true, cont) on a Context instance creates a copy with success true and
        // runs the RescheduleReceiver branch with true.
        switch (this.caseIndex) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ShowResultSuspendLambda showResultSuspendLambda = (ShowResultSuspendLambda) create(coroutineScope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                showResultSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ShowResultSuspendLambda showResultSuspendLambda2 = (ShowResultSuspendLambda) create(coroutineScope2, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                showResultSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                ShowResultSuspendLambda showResultSuspendLambda3 = (ShowResultSuspendLambda) create(coroutineScope3, (Continuation) completion);
                Unit unit3 = Unit.INSTANCE;
                showResultSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                ShowResultSuspendLambda showResultSuspendLambda4 = (ShowResultSuspendLambda) create(coroutineScope4, (Continuation) completion);
                Unit unit4 = Unit.INSTANCE;
                showResultSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ShowResultSuspendLambda showResultSuspendLambda5 = (ShowResultSuspendLambda) create(coroutineScope5, (Continuation) completion);
                Unit unit5 = Unit.INSTANCE;
                showResultSuspendLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                ShowResultSuspendLambda showResultSuspendLambda6 = (ShowResultSuspendLambda) create(coroutineScope6, (Continuation) completion);
                Unit unit6 = Unit.INSTANCE;
                showResultSuspendLambda6.invokeSuspend(unit6);
                return unit6;
            default:
                ((Boolean) obj).booleanValue();
                // The unboxing above throws on a null argument before create is reached.
                ShowResultSuspendLambda showResultSuspendLambda7 = (ShowResultSuspendLambda) create((Boolean) obj, (Continuation) completion);
                Unit unit7 = Unit.INSTANCE;
                showResultSuspendLambda7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Cases 0–5 ignore obj and carry over this.success, so every run reuses the flag fixed
        // when that instance was built.
        switch (this.caseIndex) {
            case 0:
                return new ShowResultSuspendLambda((CardNumberEditText) this.target, this.success, continuation, 0);
            case 1:
                return new ShowResultSuspendLambda((MivoLix) this.target, this.success, continuation, 1);
            case 2:
                // The two four-argument constructors differ only in parameter order and set the
                // same three fields.
                return new ShowResultSuspendLambda(this.success, (of6) this.target, continuation, 2);
            case 3:
                return new ShowResultSuspendLambda(this.success, (xz3) this.target, continuation, 3);
            case 4:
                return new ShowResultSuspendLambda((ToggleState) this.target, this.success, continuation, 4);
            case 5:
                return new ShowResultSuspendLambda(this.success, (SettingsDispatcher) this.target, continuation, 5);
            default:
                ShowResultSuspendLambda showResultSuspendLambda = new ShowResultSuspendLambda((Context) this.target, continuation);
                showResultSuspendLambda.success = ((Boolean) obj).booleanValue();
                return showResultSuspendLambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed Result, so the body only runs on a
                // normal resume.
                ResultKt.throwOnFailure(obj);
                ((CardNumberEditText) this.target).B0.h(this.success);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MivoLix mivoLix = (MivoLix) this.target;
                Context requireContext = mivoLix.requireContext();
                // A true flag picks save_success and a false flag picks an_error_occurred; the
                // toast duration 0 is Toast.LENGTH_SHORT.
                String string = this.success ? mivoLix.getString(R.string.save_success) : mivoLix.getString(R.string.an_error_occurred);
                Intrinsics.checkNotNull(string);
                Toast.makeText(requireContext, string, 0).show();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only a false result replaces the target's value, with a new np9 built from fixed
                // arguments.
                if (!this.success) {
                    ((of6) this.target).setValue(new np9(7, 0L, null));
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only a true result triggers the call on the target.
                if (this.success) {
                    ((xz3) this.target).b();
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ToggleState worker = (ToggleState) this.target;
                boolean value = this.success;
                // The pending task's b runs only when the result is false, g is false and a is
                // true, and only if the task field is non-null; worker.f(value) then runs in every
                // case, with either flag.
                if (!value && !worker.g && worker.a) {
                    PendingTask pending = worker.f;
                    if (pending != null) {
                        pending.b();
                    }
                }
                worker.f(value);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only a false result passes AppSettings.f to the target.
                if (!this.success) {
                    ((SettingsDispatcher) this.target).b(AppSettings.f);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                boolean enabled = this.success;
                // Passes the stored Context, the RescheduleReceiver class and the flag to ly6.a,
                // so true and false reach it unchanged.
                ly6.a((Context) this.target, RescheduleReceiver.class, enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by the cases that hand (target, success) to create.
     */
    public ShowResultSuspendLambda(Object target, boolean success, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
        this.success = success;
    }

    public ShowResultSuspendLambda(boolean success, Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.success = success;
        this.target = target;
    }
}
