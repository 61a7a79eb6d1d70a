package unnamed;

/**
 * One listener class serving several callers, each picked by kind with the object it acts for
 * (17: the core service, kept as the timer's job).
 */
public final class GroupToggleListener {
    public final int kind;
    public final Object owner;

    public GroupToggleListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
