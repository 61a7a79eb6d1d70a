package unnamed;

/**
 * Holds a single {@link FileKeyPair}.
 */
public final class ProviderHolder3 {
    public final FileKeyPair provider;

    public ProviderHolder3(FileKeyPair fileKeyPair) {
        // Stored as given. Null is not rejected.
        this.provider = fileKeyPair;
    }
}
