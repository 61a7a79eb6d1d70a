package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

// Each entry of the int table takes five consecutive ints.
public abstract class IntervalTableUtils {
   /**
    * The count is the fifth int plus the number of set bits among the flag bits above bit 28 of
    * the second int. For example, flags 0b0101 and count 3 give 5.
    */
   public static final int getChildCount(int[] table, int index) {
      int base = index * 5;
      int count = table[base + 4];
      return Integer.bitCount(table[base + 1] >> 28) + count;
   }

   /**
    * The segment end is the entry's fourth int.
    */
   public static final int getSegmentEnd(int[] table, int index) {
      return table[index * 5 + 3];
   }

   // Replaces the lower 26 bits of the entry's second int, keeping the upper flag bits.
   public static final void setIndex(int index, int value, int[] table) {
      int slot = index * 5 + 1;
      // For example, the slot 0xFC000005 with value 9 becomes 0xFC000009. The value must fit in 26
      // bits or it overwrites the flags.
      table[slot] = value | table[slot] & 0xfc000000;
   }

   // Returns the index of the anchor at the location, or -(insertion point + 1) when there is none.
   public static final int binarySearch(ArrayList anchors, int location, int effectiveSize) {
      // The anchors must be sorted by effective location, with negative locations counted from
      // effectiveSize, or the search gives wrong results.
      int high = anchors.size() - 1;
      int low = 0;
      while (low <= high) {
         int mid = (low + high) >>> 1;
         int anchorLocation = ((Anchor)anchors.get(mid)).location;
         // negative locations are counted from the end
         if (anchorLocation < 0) {
            anchorLocation += effectiveSize;
         }

         int comparison = Intrinsics.compare(anchorLocation, location);
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }

         if (comparison <= 0) {
            return mid;
         }

         high = mid - 1;
      }

      low++;
      return -low;
   }

   /**
    * Returns the found index, or the insertion point when absent. For example, -3 from the search
    * becomes 2.
    */
   public static final int findInsertPoint(ArrayList anchors, int location, int effectiveSize) {
      int found = binarySearch(anchors, location, effectiveSize);
      if (found >= 0) {
         return found;
      }

      found++;
      return -found;
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }
}
