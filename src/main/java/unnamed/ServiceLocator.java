/*
 * A singleton built once at class load. A ValueStore feeds a FactorySource, which a PooledFactory
 * created with 5 wraps, and INSTANCE exposes that factory.
 */
package unnamed;

public final class ServiceLocator {

    public static final ServiceLocator INSTANCE;

    static {
        ValueStore store = new ValueStore();
        FactorySource source = new FactorySource(store);
        PooledFactory pooledFactory = new PooledFactory(5, source);
        INSTANCE = new ServiceLocator(pooledFactory);
    }

    public final PooledFactory factory;

    public ServiceLocator(PooledFactory factory) {
        this.factory = factory;
    }

}
