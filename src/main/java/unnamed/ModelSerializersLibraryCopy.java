package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ModelSerializers.serializer(), moved out of the class with its lines unchanged: a copy of a
 * library companion's serializer getter (the generated serializer of CreditBalance, a Stripe
 * financial-connections model). No code calls it, and the library's own class is not served.
 * Kept as a repeat, out of the build.
 */
final class ModelSerializersLibraryCopy {

    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return CertificationModelSerializer.instance;
    }
}
