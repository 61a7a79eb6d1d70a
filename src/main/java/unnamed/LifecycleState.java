/*
 * Lifecycle states in ascending order; isAtLeast compares declaration order, so
 * STARTED.isAtLeast(CREATED) is true and reordering the constants changes every check.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleState {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED;

   private static final EnumEntries<LifecycleState> ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LifecycleState> getEntries() {
      return ENTRIES;
   }

   public final boolean isAtLeast(LifecycleState state) {
      return this.compareTo(state) >= 0;
   }
}
