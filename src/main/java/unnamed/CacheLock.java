package unnamed;

/**
 * A request token. The splash screen sends one to SettingsRepository each time the stored login
 * state is to be looked up; every token is a new object, so each request is delivered.
 */
public final class CacheLock {
    public final long createdAt;

    private CacheLock(long createdAt) {
        this.createdAt = createdAt;
    }

    public static CacheLock create() {
        return new CacheLock(System.currentTimeMillis());
    }
}
