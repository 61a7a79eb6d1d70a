/*
 * Single-constant enum whose only value, DATA, has ordinal 0.
 */
package unnamed;

public enum DataKind {
    DATA
}
