/*
 * Keeps ViewModelStore objects in an insertion-ordered map; e() calls a() on every store and then
 * empties the map, and toString lists the map's keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends BaseAnalyticsTracker {
   public final LinkedHashMap b = new LinkedHashMap();

   public NavControllerViewModel() {
      super();
   }

   @Override
   public final void e() {
      LinkedHashMap stores = this.b;
      Iterator iterator = stores.values().iterator();

      while(iterator.hasNext()) {
         ((ViewModelStore)iterator.next()).a();
      }

      // Cleared only after the loop, so the values iterator is not disturbed while the stores are
      // visited.
      stores.clear();
   }

   public java.lang.String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("NavControllerViewModel{");
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append("} ViewModelStores (");
      Iterator viewModelStoreOwnersIterator = this.b.keySet().iterator();

      while(viewModelStoreOwnersIterator.hasNext()) {
         sb.append(viewModelStoreOwnersIterator.next());
         // A separator is added only when another key follows, so no trailing comma appears.
         if (viewModelStoreOwnersIterator.hasNext()) {
            sb.append(", ");
         }
      }

      sb.append(')');
      return sb.toString();
   }
}
