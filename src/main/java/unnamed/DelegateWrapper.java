/*
 * Holds a single Delegate, set once at construction, as a BaseDelegate.
 */
package unnamed;

public final class DelegateWrapper extends BaseDelegate {
    public final Delegate delegate;

    public DelegateWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
