/*
 * Builds an Observer from an EventBus3 and a ComposerImpl.
 */
package unnamed;

public interface HolderFactory {
    Observer create(final EventBus3 eventBus, final ComposerImpl composer);
}
