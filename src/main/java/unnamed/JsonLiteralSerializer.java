/*
 * Converts JSON literals. serialize picks the most specific encoder call the literal's text
 * allows, and deserialize reads a whole JSON element and accepts only a literal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonLiteralSerializer implements KSerializer {
   public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
   public static final PrimitiveDescriptor descriptor = GuardUtil.createSerialDescriptor("kotlinx.serialization.json.JsonLiteral");

   @Override
   public final void serialize(Encoder encoder, Object o) {
      JsonLiteral value = (JsonLiteral)o;
      Intrinsics.checkNotNullParameter(value, "value");
      String content = value.content;
      ColorUtils.asJsonEncoder(encoder);
      // Quoted literals are written as strings even when the text looks numeric, such as "1".
      if (value.isString) {
         encoder.encodeString(content);
      } else {
         SerialDescriptor inline;
         // A literal that carries its own descriptor is written as a string through an inline
         // encoder built from that descriptor.
         if ((inline = value.descriptor) != null) {
            encoder.encodeInline(inline).encodeString(content);
         } else {
            // The text is tried as a signed long, then an unsigned long, then a floating-point
            // number, then a boolean, and the first match wins. So 1 is written as a long and 1.5
            // as a double, while text matching none of these is written as a string.
            Number longValue = StringParsing.toLongOrNull(content);
            if (longValue != null) {
               encoder.encodeLong(longValue.longValue());
            } else {
               ULongValue unsignedValue = UnsignedStrings.toULongOrNull(content);
               if (unsignedValue != null) {
                  long data = unsignedValue.data;
                  // Unsigned values are written as the raw long held in data, through an inline
                  // encoder for the unsigned-long descriptor.
                  encoder.encodeInline(UnsignedDescriptors.ULONG).encodeLong(data);
               } else {
                  Number doubleValue = null;
                  try {
                     // Only text that isFloatLiteral accepts is parsed. A parse failure is
                     // swallowed and leaves doubleValue null, so the boolean check runs next.
                     if (FloatStrings.isFloatLiteral(content)) {
                        doubleValue = Double.parseDouble(content);
                     }
                  } catch (NumberFormatException e) {
                  }
                  if (doubleValue != null) {
                     encoder.encodeDouble(doubleValue.doubleValue());
                  } else {
                     Boolean booleanValue = StringExtensions.toBooleanOrNull(content);
                     if (booleanValue != null) {
                        encoder.encodeBoolean(booleanValue);
                     } else {
                        encoder.encodeString(content);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonElement element;
      if (!((element = ColorUtils.asJsonDecoder(decoder).decodeJsonElement()) instanceof JsonLiteral)) {
         // Any other element type fails with a JSON exception that carries the element's text and
         // names its class.
         throw EventFormatter.createJsonException(-1, element.toString(), "Unexpected JSON element, expected JsonLiteral, had " + Reflection.getOrCreateKotlinClass(element.getClass()));
      } else {
         return (JsonLiteral)element;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
