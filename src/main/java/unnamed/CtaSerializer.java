/*
 * kotlinx.serialization serializer for Cta, with a two-element descriptor: index 0 is the optional
 * nullable icon, and index 1 is the required markdown text. Deserialization reads elements in the
 * order the decoder yields them and records each in a bit mask. It passes that mask with the
 * values to Cta's constructor. Serialization writes the icon only when it is non-null or the
 * format encodes defaults, and it always writes the text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CtaSerializer implements GeneratedSerializer {
   /**
    * This same singleton is handed to the descriptor built in the static block.
    */
   public static final CtaSerializer INSTANCE = new CtaSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean decoding = true;
      // bit mask of the elements that were read
      int seen = 0;
      Object text = null;
      Object icon = null;

      while (decoding) {
         // The value -1 is the decoder's signal that the structure is finished. Any index other
         // than 0 or 1 is rejected with UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               text = composite.decodeSerializableElement(desc, 1, MarkdownSerializer.INSTANCE, text);
               // Example: input carrying only text ends with seen equal to 2, and input with both
               // fields ends with 3.
               seen |= 2;
            } else {
               icon = composite.decodeNullableSerializableElement(desc, 0, IconImageSerializer.INSTANCE, icon);
               seen |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(desc);
      return new Cta(seen, (IconImage) icon, (String) text);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Cta cta = (Cta) value;
      Intrinsics.checkNotNullParameter(cta, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      IconImage icon = cta.icon;
      // A null icon is left out unless the format asks for defaults. Leaving it out is allowed
      // because icon is declared optional in the descriptor.
      if (composite.shouldEncodeDefaults(desc) || icon != null) {
         composite.encodeNullableSerializableElement(desc, 0, IconImageSerializer.INSTANCE, icon);
      }

      composite.encodeSerializableElement(desc, 1, MarkdownSerializer.INSTANCE, cta.text);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor indices: the nullable icon first, then the text.
      return new KSerializer[]{SerializerUtils.nullable(IconImageSerializer.INSTANCE), MarkdownSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.Cta", INSTANCE, 2);
      // Passing true marks icon as optional in the descriptor, so input may omit it. Text is added
      // as required.
      serialDescriptor.addElement("icon", true);
      serialDescriptor.addElement("text", false);
      descriptor = serialDescriptor;
   }
}
