package unnamed;

import java.lang.ref.WeakReference;

/**
 * Weakly holds a referent while keeping a strong tag that stays reachable after the referent is
 * cleared.
 */
public final class TaggedWeakReference extends WeakReference {

    public final Object tag;

    public TaggedWeakReference(Referent referent, Object obj) {
        super(referent);
        this.tag = obj;
    }
}
