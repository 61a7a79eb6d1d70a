/*
 * Singleton reflected property registered under the name payload. It reads the value by casting
 * the receiver to NetworkingLinkSignupState and calling c.
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;

public final class PayloadProperty extends ReflectedProperty {
    public static final PayloadProperty INSTANCE = new PayloadProperty(NetworkingLinkSignupState.class, "payload",
            "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException here.
        return ((NetworkingLinkSignupState) receiver).c();
    }

    public PayloadProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
