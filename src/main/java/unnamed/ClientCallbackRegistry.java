/*
 * Wires two StripeApiClient instances at construction and feeds screens to them. The first shares
 * the callbacks map as its cache, so callbacks registered later are visible through it without
 * copying. The second receives the first element of nodeRange as its payload, and an INITIAL
 * ScreenEvent for the current cache key, before the constructor returns. registerCallback records
 * a callback under the screen's key and then submits that screen to the second client.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ClientCallbackRegistry {
    public final ClientOptions config;
    /**
     * Insertion-ordered map from screen key to callback; registering the same key again replaces
     * the callback but keeps the entry's original position.
     */
    public final LinkedHashMap callbacks;
    public final StripeApiClient connectionClient;
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;
    public static ClientCallbackRegistry instance;
    public final StripeApiClient paymentClient;

    static {
        TimeUnit.MINUTES.toMillis(1L);
    }

    public ClientCallbackRegistry(Context context, ApiClient apiClient, String publishableKey, String clientId, ClientOptions config, CacheLock cacheLock, NodeRange nodeRange) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
        this.config = config;
        this.callbacks = new LinkedHashMap();
        MultiLambda multiLambda = new MultiLambda(23, this);
        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
        StripeApiClient stripeApiClient = new StripeApiClient();
        stripeApiClient.delegate = apiClient;
        stripeApiClient.payload = clientId;
        stripeApiClient.cache = this.callbacks;
        stripeApiClient.target = multiLambda;
        this.connectionClient = stripeApiClient;
        SwitchLambda switchLambda = new SwitchLambda(5, this);
        DeleteAction deleteAction = (DeleteAction) nodeRange.first;
        Object second = nodeRange.second;
        StripeApiClient appDiagnostics = new StripeApiClient();
        appDiagnostics.payload = deleteAction;
        appDiagnostics.delegate = switchLambda;
        appDiagnostics.cache = LocalDefaultProvider.currentTimeMillis;
        StartupHooks.INSTANCE.ensureInitialized();
        String cacheKey = CacheLock.getCacheKey();
        EventType eventType = EventType.INITIAL;
        appDiagnostics.submit(new ScreenEvent(eventType, cacheKey));
        this.paymentClient = appDiagnostics;
    }

    /**
     * The map entry is written before the screen is submitted, so the callback is already stored
     * when the second client receives the screen.
     */
    public final void registerCallback(AbstractScreenBase screen, ScreenCallback callback) {
        this.callbacks.put(screen.getKey(), callback);
        this.paymentClient.submit(screen);
    }
}
