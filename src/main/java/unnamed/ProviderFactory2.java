/*
 * Builds a new EventReporter from eight injected sources on every call to get. Seven sources come
 * from providers that are queried again on each call and cast to the types EventReporter expects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderFactory2 implements Factory {
    public final Provider2 repositoryProvider;
    public final ValueProvider setting;
    public final Provider2 functionProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 cardProvider;
    public final Provider2 flagProvider;
    public final Provider2 configProvider;
    public final Provider2 listenerProvider;

    public ProviderFactory2(ScopedProvider repository, ScopedProvider function, ModuleFactory analytics, ValueProvider card, ValueProvider flag, ValueProvider config, ValueProvider listener, ValueProvider settingValue) {
        this.repositoryProvider = repository;
        this.functionProvider = function;
        this.analyticsProvider = analytics;
        this.cardProvider = card;
        this.flagProvider = flag;
        this.configProvider = config;
        this.listenerProvider = listener;
        this.setting = settingValue;
    }

    @Override
    public final Object get() {
        // Providers are queried in this order, and each cast throws ClassCastException if a
        // provider returns a different type.
        Function1 repository = (Function1)this.repositoryProvider.get();
        Function1 function = (Function1)this.functionProvider.get();
        AnalyticsRequestExecutor analytics = (AnalyticsRequestExecutor)this.analyticsProvider.get();
        PaymentAnalyticsRequestFactory card = (PaymentAnalyticsRequestFactory)this.cardProvider.get();
        // Unboxing throws NullPointerException if the provider yields null; the same applies to
        // the setting below.
        boolean flag = ((Boolean)this.flagProvider.get()).booleanValue();
        WorkContext config = (WorkContext)this.configProvider.get();
        Function0 listener = (Function0)this.listenerProvider.get();
        // The setting is read from the ValueProvider's Q field directly rather than fetched
        // through get.
        boolean settingValue = ((Boolean)this.setting.Q).booleanValue();
        return new EventReporter(repository, function, analytics, card, flag, config, listener, settingValue);
    }
}
