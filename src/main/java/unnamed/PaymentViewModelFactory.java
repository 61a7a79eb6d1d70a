/*
 * Creates the payment view model through a two-step injection. create(Class, ExtrasBundle)
 * resolves the application, saved state, publishable key, account id and product-usage set, then
 * passes them to Injection.injectWithFallback with this factory. onResult wires a PaymentComponent
 * of providers from those parameters and stores it in subComponentBuilder. create then gives that
 * proxy the args and saved state, builds a ViewModelSubComponent and returns its view model.
 * subComponentBuilder is the only state shared between the two methods, so it must be set before
 * create reads it.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModelFactory implements ViewModelProviderFactory, ResultCallback4 {
    public final PaymentArgs args;
    public DrawContextProxy subComponentBuilder;

    public PaymentViewModelFactory(PaymentArgs paymentArgs) {
        Intrinsics.checkNotNullParameter(paymentArgs, "args");
        this.args = paymentArgs;
    }

    @Override
    public BaseAnalyticsTracker create(Class modelClass) {
        HashUtils.rejectClass(modelClass);
        throw null;
    }

    @Override
    public BaseAnalyticsTracker create(ModelClassRef modelClass, MutableExtras extras) {
        return HashUtils.create(this, modelClass, extras);
    }

    /**
     * Each wiring step below reads providers already stored on the builder, so order matters.
     * configProvider and applicationProvider must be set before clientProvider, and loggerProvider
     * must be set before launcherProvider. The two KeySuppliers, kinds 0 and 1, both read from the
     * same injection params.
     */
    @Override
    public void onResult(Object obj) {
        FallbackInjectionParams fallbackInjectionParams = (FallbackInjectionParams) obj;
        Application application = fallbackInjectionParams.application;
        Boolean bool = fallbackInjectionParams.enableLogging;
        KeySupplier publishableKeySupplier = new KeySupplier(fallbackInjectionParams, 0);
        KeySupplier accountIdSupplier = new KeySupplier(fallbackInjectionParams, 1);
        // productUsage must be a Set, or the cast fails with ClassCastException.
        Set set = (Set) fallbackInjectionParams.productUsage;
        PaymentConfig config = this.args.config;
        // This fails with NullPointerException if args holds no config.
        config.getClass();
        EldEventMapper eldEventMapper = new EldEventMapper(21);
        Range3 range3 = new Range3(20);
        PaymentComponent builder = new PaymentComponent(0);
        builder.publishableKeySupplier = publishableKeySupplier;
        builder.accountIdSupplier = accountIdSupplier;
        builder.application = application;
        builder.productUsage = set;
        builder.configProvider = Provider2.of(config);
        Provider2 applicationProvider = Provider2.of(application);
        builder.applicationProvider = applicationProvider;
        ApplicationFactory applicationFactory = new ApplicationFactory(applicationProvider, 4);
        Provider2 configProvider = (Provider2) builder.configProvider;
        // The client provider depends on the config and on a factory built over the application
        // provider.
        builder.clientProvider = CachedProvider.wrap(new ComposedFactory(configProvider, applicationFactory, 3));
        builder.mapperProvider = CachedProvider.wrap(new WrappedFactory(2, eldEventMapper));
        Provider2 loggingProvider = Provider2.of(bool);
        builder.loggerProvider = CachedProvider.wrap(new ComposedFactory(range3, loggingProvider, 1));
        builder.publishableKeyProvider = Provider2.of(publishableKeySupplier);
        Provider2 accountIdProvider = Provider2.of(accountIdSupplier);
        Provider2 keyProvider = (Provider2) builder.publishableKeyProvider;
        Provider2 configProvider2 = (Provider2) builder.configProvider;
        // Request options combine the publishable key, the account id and the config.
        builder.requestOptionsProvider = CachedProvider.wrap(new RequestFactory(keyProvider, accountIdProvider, configProvider2, 2));
        Provider2 applicationProvider2 = (Provider2) builder.applicationProvider;
        Provider2 configProvider3 = (Provider2) builder.configProvider;
        CachedProvider loggerProvider = (CachedProvider) builder.loggerProvider;
        // The launcher needs the application, the config and the logger provider stored just
        // above.
        builder.launcherProvider = CachedProvider.wrap(new LauncherFactory(applicationProvider2, configProvider3, loggerProvider, 0));
        // Kind 14 falls to the default branches in create, which read the component as a
        // PaymentComponent and build the sub-component with kind 15.
        this.subComponentBuilder = new DrawContextProxy(14, builder);
    }

    @Override
    public BaseAnalyticsTracker create(Class modelClass, ExtrasBundle extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        Application application = CommonExtensions.requireApplication(extras);
        StateHandle stateHandle = StateHandles.fromExtras(extras);
        PaymentArgs paymentArgs = this.args;
        InjectionParams injectionParams = paymentArgs.injectionParams;
        InjectionParams injectionParams2 = paymentArgs.injectionParams;
        // With no injection params, the injector key is null and logging is off.
        String injectorKey = injectionParams != null ? injectionParams.injectorKey : null;
        boolean z = injectionParams != null ? injectionParams.enableLogging : false;
        String publishableKey;
        // The publishable key comes from the injection params when they give one. Otherwise it
        // comes from StoredConfiguration.instance, which is loaded from shared preferences on
        // first use and kept in that static field.
        if (injectionParams == null || (publishableKey = injectionParams.publishableKey) == null) {
            StoredConfiguration configuration = StoredConfiguration.instance;
            if (configuration == null) {
                SharedPreferences sharedPreferences = new ConfigurationStore(application).preferences;
                String string = sharedPreferences.getString("key_publishable_key", null);
                // A stored configuration exists only when a publishable key was saved; its account
                // id may still be null.
                if (string != null) {
                    String string1 = sharedPreferences.getString("key_account_id", null);
                    configuration = new StoredConfiguration(string, string1);
                } else {
                    configuration = null;
                }
                if (configuration == null) {
                    // Reached when neither the params nor the preferences supply a publishable
                    // key.
                    throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                }
                StoredConfiguration.instance = configuration;
            }
            publishableKey = configuration.publishableKey;
        }
        String accountId;
        // Unlike the key, non-null injection params supply the account id even when it is null.
        // The stored configuration is used only when the params are absent.
        if (injectionParams2 != null) {
            accountId = injectionParams2.accountId;
        } else {
            // This is the same loading as above. If the key step already cached the instance, it
            // is reused here without reading preferences again.
            StoredConfiguration configuration = StoredConfiguration.instance;
            if (configuration == null) {
                SharedPreferences sharedPreferences = new ConfigurationStore(application).preferences;
                String string = sharedPreferences.getString("key_publishable_key", null);
                if (string != null) {
                    String string1 = sharedPreferences.getString("key_account_id", null);
                    configuration = new StoredConfiguration(string, string1);
                } else {
                    configuration = null;
                }
                if (configuration == null) {
                    throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                }
                StoredConfiguration.instance = configuration;
            }
            accountId = configuration.accountId;
        }
        Set set;
        // Missing params or a missing set fall back to a one-element default product-usage set.
        if (injectionParams2 == null || (set = injectionParams2.productUsage) == null) {
            set = SetFactory.of("GooglePayPaymentMethodLauncher");
        }
        // The resolved values travel in FallbackInjectionParams, which is the object onResult
        // reads.
        Injection.injectWithFallback(this, injectorKey, new FallbackInjectionParams(application, z, publishableKey, accountId, set));
        DrawContextProxy drawContextProxy = this.subComponentBuilder;
        // If onResult has not set the proxy by this point, create fails with an
        // uninitialized-property exception.
        if (drawContextProxy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subComponentBuilder");
            throw null;
        }
        // Both branches store the same args and saved state; the kind matters only to the last
        // switch.
        switch (drawContextProxy.kind) {
            case 13:
                {
                    paymentArgs.getClass();
                    drawContextProxy.args = paymentArgs;
                    break;
                }
            default:
                {
                    paymentArgs.getClass();
                    drawContextProxy.args = paymentArgs;
                    break;
                }
        }
        switch (drawContextProxy.kind) {
            case 13:
                drawContextProxy.savedState = stateHandle;
                break;
            default:
                drawContextProxy.savedState = stateHandle;
                break;
        }
        SubComponent subComponent;
        // Kind 13 reads the component as a ParentComponent and passes kind 14; any other kind,
        // including the 14 set by onResult, reads a PaymentComponent and passes kind 15. Both
        // paths call requireSet on args and saved state first.
        switch (drawContextProxy.kind) {
            case 13:
                {
                    CommonUtil.requireSet(PaymentArgs.class, (PaymentArgs) drawContextProxy.args);
                    CommonUtil.requireSet(StateHandle.class, (StateHandle) drawContextProxy.savedState);
                    ParentComponent parentComponent = (ParentComponent) drawContextProxy.component;
                    PaymentArgs componentArgs = (PaymentArgs) drawContextProxy.args;
                    StateHandle componentState = (StateHandle) drawContextProxy.savedState;
                    subComponent = new ViewModelSubComponent(parentComponent, componentArgs, componentState, 14);
                    break;
                }
            default:
                {
                    CommonUtil.requireSet(PaymentArgs.class, (PaymentArgs) drawContextProxy.args);
                    CommonUtil.requireSet(StateHandle.class, (StateHandle) drawContextProxy.savedState);
                    PaymentComponent paymentComponent = (PaymentComponent) drawContextProxy.component;
                    PaymentArgs componentArgs = (PaymentArgs) drawContextProxy.args;
                    StateHandle componentState = (StateHandle) drawContextProxy.savedState;
                    subComponent = new ViewModelSubComponent(paymentComponent, componentArgs, componentState, 15);
                    break;
                }
        }
        return subComponent.getViewModel();
    }
}
