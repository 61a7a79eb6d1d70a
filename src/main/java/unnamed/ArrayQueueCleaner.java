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
    if (entries.size() > 0) {
      Object first = entries.valueAt(0);
      throw new ClassCastException();
    } else {
      int count = entries.count;
      Object[] values = entries.values;
      int index = 0;

      // Every slot up to count is nulled so the backing array holds no references after clearing.
      while (index < count) {
        int current = index++;
        values[current] = null;
      }

      entries.count = 0;
      entries.hasGarbage = false;
    }
  }

  static {
    DEFAULT_FACTORY = new InstanceFactory(3);
  }
}
