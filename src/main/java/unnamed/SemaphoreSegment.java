/*
 * One segment of a linked list of slots, holding SEGMENT_SIZE references in an
 * AtomicReferenceArray so each slot can be read and written atomically. cleanSlot overwrites a
 * slot with the CANCELLED marker and then calls incrementPointers from RefCountedSegment. toString
 * reports the segment id and identity-based hash.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends RefCountedSegment {

   public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
   }

   @Override
   public final int getMaxSlots() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   @Override
   public final void cleanSlot(int index, ExecutionContext ctx) {
      CallResult cancelled = SemaphoreConstants.CANCELLED;
      // The marker is written before incrementPointers runs.
      this.slots.set(index, cancelled);
      this.incrementPointers();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SemaphoreSegment[id=");
      builder.append(this.segmentId);
      builder.append(", hashCode=");
      builder.append(this.hashCode());
      builder.append(']');
      return builder.toString();
   }
}
