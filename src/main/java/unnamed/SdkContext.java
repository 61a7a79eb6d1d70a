/*
 * Context wrapper built on the application context that holds the SDK's dependencies. It creates
 * the SdkComponent lazily, the first time it is asked for. A ConnectivityProvider built from the
 * attach view state supplies the cached ServiceRegistry.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class SdkContext extends ContextWrapper {
    /**
     * Shared holder whose value starts as DefaultFactory.INSTANCE.
     */
    public static final ValueHolder6 DEFAULT_CONFIG;
    public SdkComponent component;
    public final ArrayPool settings;
    public final ArrayHolder client;
    public final Buildable factory;
    public final List handlers;
    public final SimpleArrayMap options;
    public final ResourceEngine scope;
    public final HourBackCallback analytics;
    public final int flags;
    public final ConnectivityProvider lazyCache;

    static {
        ValueHolder6 holder = new ValueHolder6();
        holder.value = DefaultFactory.INSTANCE;
        DEFAULT_CONFIG = holder;
    }

    public SdkContext(Context context, ArrayPool settings, AttachViewState attachViewState, ArrayHolder client, Buildable factory, SimpleArrayMap options, List list, ResourceEngine scope, HourBackCallback analytics, int i) {
        // Only the application context is wrapped, and the passed context is not stored, so this
        // object never keeps a short-lived context such as an Activity.
        super(context.getApplicationContext());
        this.settings = settings;
        this.client = client;
        this.factory = factory;
        this.handlers = list;
        this.options = options;
        this.scope = scope;
        this.analytics = analytics;
        this.flags = i;
        this.lazyCache = new ConnectivityProvider(attachViewState);
    }

    public final synchronized SdkComponent getComponent() {
        // Because the method is synchronized, concurrent first callers build the component only
        // once, and every later call returns the stored instance.
        if (this.component == null) {
            this.component = (SdkComponent) this.factory.build_2().lock();
        }
        return this.component;
    }

    public final ServiceRegistry getCachedStore() {
        // Delegates to the provider created in the constructor and casts its value.
        return (ServiceRegistry) this.lazyCache.get();
    }
}
