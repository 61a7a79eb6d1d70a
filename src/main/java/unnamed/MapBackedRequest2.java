/*
 * AnalyticsEvent3 subclass that passes its name, value map and flag straight through.
 */
package unnamed;

import java.util.Map;

public final class MapBackedRequest2 extends AnalyticsEvent3 {
   public MapBackedRequest2(String name, Map values, boolean flag) {
      super(name, values, flag);
   }
}
