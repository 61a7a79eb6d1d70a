/*
 * Mutable holder for two Counter references, primary and secondary.
 */
package unnamed;

public final class PairHolder {
    public Counter primary;
    public Counter secondary;
}
