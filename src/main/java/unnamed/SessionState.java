/*
 * Groups the session's settings, repository and callbacks, which are fixed at construction, with a
 * lastResult that starts null and can be replaced later.
 */
package unnamed;

public final class SessionState {
    public SessionResult lastResult;
    public final SessionSettings settings;
    public final ExpansionHolder repository;
    public final CameraAvailabilityCallback2 callbacks;

    public SessionState(SessionSettings settings, ExpansionHolder repository, CameraAvailabilityCallback2 callbacks) {
        super();
        this.lastResult = null;
        this.settings = settings;
        this.repository = repository;
        this.callbacks = callbacks;
    }
}
