/*
 * Singleton that hands out one KSerializer, created on the first serializer() call by
 * StaticValueProvider.EMPTY_SERIALIZER_FACTORY and cached afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@SerializableMarker
public final class SerializerProvider extends SerializableBase {
    public static final SerializerProvider INSTANCE = new SerializerProvider();
    public static final Lazy serializerLazy;

    static {
        ConfigKeys.Companion.getClass();
        ConfigKeysCompanion.named("empty");
        // PUBLICATION lets concurrent first callers each run the factory, but every caller sees
        // the first value published.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StaticValueProvider.EMPTY_SERIALIZER_FACTORY);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
