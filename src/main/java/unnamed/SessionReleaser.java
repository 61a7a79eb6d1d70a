/*
 * Acts on a Session under its lock, either closing it when idle or attaching one release
 * completer.
 */
package unnamed;

public final class SessionReleaser implements Releasable {
    public final Session session;

    public SessionReleaser(Session session) {
        this.session = session;
    }

    /**
     * Releases with the stored idleReason only when state is 8; other states are left alone.
     */
    public void closeIfIdle() {
        Session session = this.session;
        synchronized (session.lock) {
            if (session.state == 8) {
                session.release(session.idleReason);
            }
        }
    }

    /**
     * Checks that no completer is attached before storing this one, then returns a label naming
     * the session.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        Session session = this.session;
        synchronized (session.lock) {
            DateTimeUtils.checkState("Release completer expected to be null", session.completer == null);
            session.completer = completer;
            return "Release[session=" + session + "]";
        }
    }
}
