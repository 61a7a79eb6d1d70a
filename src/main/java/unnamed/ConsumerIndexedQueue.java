/*
 * Holds a volatile consumer index that is read through getConsumerIndex and changed through a
 * compare-and-swap at a raw field offset.
 */
package unnamed;

public abstract class ConsumerIndexedQueue extends BaseIntHolder  {
   public static final long CONSUMER_INDEX_OFFSET;
   private volatile long consumerIndex;

   public ConsumerIndexedQueue(int capacity){
      super(capacity);
   }

   public final boolean compareAndSetConsumerIndex(long expected, long updated) {
      return UnsafeSupport.UNSAFE.compareAndSwapLong(this, CONSUMER_INDEX_OFFSET, expected, updated);
   }

   public final long getConsumerIndex() {
      return this.consumerIndex;
   }

   static {
      // The offset is looked up by the field's name string, so renaming consumerIndex requires
      // changing this literal as well.
      CONSUMER_INDEX_OFFSET = UnsafeSupport.fieldOffset("consumerIndex", ConsumerIndexedQueue.class);
   }
}
