/*
 * Kotlin property reference to completeSession on ManualEntrySuccessState, kept as a shared
 * instance whose get reads the value through getCompleteSession.
 */
package unnamed;

import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessState;
import kotlin.jvm.internal.PropertyReference;

public final class CompleteSessionProperty extends PropertyReference {
    public static final CompleteSessionProperty completeSessionProperty = new CompleteSessionProperty(ManualEntrySuccessState.class, "completeSession", "getCompleteSession()Lcom/airbnb/mvrx/Async;", 0);

    public CompleteSessionProperty(Class clazz, String name, String signature, int flags) {
        super(clazz, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // An argument of any other class fails with ClassCastException.
        return ((ManualEntrySuccessState) obj).getCompleteSession();
    }
}
