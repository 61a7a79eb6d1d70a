/*
 * Adds no members; it only extends ValueEncoderLookup under another type.
 */
package unnamed;

public interface MarkerInterface2 extends ValueEncoderLookup {
}
