/*
 * Reads and writes DriverService values with kotlinx.serialization as a structure of four
 * elements: driverId, isHasActiveELDService, trialPeriodStartDate and trialPeriodEndDate.
 * deserialize loops over the element indices the decoder reports, stores each value and sets a
 * presence bit for it, then passes the bits and values to the DriverService constructor. serialize
 * hands element writing to DriverService's own write method. The descriptor is built once in the
 * static block and fixes the names and the order, and childSerializers must list its serializers
 * in that same order.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DriverServiceSerializer implements GeneratedSerializer {

    public static final DriverServiceSerializer INSTANCE = new DriverServiceSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements actually read: bit 0 is driverId, bit 1 the flag, bit 2 the
        // start date and bit 3 the end date. For example, input holding only driverId and the end
        // date gives 1 | 8 = 9.
        int seen0;
        long driverId;
        boolean isHasActiveELDService;
        long trialPeriodStartDate;
        long trialPeriodEndDate;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Elements missing from the input keep these defaults, and the mask records which elements
        // were really read.
        driverId = 0L;
        isHasActiveELDService = false;
        trialPeriodStartDate = 0L;
        trialPeriodEndDate = 0L;
        seen0 = 0;
        while (reading) {
            int compositeDecodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (compositeDecodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, so no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    driverId = compositeDecoder.decodeLongElement(descriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    isHasActiveELDService = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    trialPeriodStartDate = compositeDecoder.decodeLongElement(descriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    trialPeriodEndDate = compositeDecoder.decodeLongElement(descriptor, 3);
                    seen0 |= 8;
                    break;
                default:
                    // An index outside 0..3 is an element that the descriptor does not define.
                    throw new UnknownFieldException(compositeDecodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened.
        compositeDecoder.endStructure(descriptor);
        return new DriverService(seen0, driverId, isHasActiveELDService, trialPeriodStartDate, trialPeriodEndDate, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DriverService service = (DriverService) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        DriverService.writeSelf$driverId(service, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0 to 3: long, boolean, long, long.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static final SerialDescriptor descriptor;
    static {
        // The element count 4 must agree with the addElement calls below. The serial name is the
        // full class name.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService", DriverServiceSerializer.INSTANCE, 4);
        // true marks each element optional, so input may leave it out and deserialize then keeps
        // its default.
        generatedDescriptor.addElement("driverId", true);
        generatedDescriptor.addElement("isHasActiveELDService", true);
        generatedDescriptor.addElement("trialPeriodStartDate", true);
        generatedDescriptor.addElement("trialPeriodEndDate", true);
        descriptor = generatedDescriptor;
    }
}
