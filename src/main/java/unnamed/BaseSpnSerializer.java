/*
 * Serializes and deserializes a 13-element record of engine and fuel readings, built as
 * BaseSpnData, through kotlinx.serialization. The static descriptor fixes each element's name and
 * index. deserialize, serialize and childSerializers all rely on that same index order. Every
 * element is optional: decoding starts from zero for absent elements, and encoding omits
 * zero-valued elements unless the encoder asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BaseSpnSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below hands it to the descriptor.
     */
    public static final BaseSpnSerializer INSTANCE = new BaseSpnSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 13 passed here must match the number of addElement calls, the switch cases in
        // deserialize and the length of childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eld.device.box.sdk.frame.BaseParse.BaseSpn", INSTANCE, 13);
        // The true flag marks each element as optional, so input may omit any key and the matching
        // local keeps its zero start value.
        serialDescriptor.addElement("protocolType", true);
        serialDescriptor.addElement("ECT", true);
        serialDescriptor.addElement("FTmp", true);
        serialDescriptor.addElement("OTmp", true);
        serialDescriptor.addElement("EOL", true);
        serialDescriptor.addElement("CL", true);
        serialDescriptor.addElement("WFL", true);
        serialDescriptor.addElement("fuelLevel", true);
        serialDescriptor.addElement("fuelLevel2", true);
        serialDescriptor.addElement("fuelRate", true);
        serialDescriptor.addElement("DEFT", true);
        serialDescriptor.addElement("DM1", true);
        serialDescriptor.addElement("FMI", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.readBlob(serialDescriptor);
        // Bit i is set when element i is read. For example, input holding only ECT and DM1 gives 2
        // | 2048 = 2050, which goes to BaseSpnData with the values.
        int mask = 0;
        int protocolType = 0;
        int deft = 0;
        int dm1 = 0;
        int fmi = 0;
        double engineTemp = 0.0;
        double fuelTemp = 0.0;
        double oilTemp = 0.0;
        double eol = 0.0;
        double clutchLevel = 0.0;
        double waterInFuel = 0.0;
        double fuelLevel = 0.0;
        double fuelLevel2 = 0.0;
        double fuelRate = 0.0;
        boolean z = true;
        while (z) {
            // kotlinx.serialization returns -1 (DECODE_DONE) once the structure has no more
            // elements, which ends the loop.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    protocolType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    engineTemp = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    fuelTemp = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    oilTemp = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    eol = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    clutchLevel = compositeDecoder.decodeDoubleElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    waterInFuel = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    fuelLevel = compositeDecoder.decodeDoubleElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    fuelLevel2 = compositeDecoder.decodeDoubleElement(serialDescriptor, 8);
                    mask |= 256;
                    continue;
                case 9:
                    fuelRate = compositeDecoder.decodeDoubleElement(serialDescriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    deft = compositeDecoder.decodeIntElement(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                case 11:
                    dm1 = compositeDecoder.decodeIntElement(serialDescriptor, 11);
                    mask |= 2048;
                    continue;
                case 12:
                    fmi = compositeDecoder.decodeIntElement(serialDescriptor, 12);
                    mask |= 4096;
                    continue;
                default:
                    // Any index outside 0..12 means the input does not fit this descriptor, so
                    // decoding stops with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure has to follow the loop so the decoder can finish reading this object before
        // the caller continues.
        compositeDecoder.endStructure(serialDescriptor);
        return new BaseSpnData(mask, protocolType, engineTemp, fuelTemp, oilTemp, eol, clutchLevel, waterInFuel, fuelLevel, fuelLevel2, fuelRate, deft, dm1, fmi);
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        BaseSpnData value = (BaseSpnData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        BaseSpnData baseParse = value;
        int fmi = baseParse.fmi;
        int dm1 = baseParse.dm1;
        int deft = baseParse.deft;
        double fuelRate = baseParse.fuelRate;
        double fuelLevel2 = baseParse.fuelLevel2;
        double fuelLevel = baseParse.fuelLevel;
        double waterInFuel = baseParse.waterInFuel;
        double clutchLevel = baseParse.clutchLevel;
        double eol = baseParse.eol;
        double oilTemp = baseParse.oilTemp;
        double fuelTemp = baseParse.fuelTemp;
        double engineTemp = baseParse.engineTemp;
        int protocolType = baseParse.protocolType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each element is written only when the encoder wants defaults or the value is non-zero,
        // so a zero round-trips as an absent key and decodes back to 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || protocolType != 0) {
            beginStructure.encodeIntElement(0, protocolType, serialDescriptor);
        }
        // Double.compare separates -0.0 from 0.0 and ranks NaN above 0.0, so both -0.0 and NaN are
        // written even when defaults are skipped.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(engineTemp, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 1, engineTemp);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(fuelTemp, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 2, fuelTemp);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(oilTemp, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 3, oilTemp);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(eol, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 4, eol);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(clutchLevel, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 5, clutchLevel);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(waterInFuel, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 6, waterInFuel);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(fuelLevel, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 7, fuelLevel);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(fuelLevel2, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 8, fuelLevel2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || Double.compare(fuelRate, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptor, 9, fuelRate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || deft != 0) {
            beginStructure.encodeIntElement(10, deft, serialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || dm1 != 0) {
            beginStructure.encodeIntElement(11, dm1, serialDescriptor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || fmi != 0) {
            beginStructure.encodeIntElement(12, fmi, serialDescriptor);
        }
        // The structure has to be closed so the encoder can finish this object, even when no
        // element was written.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Ints sit at indices 0 and 10 to 12, doubles at 1 to 9, mirroring the decode* and encode*
        // calls for each index.
        return new KSerializer[]{intSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
