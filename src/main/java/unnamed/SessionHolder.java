/*
 * Mutable holder for one SessionState, which stays null until assigned.
 */
package unnamed;

public final class SessionHolder {
    public SessionState state;
}
