/*
 * Singleton whose serializer is built on first request and then reused; under PUBLICATION mode
 * concurrent first calls may each build one, but all of them receive the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

@Serializable2
public final class DataSerializers extends SerializedBody {
    public static final DataSerializers INSTANCE = new DataSerializers();

    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerLambdas.DATA_SERIALIZERS);

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
