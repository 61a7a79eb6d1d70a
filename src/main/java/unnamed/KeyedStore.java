package unnamed;

/**
 * Keyed access to SQL statements that has to be closed after use.
 */
public interface KeyedStore extends AutoCloseable {
    SqlStatement getEntry(String key);
    boolean isOpen();
}
