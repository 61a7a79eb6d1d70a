package unnamed;

import android.os.Build;
import android.view.View;

public abstract class AutofillUtils {
    public static OptionalWrapper toAutofillId(View view) {
        // Returns null below API 26, where autofill ids do not exist, so callers must handle null.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new OptionalWrapper(AutofillCompat.getAutofillId(view));
    }

    // Re-dispatches the current continuation so other work may run first.
    public static final Object yieldCoroutine(ContinuationBase continuation) {
        f42 context = continuation.getContext();
        GuardUtil.checkContext(context);
        Continuation2 intercepted = CalendarUtils.intercepted(continuation);
        ReusableDispatchedContinuation dispatched = intercepted instanceof ReusableDispatchedContinuation ? (ReusableDispatchedContinuation) intercepted : null;
        r7a unit = r7a.a;
        Object result;
        // A continuation that is not a ReusableDispatchedContinuation returns unit at once without
        // suspending.
        if (dispatched == null) {
            result = unit;
        } else {
            DbRow dispatcher = dispatched.dispatcher;
            if (DispatcherUtils.isDispatchNeeded(dispatcher, context)) {
                // State and label are set before dispatch, since the dispatched continuation may
                // run as soon as it is handed over.
                dispatched.state = unit;
                dispatched.label = 1;
                dispatcher.dispatch(context, dispatched);
            } else {
                DispatcherKey key = DispatcherKey.KEY;
                f42 combined = context.b0(new DispatcherKey(key));
                dispatched.state = unit;
                dispatched.label = 1;
                dispatcher.dispatch(combined, dispatched);
            }
            result = r42.COROUTINE_SUSPENDED;
        }
        // Returning COROUTINE_SUSPENDED tells the caller to suspend; any other result returns
        // unit.
        if (result == r42.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
