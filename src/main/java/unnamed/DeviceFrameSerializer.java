/*
 * Converts DeviceFrame values to and from a three-field structure: an int type and two optional
 * strings. One shared instance owns the descriptor built in the static block, and deserialize,
 * serialize and childSerializers all rely on its element order of type, sizeCheck and crcCheck at
 * indices 0, 1 and 2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class DeviceFrameSerializer implements StructSerializer {
    public static final DeviceFrameSerializer INSTANCE;
    private static final FieldDescriptor descriptor;

    @Override
    public final Object deserialize(ValueReader decoder) {
        FieldDescriptor descriptor2 = getDescriptor();
        StructReader reader = decoder.readBlob(descriptor2);
        String sizeCheck = null;
        boolean reading = true;
        // Bit 1, 2 or 4 is set when type, sizeCheck or crcCheck was read, so the DeviceFrame
        // constructor learns which fields appeared. Input with only type and crcCheck gives mask 5
        // and a null sizeCheck.
        int mask = 0;
        int type = 0;
        String crcCheck = null;
        while (reading) {
            int index = reader.nextIndex(descriptor2);
            // -1 from nextIndex ends the loop; any index other than 0 to 2 throws
            // UnknownIndexException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = reader.readInt(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                sizeCheck = reader.readString(descriptor2, 1);
                mask |= 2;
            } else if (index == 2) {
                crcCheck = reader.readString(descriptor2, 2);
                mask |= 4;
            } else {
                throw new UnknownIndexException(index);
            }
        }
        reader.end(descriptor2);
        return new DeviceFrame(mask, type, sizeCheck, crcCheck);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        DeviceFrame self = (DeviceFrame) value;
        Intrinsics.checkNotNull(self, "value");
        FieldDescriptor descriptor2 = getDescriptor();
        StructWriter output = encoder.beginStructure(descriptor2);
        int type = self.type;
        String crcCheck = self.crcCheck;
        String sizeCheck = self.sizeCheck;
        // type is written whatever its value.
        output.writeInt(0, type, descriptor2);
        // Optional fields are written only when defaults are encoded or the value differs from ""
        if (output.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(sizeCheck, "")) {
            output.writeString(descriptor2, 1, sizeCheck);
        }
        if (output.shouldEncodeDefaults(descriptor2) || !Intrinsics.areEqual(crcCheck, "")) {
            output.writeString(descriptor2, 2, crcCheck);
        }
        output.end(descriptor2);
    }

    static {
        DeviceFrameSerializer deviceFrameSerializer = new DeviceFrameSerializer();
        INSTANCE = deviceFrameSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("eld.device.box.sdk.frame.BaseParse.BaseFrmw", deviceFrameSerializer, 3);
        // Elements are added in the index order the reader and writer use; the second argument is
        // true for the two strings that serialize may leave out.
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("sizeCheck", true);
        generatedDescriptor.addElement("crcCheck", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: int for type, then strings for sizeCheck and
        // crcCheck.
        return new KSerializer[]{IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }
}
