/*
 * Four-argument suspend lambda that validates a phone field. Given the number text and two flags,
 * it returns a validation error carrying the incomplete-phone-number string resource, or null when
 * the field passes. It never actually suspends.
 */
package unnamed;

import com.jalvomex.eld.R;
import androidx.room.RoomOpenDelegate;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class PhoneNumberCheck extends SuspendLambda implements QuadFunction {
    public String phoneNumber;
    public boolean isComplete;
    public boolean isOptional;

    public PhoneNumberCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        // Each call builds a fresh instance holding its arguments and runs the body at once, so no
        // state carries over between calls.
        PhoneNumberCheck check = new PhoneNumberCheck(4, continuation);
        check.phoneNumber = str;
        check.isComplete = booleanValue;
        check.isOptional = booleanValue2;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.phoneNumber;
        boolean z = this.isComplete;
        boolean z2 = this.isOptional;
        // An error results only when StringExtensions.isBlank is false and the number is neither
        // complete nor optional. For example, complete false and optional false gives the error,
        // while optional true gives null.
        if (!StringExtensions.isBlank(str) && !z && !z2) {
            return new RoomOpenDelegate.ValidationResult(R.string.stripe_incomplete_phone_number, null);
        }
        return null;
    }
}
