package unnamed;

/**
 * Holds one MenuProviderConfig built from a forward resource, a reverse resource and their
 * factory.
 */
public final class ResourcePair {
    public final MenuProviderConfig delegate;

    public ResourcePair(Resource forward, Resource reverse, ResourceFactory resourceFactory) {
        this.delegate = new MenuProviderConfig(forward, reverse, resourceFactory, 3);
    }
}
