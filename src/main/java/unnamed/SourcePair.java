/*
 * Immutable pair linking a BoundsHolder source to a Job2 target.
 */
package unnamed;

public final class SourcePair {
    public final BoundsHolder source;
    public final Job2 target;

    public SourcePair(BoundsHolder source, Job2 target) {
        this.source = source;
        this.target = target;
    }
}
