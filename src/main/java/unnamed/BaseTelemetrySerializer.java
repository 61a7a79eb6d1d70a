/*
 * Encodes and decodes BaseTelemetry values with kotlinx.serialization as a six-element structure:
 * odometer, EH, ESRPM, velocity, tripDistance and acc, at indices 0 to 5. deserialize reads
 * elements in whatever order the decoder yields them and records in a bit mask which indices
 * arrived. It then passes that mask and the values to the BaseTelemetry constructor. serialize
 * skips any element equal to zero unless the encoder asks for defaults. The descriptor is built
 * once in the static block, and deserialize, serialize and childSerializers all depend on the
 * indices it fixes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BaseTelemetrySerializer implements GeneratedSerializer
{
    /**
     * The static block creates this instance before the descriptor because the descriptor
     * constructor takes the serializer.
     */
    public static final BaseTelemetrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        BaseTelemetrySerializer serializer = new BaseTelemetrySerializer();
        INSTANCE = serializer;
        // Every addElement passes true, marking each element optional, so input that leaves one
        // out still decodes and the mask tells the constructor which ones were present.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.BaseParse.BaseTelemetry", serializer, 6);
        serialDescriptor.addElement("odometer", true);
        serialDescriptor.addElement("EH", true);
        serialDescriptor.addElement("ESRPM", true);
        serialDescriptor.addElement("velocity", true);
        serialDescriptor.addElement("tripDistance", true);
        serialDescriptor.addElement("acc", true);
        descriptor = serialDescriptor;
    }

    public final Object deserialize(ValueReader decoder)
    {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read; for example, input carrying only odometer and
        // velocity yields 1 | 8 = 9.
        int seenMask = 0;
        double odometer = (double) 0;
        double engineHours = (double) 0;
        double acc = (double) 0;
        long rpm = 0L;
        long velocity = 0L;
        long tripDistance = 0L;
        boolean reading = true;

        while (reading)
        {
            // An index of -1 means no elements remain and ends the loop; any index above 5 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index)
            {
                case -1:
                    reading = false;
                    break;
                case 0:
                    odometer = composite.decodeDoubleElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    engineHours = composite.decodeDoubleElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    rpm = composite.decodeLongElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    velocity = composite.decodeLongElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    tripDistance = composite.decodeLongElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    acc = composite.decodeDoubleElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new BaseTelemetry(seenMask, odometer, engineHours, rpm, velocity, tripDistance, acc);
    }

    public final void serialize(PrimitiveEncoder encoder, Object value)
    {
        // A value of another type fails this cast; a null passes the cast and is rejected by the
        // null check that follows.
        BaseTelemetry telemetry = (BaseTelemetry) value;
        Intrinsics.checkNotNullParameter(telemetry, "value");
        double acc = telemetry.acceleration;
        long tripDistance = telemetry.tripDistance;
        long velocity = telemetry.velocity;
        long rpm = telemetry.esrpm;
        double engineHours = telemetry.engineHours;
        double odometer = telemetry.odometer;
        SerialDescriptor descriptor = BaseTelemetrySerializer.descriptor;
        // Each element is checked against 0 to decide whether it holds the default. Double.compare
        // sets -0.0 apart from 0.0, so an odometer of -0.0 is still written, while a long velocity
        // of 0 is skipped.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // default values are written only when the encoder asks for them
        if (composite.shouldEncodeElementDefault(descriptor) || Double.compare(odometer, (double) 0) != 0)
        {
            composite.encodeDoubleElement(descriptor, 0, odometer);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || Double.compare(engineHours, (double) 0) != 0)
        {
            composite.encodeDoubleElement(descriptor, 1, engineHours);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || rpm != 0)
        {
            composite.encodeLongElement(descriptor, 2, rpm);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || velocity != 0)
        {
            composite.encodeLongElement(descriptor, 3, velocity);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || tripDistance != 0)
        {
            composite.encodeLongElement(descriptor, 4, tripDistance);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || Double.compare(acc, (double) 0) != 0)
        {
            composite.encodeDoubleElement(descriptor, 5, acc);
        }

        composite.endStructure(descriptor);
    }

    /**
     * Serializers are listed in element index order, with doubles at 0, 1 and 5 and longs at 2, 3
     * and 4, matching the decode and encode calls above.
     */
    public final KSerializer[] childSerializers()
    {
        KSerializer[] serializers = new KSerializer[6];
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[0] = doubleSerializer;
        serializers[1] = doubleSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[2] = longSerializer;
        serializers[3] = longSerializer;
        serializers[4] = longSerializer;
        serializers[5] = doubleSerializer;
        return serializers;
    }

    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
}
