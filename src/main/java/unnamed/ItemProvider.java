/*
 * Returns the Item at a given index; implementations decide what happens for out-of-range indexes.
 */
package unnamed;

public interface ItemProvider {
   Item get(int index);
}
