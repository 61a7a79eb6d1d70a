/*
 * Kotlin property reference to confirmVerification on NetworkingSaveToLinkVerificationState. It
 * lets code that takes a one-argument property select that Async value from a state.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class NetworkingConfirmVerificationProperty extends PropertyReference1Impl {

    /**
     * A single shared instance. The signature string names the JVM getter and its
     * com.airbnb.mvrx.Async return type.
     */
    public static final NetworkingConfirmVerificationProperty CONFIRM_VERIFICATION = new NetworkingConfirmVerificationProperty(NetworkingSaveToLinkVerificationState.class, "confirmVerification", "getConfirmVerification()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object state) {
        // A state of any other type throws ClassCastException.
        return ((NetworkingSaveToLinkVerificationState) state).getConfirmVerification();
    }

    public NetworkingConfirmVerificationProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
