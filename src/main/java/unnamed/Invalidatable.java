/*
 * Lifecycle provider that has a parent and can be told to invalidate itself.
 */
package unnamed;

public interface Invalidatable extends LifecycleProvider {
    LifecycleProvider getParent();

    void invalidate();
}
