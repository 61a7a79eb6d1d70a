/*
 * Singleton kotlinx.serialization serializer for kotlin.Unit that forwards to a
 * PrimitiveSerializer built around Unit.INSTANCE with the serial name "kotlin.Unit". Deserializing
 * lets the delegate consume the input, discards its result and returns Unit.INSTANCE. Serializing
 * rejects a null value before delegating, and the descriptor comes straight from the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final PrimitiveSerializer delegate = new PrimitiveSerializer(Unit.INSTANCE, "kotlin.Unit");

    @Override
    public final Object deserialize(ValueReader decoder) {
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(unit, "value");
        this.delegate.serialize(encoder, unit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
