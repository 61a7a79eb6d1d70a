/*
 * Picks the delay provider once, when the class is first loaded. The main dispatcher is used only
 * when the system property is set to true and a main dispatcher exists; every other case uses the
 * fallback executor.
 */
package unnamed;

public abstract class MainDispatcherLoader
{
    public static final DelayProvider mainDispatcher;
    
    static {
        final int processors = SystemProps.processorCount;
        String systemProp = null;
        try {
            systemProp = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ex) {
            // property not readable; treated as unset
        }
        DelayProvider delay;
        // parseBoolean accepts only "true" in any letter case, so values such as "1" or "yes"
        // select the fallback.
        if (systemProp == null || !Boolean.parseBoolean(systemProp)) {
            delay = FallbackExecutor.INSTANCE;
        }
        else {
            final SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            final MainDispatcher main = MainDispatcherHolder.dispatcher;
            delay = main;
            final MainDispatcher immediate = main == null ? null : main.immediate;
            // No main dispatcher is registered, so the fallback is used.
            if (delay == null) {
                delay = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = delay;
    }
}
