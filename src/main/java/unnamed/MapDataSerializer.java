/*
 * Converts MapData to and from a map whose values go through ScreenSerializer, reporting
 * MapDescriptor.INSTANCE as its descriptor; INSTANCE is the shared singleton.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MapDataSerializer implements KSerializer {
    public static final MapDataSerializer INSTANCE = new MapDataSerializer();
    public static final MapDescriptor DESCRIPTOR = MapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // SerialKindBase.decodeStart runs on the decoder before the map is read, mirroring
        // encodeStart in serialize.
        SerialKindBase.decodeStart(decoder);

        StringSerializer keyString = StringSerializer.INSTANCE;

        ScreenSerializer keyJsonPrimitive = ScreenSerializer.INSTANCE;

        MapSerializer valueJsonPrimitive = new MapSerializer(keyJsonPrimitive);

        // The decoded map is handed to the MapData constructor.
        Map dataReceived = (Map) valueJsonPrimitive.deserialize(decoder);

        return new MapData(dataReceived);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MapData data = (MapData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        SerialKindBase.encodeStart(encoder);

        StringSerializer keyString = StringSerializer.INSTANCE;

        ScreenSerializer keyJsonPrimitive = ScreenSerializer.INSTANCE;
        // Built the same way as in deserialize, so data written here can be read back there.
        MapSerializer valueJsonPrimitive = new MapSerializer(keyJsonPrimitive);

        valueJsonPrimitive.serialize(encoder, data);

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
