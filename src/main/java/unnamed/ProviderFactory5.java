/*
 * Provider whose get() result depends on switchId, fixed at construction: it may build fresh
 * objects, return constants or a dispatcher, delegate to the provider held in target, or load the
 * payment configuration. The int-and-Object constructor takes any id; the no-argument one sets 3
 * with no target, and the ConfigurationModule one sets 11 with a context provider. target is cast
 * to a different type in each case, so switchId and target must agree or get() fails with a cast
 * error.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory5 implements Provider2 {
    // selects which binding get() provides
    public final int switchId;
    /**
     * Not final: the no-argument constructor leaves it null, and case 3 throws
     * IllegalStateException until it is assigned.
     */
    public Object target;

    public ProviderFactory5() {
        this.switchId = 3;
    }

    public static PaymentConfigWrapper wrapPaymentConfiguration(Supplier2 paymentConfiguration) {
        Intrinsics.checkNotNullParameter(paymentConfiguration, "paymentConfiguration");
        return new PaymentConfigWrapper(paymentConfiguration, 0);
    }

    @Override
    public final Object get() {
        int id = this.switchId;
        PaymentConfig created = null;
        Object result = null;
        switch (id) {
            case 0: {
                ProviderResult lazy = LazyProviders.lazyOf((ProviderFactory5) this.target);
                // Case 0 wraps a lazy view of the target factory in a MultiLambda built with 12.
                return new MultiLambda(12, lazy);
            }
            case 1: {
                wq5 locales = wq5.c();
                // An empty wq5.c().a list gives null; otherwise its first element is returned.
                if (locales.a.isEmpty()) {
                    locales = null;
                }
                return locales != null ? locales.a.get(0) : result;
            }
            case 2: {
                DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
                IoDispatcher io = IoDispatcher.INSTANCE;
                rsa.l(io);
                return io;
            }
            case 3: {
                Supplier2 supplier = (InstanceSupplier) this.target;
                if (supplier == null) {
                    throw new IllegalStateException();
                }
                return supplier.get();
            }
            case 4:
                return (Service) ((Provider3) this.target).get();
            case 5:
                return (Service2) ((Provider4) this.target).get();
            case 6:
                return (EventLogger) ((ProviderHolder2) this.target).get();
            case 7:
                // Each call returns a new, empty map.
                return new LinkedHashMap<>();
            case 8:
                return EventReporter$Mode.Custom;
            case 9:
                return wrapPaymentConfiguration((Supplier3) this.target);
            case 10: {
                Context context = (Context) ((ContextProvider) this.target).get();
                // Case 10 and the default share this path. A cached PaymentConfig.instance is
                // returned as is; otherwise the publishable key and account id are read from
                // PreferenceStore, and the new config is cached for later calls. For example, a
                // stored key with no account id gives a config with a null account id. With no key
                // stored, IllegalStateException is thrown and nothing is cached.
                Object config = PaymentConfig.instance;
                if (config == null) {
                    SharedPreferences prefs = new PreferenceStore(context).prefs;
                    String publishableKey = prefs.getString("key_publishable_key", null);
                    if (publishableKey != null) {
                        created = new PaymentConfig(publishableKey, prefs.getString("key_account_id", null));
                        result = created;
                    }
                    if (result == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    PaymentConfig.instance = created;
                    config = result;
                }
                return config;
            }
            default: {
                Context context = (Context) ((ContextProvider) this.target).get();
                Object config = PaymentConfig.instance;
                if (config == null) {
                    SharedPreferences prefs = new PreferenceStore(context).prefs;
                    String publishableKey = prefs.getString("key_publishable_key", null);
                    if (publishableKey != null) {
                        created = new PaymentConfig(publishableKey, prefs.getString("key_account_id", null));
                        result = created;
                    }
                    if (result == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    PaymentConfig.instance = created;
                    config = result;
                }
                return config;
            }
        }
    }

    public ProviderFactory5(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    public ProviderFactory5(ConfigurationModule module, ContextProvider contextProvider) {
        // Id 11 has no case of its own and reaches the default branch.
        this.switchId = 11;
        this.target = contextProvider;
    }
}
