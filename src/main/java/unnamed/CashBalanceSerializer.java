/*
 * Serializes CashBalance with kotlinx.serialization as a structure holding one optional, nullable
 * element, "available", which maps String keys to values handled by AvailableValueSerializer. The
 * static descriptor names the serial type and lists that single element. deserialize, serialize
 * and childSerializers each build a fresh map serializer for element 0.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CashBalanceSerializer implements GeneratedSerializer {
   public static final CashBalanceSerializer INSTANCE = new CashBalanceSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = CashBalanceSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      Object available = null;
      boolean all = true;
      int seen0 = 0;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      AvailableValueSerializer valueSerializer = AvailableValueSerializer.INSTANCE;
      // Reads element indices until the decoder signals the end; elements may arrive in any order
      // or be missing.
      while (all) {
         int index = beginStructure.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure marker, so the loop stops and the fields
            // gathered so far are used.
            case -1:
               all = false;
               break;
            case 0:
               // The value read so far is passed back in, and seen0 records that the element was
               // actually present in the input.
               available = beginStructure.decodeNullableSerializableElement(descriptor, 0, new StringKeyMapSerializer(valueSerializer), available);
               seen0 = 1;
               break;
            default:
               // Only index 0 exists, so any other index fails decoding instead of being skipped.
               throw new UnknownFieldException(index);
         }
      }

      beginStructure.endStructure(descriptor);
      // If "available" never appeared, seen0 stays 0 and the map is null.
      return new CashBalance(seen0, (Map)available);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter((CashBalance)value, "value");
      PluginGeneratedSerialDescriptor descriptor = CashBalanceSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      CashBalance self = (CashBalance)value;
      // A null map is left out unless the format asks for defaults to be written, so the output
      // can be an empty structure.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || self.available != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         AvailableValueSerializer valueSerializer = AvailableValueSerializer.INSTANCE;
         beginStructure.encodeNullableSerializableElement(descriptor, 0, (new StringKeyMapSerializer(valueSerializer)), self.available);
      }

      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      AvailableValueSerializer valueSerializer = AvailableValueSerializer.INSTANCE;
      // The single entry lines up with element 0 and is wrapped as nullable because the map may be
      // null.
      return new KSerializer[] {BuiltinSerializersKt.getNullable((new StringKeyMapSerializer(valueSerializer)))};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.CashBalance", INSTANCE, 1);
      // Passing true marks the element optional, so input without "available" still decodes.
      serialDescriptor.addElement("available", true);
      descriptor = serialDescriptor;
   }
}
