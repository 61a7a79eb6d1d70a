/*
 * Builds a dependency graph from either a root or a child component plus a scope. Each constructor
 * wraps the parent's providers into a repository factory and a cache factory. It then feeds both,
 * with a scope-backed instance provider, into a manager factory, and each factory sits behind
 * Provider2.create. The index records which constructor ran, but both getters return the same
 * field for either value.
 */
package unnamed;

public final class ComponentFactory2 {
    public final int index;
    public final Object parent;
    public final ComponentScope scope;
    public final InstanceProvider resolver;
    public final Provider2 repository;
    public final Provider2 cache;
    public final Provider2 manager;

    public ComponentFactory2(RootComponent component, ComponentScope scope) {
        this.index = 0;
        this.parent = component;
        this.scope = scope;
        this.resolver = InstanceProvider.create(scope);
        // This lazy provider pairs the parent's quaternary and primary providers, and only the
        // repository factory uses it.
        Provider2 lazy = Provider2.create(new PairProviderFactory(component.quaternaryProvider, component.primaryProvider, 7));
        // Several parent fields are cast to concrete types here, so a root component holding other
        // types makes construction throw ClassCastException.
        this.repository = Provider2.create(new RepositoryFactory((ProviderFactory5) component.notifier, (ValidatorModule) component.validator, component.repository, lazy, component.primaryProvider, (Provider2) component.writer, 1));
        this.cache = Provider2.create(new CacheFactory((PairProviderFactory) component.gateway, (ListenerModule) component.listener, component.primaryProvider, component.quaternaryProvider, component.observer, 0));
        // The manager takes the resolver, repository and cache, so those three must already be
        // assigned when this line runs.
        this.manager = Provider2.create(new ManagerFactory(this.resolver, this.repository, this.cache, 2));
    }

    public ComponentFactory2(ChildComponent component, ComponentScope scope) {
        this.index = 1;
        this.parent = component;
        this.scope = scope;
        this.resolver = InstanceProvider.create(scope);
        Provider2 lazy = Provider2.create(new PairProviderFactory(component.quaternaryProvider, component.primaryProvider, 7));
        this.repository = Provider2.create(new RepositoryFactory(component.notifier, component.validator, component.repository, lazy, component.primaryProvider, component.writer, 1));
        this.cache = Provider2.create(new CacheFactory(component.gateway, component.listener, component.primaryProvider, component.quaternaryProvider, component.observer, 0));
        this.manager = Provider2.create(new ManagerFactory(this.resolver, this.repository, this.cache, 2));
    }

    public final ComponentScope getScope() {
        switch (this.index) {
            case 0:
                return this.scope;
            default:
                return this.scope;
        }
    }

    public final ComponentManager getManager() {
        switch (this.index) {
            case 0:
                // Each call goes through Provider2.get, and whether that returns a shared instance
                // depends on Provider2.
                return (ComponentManager) this.manager.get();
            default:
                return (ComponentManager) this.manager.get();
        }
    }
}
