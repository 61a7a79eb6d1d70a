package unnamed;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import kotlin.jvm.internal.PropertyReference;

public final class PartnerAuthPayloadProperty extends PropertyReference {
    /**
     * Shared reference to PartnerAuthState.payload. The signature string must match the getter's
     * JVM signature.
     */
    public static final PartnerAuthPayloadProperty PAYLOAD_PROPERTY = new PartnerAuthPayloadProperty(PartnerAuthState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

    @Override
    public final Object get(Object obj) {
        // Unchecked cast: any object other than PartnerAuthState throws ClassCastException.
        return ((PartnerAuthState) obj).getPayload();
    }

    public PartnerAuthPayloadProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
