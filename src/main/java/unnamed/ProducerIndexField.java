/*
 * Holds a queue's producer index. Reads are volatile reads, while setProducerIndexOrdered makes an
 * ordered, lazy store through Unsafe at an offset found once at class load. The string
 * "producerIndex" must match the field's name, or that lookup fails.
 */
package unnamed;

public abstract class ProducerIndexField extends PaddedQueueBase {
   public static final long PRODUCER_INDEX_OFFSET;
   private volatile long producerIndex;

   static {
      PRODUCER_INDEX_OFFSET = UnsafeSupport.fieldOffset("producerIndex", ProducerIndexField.class);
   }

   public ProducerIndexField(int capacity) {
      super(capacity);
   }

   public final long getProducerIndex() {
      return this.producerIndex;
   }

   public final void setProducerIndexOrdered(long index) {
      UnsafeSupport.UNSAFE.putOrderedLong(this, PRODUCER_INDEX_OFFSET, index);
   }
}
