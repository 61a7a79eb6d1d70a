/*
 * Immutable pair tying a SessionRecord to a ChildJob, both set at construction.
 */
package unnamed;

public final class SessionPair {
    public final SessionRecord first;
    public final ChildJob second;

    public SessionPair(SessionRecord first, ChildJob second) {
        this.first = first;
        this.second = second;
    }
}
