/*
 * Encodes an ExternalPRequestContext by adding its boxed originAssociatedProductId to an encoding
 * context under that key, through one shared instance.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements FieldsEncoder {
   public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
   public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      Integer productId = ((ExternalPRequestContext)value).originAssociatedProductId;
      ((EncodingContext)context).add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
   }
}
