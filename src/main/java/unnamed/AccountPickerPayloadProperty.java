/*
 * A Kotlin property reference to the payload getter of AccountPickerState; the shared PAYLOAD
 * instance lets callers read a state's payload through a property handle.
 */
package unnamed;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import kotlin.jvm.internal.PropertyReference;

public final class AccountPickerPayloadProperty extends PropertyReference {
    public static final AccountPickerPayloadProperty PAYLOAD = new AccountPickerPayloadProperty(AccountPickerState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        // The receiver is cast unchecked, so anything other than an AccountPickerState throws
        // ClassCastException.
        return ((AccountPickerState) obj).getPayload();
    }

    public AccountPickerPayloadProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
