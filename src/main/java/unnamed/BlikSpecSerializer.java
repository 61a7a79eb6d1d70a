/*
 * Serializes `xj0`, a class with a single optional field named "api_path" at index 0, whose values
 * go through `zo4.a`. Decoding reads field indices until -1 and accepts only index 0. Encoding
 * leaves the field out when it equals `bp4.o0`, unless the encoder asks for defaults to be
 * written.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BlikSpecSerializer implements i94 {
    public static final BlikSpecSerializer INSTANCE = new BlikSpecSerializer();
    private static final nl7 descriptor;

    static {
        nl7 serialDescriptor = new nl7("com.stripe.android.ui.core.elements.BlikSpec", INSTANCE, 1);
        // The `true` argument marks "api_path" as optional, so input without it still decodes.
        serialDescriptor.l("api_path", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(nj2 decoder) {
        nl7 pluginGeneratedSerialDescriptor = descriptor;
        zq1 compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        Object obj = null;
        boolean z = true;
        int i = 0;
        // `i` is 1 only if field 0 was read, and 0 otherwise. It is passed to `xj0` together with
        // the value, which stays null when the field is absent.
        while (z) {
            int i2 = compositeDecoder.i(pluginGeneratedSerialDescriptor);
            if (i2 == -1) {
                z = false;
            } else if (i2 != 0) {
                // Any index other than 0 or -1 throws `q65` carrying that index, so input with
                // extra fields fails.
                throw new q65(i2);
            } else {
                obj = compositeDecoder.r(pluginGeneratedSerialDescriptor, 0, zo4.a, obj);
                i = 1;
            }
        }
        // The structure is closed before the result is built, which completes the `c(...)` call
        // made at the start.
        compositeDecoder.a(pluginGeneratedSerialDescriptor);
        return new xj0(i, (bp4) obj);
    }

    @Override
    public final void b(pb3 encoder, Object obj) {
        xj0 blikSpec = (xj0) obj;
        Intrinsics.checkNotNullParameter(blikSpec, "value");
        nl7 pluginGeneratedSerialDescriptor = descriptor;
        ar1 compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        bp4 apiPath = blikSpec.a;
        // The default api path is only written when the encoder asks for defaults
        if (!compositeEncoder.f(pluginGeneratedSerialDescriptor)) {
            // For example, with `f()` false and `apiPath` equal to `bp4.o0`, nothing is written;
            // decoding that output then yields `i` = 0.
            if (!Intrinsics.areEqual(apiPath, bp4.o0)) {
                compositeEncoder.q(pluginGeneratedSerialDescriptor, 0, zo4.a, apiPath);
            }
        } else {
            compositeEncoder.q(pluginGeneratedSerialDescriptor, 0, zo4.a, apiPath);
        }
        compositeEncoder.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final m85[] c() {
        // Lists one child serializer, matching the single field in the descriptor.
        return new m85[]{zo4.a};
    }

    @Override
    public final xn8 d() {
        return descriptor;
    }
}
