/*
 * Encodes and decodes a two-field zz1 record, a type element at index 0 and a state element at
 * index 1, each through an enum serializer that wa4.j0 builds from the enum's serial name and
 * values. One shared descriptor names both elements, and c lists the element serializers in the
 * same index order used by a and b.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationSessionSerializer implements i94 {
    public static final VerificationSessionSerializer INSTANCE;
    private static final nl7 descriptor;

    static {
        VerificationSessionSerializer verificationSessionSerializer = new VerificationSessionSerializer();
        INSTANCE = verificationSessionSerializer;
        // Element names are added in the order of the indices used by a and b: type first, state
        // second.
        nl7 sessionDescriptor = new nl7("com.stripe.android.model.ConsumerSession.VerificationSession", verificationSessionSerializer, 2);
        sessionDescriptor.l("type", false);
        sessionDescriptor.l("state", false);
        descriptor = sessionDescriptor;
    }

    @Override
    public final Object a(nj2 decoder) {
        nl7 sessionDescriptor = descriptor;
        zq1 composite = decoder.c(sessionDescriptor);
        int mask = 0;
        boolean reading = true;
        Object state = null;
        Object type = null;
        while (reading) {
            int index = composite.i(sessionDescriptor);
            // -1 ends the loop; indices arrive in whatever order the input gives, and any index
            // other than 0 or 1 throws q65 carrying that index.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new q65(index);
                }
                state = composite.r(sessionDescriptor, 1, wa4.j0("com.stripe.android.model.ConsumerSession.VerificationSession.SessionState", xz1.values()), state);
                // mask records which elements were read: bit 0 for type, bit 1 for state, so
                // reading both gives 3 and a missing state gives 1 with state left null.
                mask |= 2;
            } else {
                type = composite.r(sessionDescriptor, 0, wa4.j0("com.stripe.android.model.ConsumerSession.VerificationSession.SessionType", yz1.values()), type);
                mask |= 1;
            }
        }
        composite.a(sessionDescriptor);
        return new zz1(mask, (yz1) type, (xz1) state);
    }

    @Override
    public final void b(pb3 encoder, Object obj) {
        zz1 session = (zz1) obj;
        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(session, "value");
        nl7 sessionDescriptor = descriptor;
        ar1 composite = encoder.c(sessionDescriptor);
        // session.Q goes out as element 0 and session.R as element 1, each with the same enum
        // serializer that a reads back.
        composite.q(sessionDescriptor, 0, wa4.j0("com.stripe.android.model.ConsumerSession.VerificationSession.SessionType", yz1.values()), session.Q);
        composite.q(sessionDescriptor, 1, wa4.j0("com.stripe.android.model.ConsumerSession.VerificationSession.SessionState", xz1.values()), session.R);
        composite.a(sessionDescriptor);
    }

    @Override
    public final m85[] c() {
        return new m85[]{wa4.j0("com.stripe.android.model.ConsumerSession.VerificationSession.SessionType", yz1.values()), wa4.j0("com.stripe.android.model.ConsumerSession.VerificationSession.SessionState", xz1.values())};
    }

    @Override
    public final xn8 d() {
        return descriptor;
    }
}
