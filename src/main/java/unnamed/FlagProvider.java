/*
 * Answers the predicate with the active flag of the source's node, casting the source to
 * SignalBase.
 */
package unnamed;

public final class FlagProvider implements PredicateCheck {
    public final DataSource source;

    public FlagProvider(DataSource source) {
        this.source = source;
    }

    @Override
    public final boolean check() {
        return ((SignalBase) this.source).node.active;
    }
}
