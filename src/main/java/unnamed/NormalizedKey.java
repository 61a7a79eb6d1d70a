/*
 * Wraps a string. Its hash is computed once in the constructor from the StringUtils.normalize
 * form, while equality uses StringUtils.equalsIgnoreCase on the raw value.
 */
package unnamed;

public final class NormalizedKey {
    public final String value;
    public final int hash;

    public NormalizedKey(final String value) {
        this.value = value;
        this.hash = StringUtils.normalize(value).hashCode();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof NormalizedKey && StringUtils.equalsIgnoreCase(this.value, ((NormalizedKey) o).value));
    }
}
