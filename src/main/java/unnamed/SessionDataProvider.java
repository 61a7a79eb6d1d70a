package unnamed;

public interface SessionDataProvider {
    /**
     * Returns the KeyedStore that holds session data for this implementer.
     */
    KeyedStore getSessionData();
}
