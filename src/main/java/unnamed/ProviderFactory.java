/*
 * Builds a Source from the Feature that the provider field supplies; both modes do the same thing.
 * The provider must be assigned before create is called.
 */
package unnamed;

public final class ProviderFactory {
    public Provider2 provider;
    public final int mode;

    public ProviderFactory(int i) {
        this.mode = i;
    }

    public final Source create() {
        switch (mode) {
            case 0:
                Object value = provider.get();
                return new Source((Feature) value);
            default:
                Object otherValue = provider.get();
                return new Source((Feature) otherValue);
        }
    }
}
