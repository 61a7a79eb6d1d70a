/*
 * Hands out the singleton kotlinx serializer for ConsentPaneBody values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
   public final KSerializer serializer() {
      return ConsentPaneBodySerializer.INSTANCE;
   }
}
