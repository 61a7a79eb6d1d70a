package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for FirmwareResponse with three fields at indices 0 accessToken, 1 lastCheckTime, 2
 * isRequestState.
 */
public final class FirmwareResponseSerializer implements ModelSerializer {

    public static final FirmwareResponseSerializer INSTANCE = new FirmwareResponseSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("eld.device.box.sdk.frame.BaseParse.FirmwareResponse", INSTANCE, 3);
        generatedDescriptor.addElement("accessToken", true);
        generatedDescriptor.addElement("lastCheckTime", true);
        generatedDescriptor.addElement("isRequestState", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FirmwareResponse value = (FirmwareResponse) obj;
        Intrinsics.checkNotNull(value, "value");
        String accessToken = value.accessToken;
        SchemaDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        // A field is skipped when it holds its default (empty token, zero time, false flag) unless
        // the format asks for defaults to be written.
        if (structure.shouldWriteDefaults(serialDescriptor) || !Intrinsics.areEqual(accessToken, new String())) {
            structure.writeString(serialDescriptor, 0, accessToken);
        }
        if (structure.shouldWriteDefaults(serialDescriptor) || value.lastCheckTime != 0) {
            structure.writeLong(serialDescriptor, 1, value.lastCheckTime);
        }
        if (structure.shouldWriteDefaults(serialDescriptor) || value.isRequestState) {
            structure.writeBoolean(serialDescriptor, 2, value.isRequestState);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{StringValueSerializer.INSTANCE, LongValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder input) {
        SchemaDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = input.beginStructure(serialDescriptor);
        boolean reading = true;
        String accessToken = null;
        boolean isRequestState = false;
        long lastCheckTime = 0;
        // Bits 1, 2 and 4 record which of the three fields were read; the constructor uses this
        // mask to fill defaults for absent ones.
        int seenMask = 0;
        while (reading) {
            int index = structure.nextElementIndex(serialDescriptor);
            // -1 marks the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                accessToken = structure.readString(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                lastCheckTime = structure.readLong(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                isRequestState = structure.readBoolean(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0 to 2 aborts decoding.
                throw new UnknownIndexException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        return new FirmwareResponse(seenMask, lastCheckTime, accessToken, isRequestState);
    }
}
