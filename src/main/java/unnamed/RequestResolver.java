package unnamed;

/**
 * Resolves a keyed store by key and reports readiness.
 */
public interface RequestResolver {
    KeyedStore resolve(String key);

    boolean isReady();
}
