/*
 * Returns the same DataSerializerHolder.INSTANCE serializer on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {

   public final KSerializer serializer() {
      return DataSerializerHolder.INSTANCE;
   }
}
