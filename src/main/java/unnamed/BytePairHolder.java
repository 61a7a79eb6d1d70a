/*
 * Immutable holder pairing a byte tag with two TypedValue2 values, all fixed at construction.
 */
package unnamed;

public final class BytePairHolder {
    public final byte tag;

    public final TypedValue2 first;

    public final TypedValue2 second;

    public BytePairHolder(final byte tag, final TypedValue2 first, final TypedValue2 second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
