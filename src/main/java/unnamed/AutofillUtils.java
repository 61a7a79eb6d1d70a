/*
 * Two static helpers: one wraps a view's autofill id on API 26 and later, and the other yields a
 * coroutine by handing its intercepted continuation back to its dispatcher and reporting
 * suspension.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AutofillUtils {
    public static OptionalWrapper toAutofillId(View view) {
        // Autofill ids exist only from API 26, so older devices get null, not a wrapper, and
        // callers must check for it.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new OptionalWrapper(AutofillCompat.getAutofillId(view));
    }

    // Re-dispatches the current continuation so other work may run first.
    public static final Object yieldCoroutine(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        GuardUtil.checkContext(context);
        Continuation intercepted = CalendarUtils.intercepted(continuation);
        // Without a ReusableDispatchedContinuation there is nothing to re-dispatch, so the method
        // returns Unit and the caller keeps running.
        ReusableDispatchedContinuation dispatched = intercepted instanceof ReusableDispatchedContinuation ? (ReusableDispatchedContinuation) intercepted : null;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (dispatched == null) {
            result = unit;
        } else {
            DbRow dispatcher = dispatched.dispatcher;
            if (DispatcherUtils.isDispatchNeeded(dispatcher, context)) {
                dispatched.state = unit;
                dispatched.label = 1;
                dispatcher.dispatch(context, dispatched);
            } else {
                // When isDispatchNeeded is false, a DispatcherKey element is added to the context,
                // and the continuation is dispatched with that combined context.
                DispatcherKey key = DispatcherKey.KEY;
                CoroutineContext combined = context.b0(new DispatcherKey(key));
                dispatched.state = unit;
                dispatched.label = 1;
                dispatcher.dispatch(combined, dispatched);
            }
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
