/*
 * Property reference for the payload of SuccessState, described by its getter's JVM signature and
 * read through SuccessState.c().
 */
package unnamed;

import com.stripe.android.financialconnections.features.success.SuccessState;

public final class SuccessStatePayloadProperty extends wu7 {
    public static final SuccessStatePayloadProperty PROPERTY;

    static {
        PROPERTY = new SuccessStatePayloadProperty(SuccessState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public final Object get(Object state) {
        // The argument must be a SuccessState; anything else fails the cast.
        return ((SuccessState) state).c();
    }

    public SuccessStatePayloadProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
