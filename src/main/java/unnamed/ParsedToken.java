/*
 * Mutable holder for a text and a count, starting as null and 0.
 */
package unnamed;

public final class ParsedToken {
    public String text;
    public int count;
}
