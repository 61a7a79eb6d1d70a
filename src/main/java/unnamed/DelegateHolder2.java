/*
 * Abstract base class that keeps one UserErrorMessage in a public final field for subclasses.
 */
package unnamed;

public abstract class DelegateHolder2 {
    public final UserErrorMessage delegate;

    public DelegateHolder2(UserErrorMessage delegate) {
        this.delegate = delegate;
    }
}
