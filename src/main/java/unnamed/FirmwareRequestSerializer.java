/*
 * Converts a request with two optional properties, a string appSecret and a nullable BaseInfo
 * device, to and from any kotlinx.serialization format. deserialize reads elements in any order
 * until the decoder reports the end, and records which were present in a bit mask passed to the
 * FirmwareRequest constructor. serialize writes a property only when it differs from its default
 * or the format asks for defaults. The descriptor and INSTANCE are created once in the static
 * block, and childSerializers lists element serializers in descriptor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FirmwareRequestSerializer implements GeneratedSerializer {
    public static final FirmwareRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final FirmwareRequestSerializer firmwareRequestSerializer = new FirmwareRequestSerializer();
        INSTANCE = firmwareRequestSerializer;
        // Two elements, both optional, at indices 0 and 1; these indices must stay in step with
        // deserialize, serialize and childSerializers.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.BaseParse.FirmwareRequest", firmwareRequestSerializer, 2);
        serialDescriptor.addElement("appSecret", true);
        serialDescriptor.addElement("device", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FirmwareRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String decodeStringElement = null;
        int reading = 1;
        // Bit 0 is set when appSecret is read and bit 1 when device is read; only device present
        // gives 2, both give 3.
        int seenMask = 0;
        BaseInfo baseInfo = null;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException rather than
                        // being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Passes the earlier value as the old value, so a repeated device element is
                    // decoded against it.
                    baseInfo = (BaseInfo)beginStructure.decodeNullableSerializableElement(descriptor, 1, BaseInfoSerializer.INSTANCE, baseInfo);
                    seenMask |= 0x2;
                }
                else {
                    decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        return new FirmwareRequest(seenMask, decodeStringElement, baseInfo);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final FirmwareRequest firmwareRequest = (FirmwareRequest) value;
        Intrinsics.checkNotNullParameter(firmwareRequest, "value");
        final BaseInfo device = firmwareRequest.device;
        final String appSecret = firmwareRequest.appSecret;
        final SerialDescriptor descriptor = FirmwareRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An appSecret equal to the empty string is left out unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(appSecret, "")) {
            beginStructure.encodeStringElement(descriptor, 0, appSecret);
        }
        // A null device is left out unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || device != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, BaseInfoSerializer.INSTANCE, device);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: index 0 string, index 1 device.
        final KSerializer deviceSerializer = DateTimeUtils.ensureStable(BaseInfoSerializer.INSTANCE);
        return new KSerializer[] { StringSerializer.INSTANCE, deviceSerializer };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FirmwareRequestSerializer.descriptor;
    }
}
