/*
 * Single-method test deciding whether a given byte array is accepted.
 */
package unnamed;

public interface ByteArrayPredicate {
    boolean accepts(byte[] data);
}
