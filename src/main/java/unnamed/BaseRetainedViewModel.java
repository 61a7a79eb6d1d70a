/*
 * Abstract Transliterator subclass whose constructor passes null for both parent arguments.
 */
package unnamed;

public abstract class BaseRetainedViewModel extends Transliterator {
    protected BaseRetainedViewModel() {
        super(null, null);
    }
}
