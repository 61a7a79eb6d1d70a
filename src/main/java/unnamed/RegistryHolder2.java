/*
 * Process-wide singleton whose entries map is shared by every caller of INSTANCE and iterates in
 * insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RegistryHolder2 {

   public static final RegistryHolder2 INSTANCE;
   public final LinkedHashMap entries = new LinkedHashMap();


   static {
      INSTANCE = new RegistryHolder2();
   }

}
