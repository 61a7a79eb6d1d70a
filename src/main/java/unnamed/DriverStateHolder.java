package unnamed;

/**
 * Hands out the app's Retrofit service for one API interface. A holder made while no driver is
 * stored is anonymous: its calls carry no driver token.
 */
public final class DriverStateHolder {
    public final Class<?> apiClass;
    public final boolean isAnonymous;

    public DriverStateHolder(Class<?> apiClass, boolean isAnonymous) {
        this.apiClass = apiClass;
        this.isAnonymous = isAnonymous;
    }

    /**
     * Builds the service against the server setting; an anonymous call goes without authorization.
     */
    public final Object getService(boolean anonymous) {
        return AppContainer.createApi(!anonymous, false).create(this.apiClass);
    }
}
