/*
 * Serializes Short values. It reads a short from the reader, writes the value's short form, and
 * reports a primitive descriptor named "kotlin.Short".
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortSerializer implements KSerializer {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PayloadKind.Octonary);

   @Override
   public final Object deserialize(ValueReader reader) {
      return reader.readShort();
   }

   @Override
   public final void serialize(PrimitiveEncoder encoder, Object value) {
      // Any Number is narrowed, so 70000 is written as 4464.
      encoder.encodeShort(((Number)value).shortValue());
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
