/*
 * Holder factory that also resolves a renderer from an event bus.
 */
package unnamed;

public interface CachedValueProvider extends HolderFactory {
    BaseRenderer resolveRequest(EventBus3 eventBus2);

    @Override
    int hashCode();
}
