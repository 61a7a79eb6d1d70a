/*
 * Immutable pair of a LifecycleCallbacks instance and an Anchor, set once in the constructor.
 */
package unnamed;

public final class PairHolder2 {
    public final LifecycleCallbacks callbacks;
    public final Anchor anchor;

    public PairHolder2(LifecycleCallbacks lifecycleCallbacks, Anchor anchor) {
        this.callbacks = lifecycleCallbacks;
        this.anchor = anchor;
    }
}
