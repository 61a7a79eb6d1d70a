/*
 * Declares one method, getLifecycle, returning a Lifecycle2 for its implementer.
 */
package unnamed;

public interface LifecycleProvider {

    public abstract Lifecycle2 getLifecycle();

}
