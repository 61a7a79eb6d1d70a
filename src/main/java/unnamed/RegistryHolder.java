/*
 * Loading the class registers a MessagesLoadedCallback (made with 22 and an IndexedAction of 2) on
 * the shared ServiceRegistry, using the default MandateUpdater executor.
 */
package unnamed;

public abstract class RegistryHolder {
    public static volatile SharedInstance instance;

    static {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        TaskExecutor executor = MandateUpdater.defaultExecutor();
        IndexedAction fn = new IndexedAction(2);
        registry.registrar.register(executor, new MessagesLoadedCallback(22, fn));
    }
}
