/*
 * Immutable pair that keeps a value together with its owning DataSource.
 */
package unnamed;

public final class TaggedValue {
    public final DataSource owner;
    public final Object value;

    public TaggedValue(DataSource dataSource, Object value) {
        this.owner = dataSource;
        this.value = value;
    }
}
