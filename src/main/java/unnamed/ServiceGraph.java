/*
 * Wires a dependency graph by hand. Constructor inputs are wrapped in ValueHolder8 holders and
 * combined into provider objects, many of them passed through ScopedProvider2.scoped. A
 * ComponentRegistry is created empty and handed to providers early; it receives its delegate only
 * after a map of ten class-keyed factories is built, so providers created before the map can still
 * reach it through the registry. The finished providers are kept in fields.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class ServiceGraph {
    public final ProviderPair bundleFactory;
    public final ValueHolder8 configInstance;
    public final ValueHolder8 contextInstance;
    public final ValueHolder8 keyInstance;
    public final ValueHolder8 optionalBooleanInstance;
    public final ScopedProvider2 paymentSheetProvider;
    public final ComponentRegistry registry;
    public final ScopedProvider2 registryProvider;
    public final ValueHolder8 workContextInstance;
    public final ScopedProvider2 networkProvider;
    public final ValueHolder8 repositoryInstance;
    public final PaymentAnalyticsRequestFactory repository;
    public final ServiceGraph graph;
    public final Boolean enabled;
    public final ValueHolder8 setInstance;
    public final CoroutineContext workContext;
    public final ScopedProvider2 coroutineProvider;
    public final ValueProducer resources;
    public final ScopedProvider2 appContextProvider;
    public final ScopedProvider2 presenterProvider;
    public final Set productUsage;
    public final ScopedProvider2 repositoryProvider;
    public final ScopedProvider2 subcomponentProvider;
    public final Context context;
    public final SourceFactory sourceFactory;
    public final ValueHolder8 loggingInstance;
    public final ProviderWrapper lifecycleFactory;
    public final ScopedProvider2 viewModelProvider;
    public final ValueHolder8 stringKeyInstance;
    public final ScopedProvider2 interactorProvider;
    public final ScopedProvider2 linkProvider;
    public final ScopedProvider2 paymentMethodProvider;
    public final ScopedProvider2 cardProvider;
    public final ScopedProvider2 dependencyProvider;
    public final ScopedProvider2 dispatcherProvider;

    /**
     * builderProxy feeds only lifecycleFactory, optionalDataProviderProxy only networkProvider,
     * and serviceForegroundContainer becomes keyInstance.
     */
    public ServiceGraph(DynamiteHelper builderProxy, CompatHelper optionalDataProviderProxy, Context context, PaymentAnalyticsRequestFactory requestInterceptor, Boolean bool, CoroutineContext contextScope, CoroutineContext serviceForegroundContainer, Map map, String str, ValueProducer function0, Set set, Boolean bool2) {
        // The graph refers to itself through this field.
        this.graph = this;
        this.context = context;
        this.resources = function0;
        this.workContext = contextScope;
        this.productUsage = set;
        this.repository = requestInterceptor;
        this.enabled = bool2;
        ComponentRegistry componentRegistry = new ComponentRegistry();
        this.registry = componentRegistry;
        // registryProvider wraps a new ComponentRegistry bound to the shared registry rather than
        // the shared instance itself.
        ScopedProvider2 instance = ScopedProvider2.scoped(new ComponentRegistry(0, componentRegistry));
        registryProvider = instance;
        this.subcomponentProvider = ScopedProvider2.scoped(new ProviderWrapper(instance, 3));
        ValueHolder8 of = ValueHolder8.of(context);
        contextInstance = of;
        ScopedProvider2 instance2 = ScopedProvider2.scoped(new InstanceProvider(of, 1));
        appContextProvider = instance2;
        ScopedProvider2 instance3 = ScopedProvider2.scoped(new ProviderFactory3(this.registry, instance2, 0));
        repositoryProvider = instance3;
        ValueHolder8 of2 = ValueHolder8.of(bool);
        optionalBooleanInstance = of2;
        networkProvider = ScopedProvider2.scoped(new ProviderFactory3(optionalDataProviderProxy, of2, 1));
        ValueHolder8 of3 = ValueHolder8.of(contextScope);
        workContextInstance = of3;
        // Combines the network provider with the work context; the same bundle feeds the sheet,
        // view model, source and presenter providers.
        ProviderPair bundle = new ProviderPair(this.networkProvider, of3, 3);
        this.bundleFactory = bundle;
        ValueHolder8 repositoryHolder = ValueHolder8.of(requestInterceptor);
        repositoryInstance = repositoryHolder;
        ValueHolder8 keyHolder = ValueHolder8.of(serviceForegroundContainer);
        keyInstance = keyHolder;
        ValueHolder8 configuration = ValueHolder8.of(function0);
        this.configInstance = configuration;
        ValueHolder8 boolean2 = ValueHolder8.of(bool2);
        this.loggingInstance = boolean2;
        // Combines eight inputs: the repository provider, the registry provider, the bundle, and
        // five value holders.
        ScopedProvider2 provider = ScopedProvider2.scoped(new ProviderFactory2(instance3, instance, bundle, repositoryHolder, of2, keyHolder, configuration, boolean2));
        paymentSheetProvider = provider;

        ScopedProvider2 pMapNew = ScopedProvider2.scoped(new ProviderRegistrar(instance, 10));

        // Unlike most providers here, this one is not passed through ScopedProvider2.scoped.
        this.lifecycleFactory = new ProviderWrapper(builderProxy, pMapNew, 5);

        ValueHolder8 dependenciesMapStrict = ValueHolder8.of(map);
        // Shared factory that five of the ten map keys below resolve to, and the base of the link,
        // payment method and card providers.
        ScopedProvider2 viewmodelFactory =
                ScopedProvider2.scoped(new ProviderFactory4(repositoryProvider,
                        bundleFactory, repositoryInstance, optionalBooleanInstance, keyInstance,
                        dependenciesMapStrict, configInstance, loggingInstance, appContextProvider));
        viewModelProvider = viewmodelFactory;
        linkProvider = ScopedProvider2.scoped(new SourceBinder(viewmodelFactory, subcomponentProvider, 4, false));
        paymentMethodProvider = ScopedProvider2.scoped(new ProviderPair(viewmodelFactory, subcomponentProvider, 6));
        cardProvider = ScopedProvider2.scoped(new ProviderPair(viewmodelFactory, subcomponentProvider, 2));
        dependencyProvider = ScopedProvider2.scoped(CardJsonParser.FACTORY);
        stringKeyInstance = ValueHolder8.of(str);
        setInstance = ValueHolder8.of(set);
        interactorProvider = ScopedProvider2.scoped(new ComposedRecordFactory(dependencyProvider, optionalBooleanInstance, stringKeyInstance, configInstance, setInstance));

        int capacityHint = MapWrapper.CAPACITY_HINT;
        // Holds exactly ten entries, each mapping a class to its wrapped provider; LinkedHashMap
        // keeps insertion order.
        LinkedHashMap factories = MapSizing.newLinkedHashMap(10);
        factories.put(WrappedModel.class, ProviderBinder.wrap(lifecycleFactory));
        factories.put(TextPayload.class, ProviderBinder.wrap(viewmodelFactory));
        factories.put(FinancialRecord.class, ProviderBinder.wrap(viewmodelFactory));
        factories.put(ReceiptRecord.class, ProviderBinder.wrap(viewmodelFactory));
        factories.put(SummaryRecord.class, ProviderBinder.wrap(linkProvider));
        factories.put(KonbiniDetails.class, ProviderBinder.wrap(paymentMethodProvider));
        factories.put(TransactionRecord.class, ProviderBinder.wrap(cardProvider));
        factories.put(CashAppRedirect.class, ProviderBinder.wrap(viewmodelFactory));
        factories.put(LabelData.class, ProviderBinder.wrap(viewmodelFactory));
        factories.put(ComposedRecord.class, ProviderBinder.wrap(interactorProvider));
        MapWrapper factoryMap = new MapWrapper(factories);

        // The multibinding provider combines the subcomponent provider, the sheet provider and the
        // factory map.
        PlaceholderMarker placeholder = ProviderBinder.wrap(ScopedProvider2.scoped(new MultiBindingProvider(subcomponentProvider, paymentSheetProvider, factoryMap, 1)));

        // The delegate may be assigned only once; a registry that already has one makes
        // construction fail with IllegalStateException.
        if (componentRegistry.delegate != null) {
            throw new IllegalStateException();
        }
        componentRegistry.delegate = placeholder;
        // The providers from here on are built after the registry is complete.
        this.coroutineProvider = ScopedProvider2.scoped(new ProviderWithKeys(this.contextInstance, this.optionalBooleanInstance, this.workContextInstance, 4));
        this.dispatcherProvider = ScopedProvider2.scoped(CommonHelpers.defaultFactory);
        // Not scoped; passed directly into presenterProvider together with the bundle, repository,
        // network provider and work context.
        this.sourceFactory = new SourceFactory(this.contextInstance, this.configInstance, this.workContextInstance, this.setInstance, this.repositoryInstance, this.bundleFactory, this.networkProvider);
        ScopedProvider2 sourceProvider = ScopedProvider2.scoped(ContextHelper.FACTORY);
        this.presenterProvider = ScopedProvider2.scoped(new PresenterFactory(this.sourceFactory, this.bundleFactory, this.repositoryInstance, sourceProvider, this.networkProvider, this.workContextInstance, 0));
    }
}
