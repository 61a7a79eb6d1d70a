/*
 * Holds a service configuration built from a seen mask: settings and enabled are required, and
 * extra stays null unless its bit is set. For example, seen 3 drops extra, seen 7 keeps it, and
 * seen 1 reports the missing fields.
 */
package unnamed;

@Serializable2
public final class ServiceConfig {
   public static final ServiceConfigCompanion Companion = new ServiceConfigCompanion();
   public final AddressPart settings;
   public final boolean enabled;
   public final ExtraModel extra;

   public ServiceConfig(int seen, AddressPart settings, boolean enabled, ExtraModel extra) {

      // bits 0 and 1 mark the required properties, bit 2 marks extra
      if (3 != (seen & 3))
      {
         EventListFilter.throwMissingFields( seen, 3, ServiceConfigSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.settings = settings;
      this.enabled = enabled;
      if ((seen & 4) == 0) {
         this.extra = null;
      } else {
         this.extra = extra;
      }

   }
}
