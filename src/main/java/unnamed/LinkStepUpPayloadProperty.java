/*
 * Kotlin property reference for the payload property of LinkStepUpVerificationState, exposed
 * through the single PAYLOAD_PROPERTY instance; get casts its receiver to that state class and
 * returns getPayload().
 */
package unnamed;

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import kotlin.jvm.internal.PropertyReference;

public final class LinkStepUpPayloadProperty extends PropertyReference {
    public static final LinkStepUpPayloadProperty PAYLOAD_PROPERTY = new LinkStepUpPayloadProperty(
            LinkStepUpVerificationState.class,
            "payload",
            "getPayload()Lcom/airbnb/mvrx/Async;",
            0
    );

    @Override
    public final Object get(Object receiver) {
        return ((LinkStepUpVerificationState) receiver).getPayload();
    }

    public LinkStepUpPayloadProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
