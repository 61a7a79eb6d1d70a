package unnamed;

/**
 * Wraps one ContentInfoProvider; toString delegates to it and throws if the value is null.
 */
public final class ValueWrapper {

    public final ContentInfoProvider value;

    public ValueWrapper(ContentInfoProvider contentInfoProvider) {
        this.value = contentInfoProvider;
    }

    public final String toString() {
        return this.value.toString();
    }
}
