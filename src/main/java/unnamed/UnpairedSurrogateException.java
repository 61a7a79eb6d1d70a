/*
 * Carries a message built by formatPair from the two indices and the fixed phrases.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(EldModelUtils.formatPair(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
