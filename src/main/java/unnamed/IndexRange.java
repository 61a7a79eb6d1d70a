/*
 * Range contract that exposes its first and last int bounds.
 */
package unnamed;

public interface IndexRange extends RangeBase {

   public abstract int getFirst();

   public abstract int getLast();
}
