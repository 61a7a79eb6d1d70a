/*
 * Returns StepUpSerializer.INSTANCE as its KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StepUpSerializerProvider {
    public final KSerializer serializer() {
        return StepUpSerializer.INSTANCE;
    }
}
