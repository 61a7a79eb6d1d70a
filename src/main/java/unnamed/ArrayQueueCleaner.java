/*
 * Clears by setting every slot below entries.count in entries.values to null, then zeroing the
 * count and resetting hasGarbage; DEFAULT_FACTORY is built once when the class loads.
 */
package unnamed;

public class ArrayQueueCleaner extends BaseAnalyticsTracker {
  public static final InstanceFactory DEFAULT_FACTORY;

  public final IntSource entries;

  public ArrayQueueCleaner() {
    this.entries = new IntSource(0);
  }

  @Override
  public final void clear() {
    IntSource entries = this.entries;
    int count = entries.count;
    Object[] values = entries.values;
    int index = 0;

    while (index < count) {
      int current = index++;
      values[current] = null;
    }

    entries.count = 0;
    entries.hasGarbage = false;
  }

  static {
    DEFAULT_FACTORY = new InstanceFactory(3);
  }
}
