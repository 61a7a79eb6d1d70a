/*
 * Its static initializer creates a set backed by a WeakHashMap once, when the class is first
 * loaded.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
   static {
      Collections.newSetFromMap(new WeakHashMap<>());
   }
}
