/*
 * Mutable pair of a string label and an int count, starting as null and 0.
 */
package unnamed;

public final class StringIntPair {
    public String label;
    public int count;
}
