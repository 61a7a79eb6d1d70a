/*
 * Builds a ProviderFactory from the object held in first, with kind choosing how first is read: 0
 * casts it to ServiceContainer, any other kind to SecondaryServiceContainer. Both paths pass the
 * container's listener, observer, primary and quaternary providers and gateway into a
 * ComponentFactory, wrap it with Provider2.cached and store the result on the new factory.
 */
package unnamed;

public final class StateBuilderPair {
    public final int kind;
    public final Object first;

    public StateBuilderPair(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    public final ProviderFactory build() {
        switch (this.kind) {
            case 0:
                // A first of another class makes this cast throw ClassCastException; the default
                // branch has the same rule for SecondaryServiceContainer.
                ServiceContainer serviceContainer = (ServiceContainer) this.first;
                ProviderFactory providerFactory = new ProviderFactory(0);
                providerFactory.provider = Provider2.cached(new ComponentFactory((ServiceListener) serviceContainer.listener, (ServiceObserver) serviceContainer.observer, serviceContainer.primaryProvider, serviceContainer.quaternaryProvider, serviceContainer.gateway, 0));
                return providerFactory;
            default:
                SecondaryServiceContainer container = (SecondaryServiceContainer) this.first;
                ProviderFactory factory = new ProviderFactory(1);
                factory.provider = Provider2.cached(new ComponentFactory(container.listener, container.observer, container.primaryProvider, container.quaternaryProvider, container.gateway, 0));
                return factory;
        }
    }
}
