/*
 * Encodes a ContentPayload by adding its content string to an encoding context under the "content"
 * key, through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements FieldsEncoder {
   public static final ContentEncoder INSTANCE;
   public static final FieldKey CONTENT_KEY;

   static {
      INSTANCE = new ContentEncoder();
      CONTENT_KEY = FieldKey.of("content");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException when given other types.
      String content = ((ContentPayload)value).content;
      ((EncodingContext)context).add(CONTENT_KEY, content);
   }
}
