/*
 * Converts CreditBalance values, which have one optional field holding a nullable map from strings
 * to values, to and from a kotlinx.serialization structure. serialize writes the field only when
 * it is non-null or the encoder asks for defaults. deserialize reads elements until the decoder
 * reports the end, recording whether the field appeared. serialize, deserialize and
 * childSerializers all build the same nullable string-keyed map serializer, matching element 0 of
 * the shared descriptor.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreditBalanceSerializer implements GeneratedSerializer {
   public static final CreditBalanceSerializer INSTANCE = new CreditBalanceSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object o) {
      CreditBalance value = (CreditBalance)o;
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
      Map used = value.used;
      boolean shouldEncode;
      // With defaults off, a null map is omitted entirely; a non-null map, even an empty one, is
      // written.
      if (!structureEncoder.shouldEncodeDefaults(serialDescriptor) && used == null) {
         shouldEncode = false;
      } else {
         shouldEncode = true;
      }

      if (shouldEncode) {
         StringSerializer keySerializer = StringSerializer.INSTANCE;
         ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
         structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, new StringKeyMapSerializer(valueSerializer), used);
      }

      structureEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
      return new KSerializer[]{KtExtensions.getNullable(new StringKeyMapSerializer(valueSerializer))};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      int seen = 0;
      Object used = null;
      boolean reading = true;

      while(reading) {
         // -1 is the decoder's end-of-structure signal. Index 0 is the only element, so any other
         // index throws UnknownFieldException.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            StringSerializer keySerializer = StringSerializer.INSTANCE;
            ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
            // The previously read value is passed in, so if the key appears twice the decoder
            // receives the earlier map as the prior value.
            used = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, new StringKeyMapSerializer(valueSerializer), used);
            // seen is a bit mask whose bit 0 is set once "used" has been read; it stays 0 when the
            // input lacks the field, and CreditBalance receives it as its first argument.
            seen = 1;
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      Map map = (Map)used;
      return new CreditBalance(seen, map);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.CreditBalance", INSTANCE, 1);
      // true marks "used" as optional, so input without it is accepted and seen stays 0.
      serialDescriptor.addElement("used", true);
      descriptor = serialDescriptor;
   }
}
