/*
 * Builds view models for several screens from one class, choosing a recipe by kind and using value
 * as that recipe's input. Requests by KClass all go through HashUtils.createForKClass with this
 * factory. Creation from a bare Class yields a model only for kinds 3 to 5. Creation with extras
 * has recipes for kinds 0 to 2 and 6 and above, which wire providers, a saved state and an
 * Application taken from the extras; kinds 3 to 5 go through createForClass. Any throwable on the
 * extras path is rethrown unchanged.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ViewModelFactory3 implements ViewModelProviderFactory {
    /**
     * Selects the recipe in every create overload; the dedicated constructors set 2 for the
     * initializer array and 4 for the builder supplier.
     */
    public final int kind;
    /**
     * The recipe input, whose type depends on kind: ViewModelArgs for 0, ArgsSupplier for 1, an
     * Initializer array for 2, ComponentFactory2 for 3, Supplier2 for 4, ChatSessionManager for 5,
     * VerificationArgsHolder for 6 and ArgsSupplier2 otherwise. A mismatch fails with
     * ClassCastException.
     */
    public final Object value;

    public ViewModelFactory3(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final BaseAnalyticsTracker create(ch1 kClass, MutableExtras extras) {
        int i = this.kind;
        // Every kind takes this same route, passing this factory along with the class and extras.
        return HashUtils.createForKClass(this, kClass, extras);
    }

    @Override
    public final BaseAnalyticsTracker create(Class clazz) {
        switch (this.kind) {
            case 0:
                HashUtils.unsupportedCreate(clazz);
                // If unsupportedCreate returns, throw null raises a NullPointerException, so kinds
                // 0 to 2, 6 and above never yield a model here.
                throw null;
            case 1:
                HashUtils.unsupportedCreate(clazz);
                throw null;
            case 2:
                HashUtils.unsupportedCreate(clazz);
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(clazz, "modelClass");
                ComponentFactory2 component = (ComponentFactory2) this.value;
                // variant picks where the Gateway comes from: 0 casts parent to ServiceContainer
                // and reads quaternaryProvider, and any other value casts it to ComponentFactory
                // and reads gatewayProvider. The other arguments are the same in both.
                switch (component.variant) {
                    case 0:
                        return new SettingsViewModel(component.scope, (Manager) component.manager.get(), (Payload) component.cache.get(), (Gateway) ((ServiceContainer) component.parent).quaternaryProvider.get());
                    default:
                        return new SettingsViewModel(component.scope, (Manager) component.manager.get(), (Payload) component.cache.get(), (Gateway) ((ComponentFactory) component.parent).gatewayProvider.get());
                }
            case 4:
                Intrinsics.checkNotNullParameter(clazz, "modelClass");
                // The supplier's get() result is cast to ModelHolder, whose component supplies the
                // settings, the two providers and the task handler.
                AddressComponent addressComponent = ((ModelHolder) ((Supplier2) this.value).get()).component;
                return new AddressViewModel((AddressSettings) addressComponent.addressSettings, (AddressDetailsReporter) ((Provider2) addressComponent.reporterProvider).get(), (AddressValidator) ((Provider2) addressComponent.validatorProvider).get(), (TaskHandler) addressComponent.taskHandler);
            case 5:
                Intrinsics.checkNotNullParameter(clazz, "modelClass");
                return new ChatViewModel((ChatSessionManager) this.value);
            case 6:
                HashUtils.unsupportedCreate(clazz);
                throw null;
            default:
                HashUtils.unsupportedCreate(clazz);
                throw null;
        }
    }

    @Override
    public final BaseAnalyticsTracker create(Class modelClass, ExtrasBundle extras) {
        // Wraps every branch so that a throwable from any recipe, checked or not, leaves through
        // rethrow without being wrapped.
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(extras, "extras");
                    return new SimpleViewModel((ViewModelArgs) this.value, null, 2, null);
                case 1:
                    Intrinsics.checkNotNullParameter(extras, "extras");
                    Application application = CollectionUtils2.requireApplication(extras);
                    qf8 savedState = ScopeHelper.createSavedState(extras);
                    ys8 sharedFlow = ChannelFactory.create(0, 7, null);
                    // The supplier's result becomes both the module's builder and the first view
                    // model argument.
                    ArgsViewModelSubcomponentBuilder argsBuilder = (ArgsViewModelSubcomponentBuilder) ((ArgsSupplier) this.value).supply();
                    EldEventMapper eventMapper = new EldEventMapper(21);
                    Range3 range3 = new Range3(20);
                    ApiClientModule module = new ApiClientModule();
                    module.argsBuilder = argsBuilder;
                    module.application = application;
                    // Both providers are wrapped by Provider2.cached, and createApiClient() is
                    // called once for each of the three API objects below.
                    module.workContextProvider = Provider2.cached(new ProviderFactory5(2, eventMapper));
                    ProviderOption argsOption = ArgsOptions.argsOption;
                    module.gatewayProvider = Provider2.cached(new ProviderFactory3(range3, argsOption, 1));
                    ApiRepository repository = new ApiRepository(module.createApiClient());
                    Object companion = ApiService.companion;
                    ApiService service = new ApiService(module.createApiClient());
                    ApiDataSource dataSource = new ApiDataSource(module.createApiClient());
                    Gateway gateway = (Gateway) ((Provider2) module.gatewayProvider).get();
                    return new ArgsViewModel(argsBuilder, sharedFlow, repository, service, dataSource, savedState, gateway);
                case 2:
                    Intrinsics.checkNotNullParameter(extras, "extras");
                    ch1 modelKClass = i38.a(modelClass);
                    Initializer[] initializerArr = (Initializer[]) this.value;
                    // Searches a copy of the array in order, and the first initializer whose clazz
                    // equals the requested KClass wins, so later duplicates are ignored.
                    Initializer[] initializers = Arrays.copyOf(initializerArr, initializerArr.length);
                    Initializer match = null;
                    BaseAnalyticsTracker viewModel = null;
                    Intrinsics.checkNotNullParameter(initializers, "initializers");
                    int length = initializers.length;
                    int index = 0;
                    // For example, with initializers [A, B] and a request for B's class, index 0
                    // misses, index 1 matches, and B's block is invoked with the extras.
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        Initializer initializer = initializers[index];
                        if (!initializer.clazz.equals(modelKClass)) {
                            index++;
                        } else {
                            match = initializer;
                            break;
                        }
                    }
                    // A missing match, a matching entry with a null block, or a block that returns
                    // null all end in the IllegalArgumentException below.
                    if (match != null) {
                        Function1 block = match.block;
                        if (block != null) {
                            viewModel = (BaseAnalyticsTracker) block.invoke(extras);
                        }
                    }
                    if (viewModel != null) {
                        return viewModel;
                    }
                    throw new IllegalArgumentException(("No initializer set for given class " + modelKClass.b()).toString());
                case 3:
                    // Kinds 3 to 5 have no extras recipe here and go through createForClass with
                    // this factory.
                    return HashUtils.createForClass(this, modelClass, extras);
                case 4:
                    return HashUtils.createForClass(this, modelClass, extras);
                case 5:
                    return HashUtils.createForClass(this, modelClass, extras);
                case 6:
                    Intrinsics.checkNotNullParameter(extras, "extras");
                    // value and count from the retry args build the Config, and the same retry
                    // args are also passed to SyncRequest.
                    VerificationRetryArgs retryArgs = (VerificationRetryArgs) ((VerificationArgsHolder) this.value).args();
                    String str = retryArgs.value;
                    int count = retryArgs.count;
                    Config config = new Config(str, count);
                    Application app = CollectionUtils2.requireApplication(extras);
                    kn2 context = DispatcherHolder.context;
                    DispatchersIO dispatchers = DispatchersIO.instance;
                    EldEventMapper eldEventMapper = new EldEventMapper(21);
                    Range3 range = new Range3(20);
                    // This provider and gatewayProvider are each read twice below, once for
                    // ApiClient and once for EventLogger.
                    Provider2 workContextProvider = Provider2.cached(new ProviderFactory5(2, eldEventMapper));
                    ProviderOption eventOption = EventUtils.eventOption;
                    Provider2 gatewayProvider = Provider2.cached(new ProviderFactory3(range, eventOption, 1));
                    Database database = Database.getInstance(app);
                    DbFactory dbFactory = new DbFactory(database, 5);
                    ProviderFactory5 dbProviderFactory = new ProviderFactory5(10, dbFactory);
                    qf8 savedState2 = ScopeHelper.createSavedState(extras);
                    // Two separate ContextProvider(app, 4) objects are made: one goes straight to
                    // ApiClient and the other to the z47 constructor.
                    ContextProvider contextProvider = new ContextProvider(app, 4);
                    WorkContext workContext = (WorkContext) workContextProvider.get();
                    ContextProvider contextProvider2 = new ContextProvider(app, 4);
                    RetryPolicy retryPolicy = RetryPolicy.DEFAULT;
                    z47 analyticsFactory = new z47(app, contextProvider2, retryPolicy);
                    Gateway gateway2 = (Gateway) gatewayProvider.get();
                    WorkContext workContext2 = (WorkContext) workContextProvider.get();
                    EventLogger eventLogger = new EventLogger(gateway2, workContext2);
                    Gateway gateway3 = (Gateway) gatewayProvider.get();
                    ApiClient apiClient = new ApiClient(app, contextProvider, workContext, retryPolicy, analyticsFactory, eventLogger, gateway3);
                    FlowDelegate2 flowDelegate2 = new FlowDelegate2(apiClient, dbProviderFactory, config, dispatchers);
                    EldEventMapper eldEventMapper2 = new EldEventMapper(27);
                    return new SyncRequest(retryArgs, flowDelegate2, eldEventMapper2, dispatchers, savedState2);
                default:
                    Intrinsics.checkNotNullParameter(extras, "extras");
                    Application app2 = CollectionUtils2.requireApplication(extras);
                    EldEventMapper eldEventMapper3 = new EldEventMapper(21);
                    ArgsFactory argsFactory = new ArgsFactory(15);
                    // LocalBroadcasts is built from the Application, and its holderProvider, cast
                    // to TaskHandler, gives the holder that then collects the source and the saved
                    // state.
                    HandlerTaskHolder handlerTaskHolder = (HandlerTaskHolder) ((TaskHandler) new LocalBroadcasts(eldEventMapper3, argsFactory, app2).holderProvider).get();
                    handlerTaskHolder.source = (MerchantSource) ((ArgsSupplier2) this.value).supply();
                    handlerTaskHolder.savedState = ScopeHelper.createSavedState(extras);
                    // This runs after source is assigned, since it passes that source along with
                    // MerchantSource.class.
                    rsa.k(MerchantSource.class, (MerchantSource) handlerTaskHolder.source);
                    // The view model's inputs are read back out of the holder (broadcasts, saved
                    // state and source), then out of the broadcasts object (Application, provider
                    // factory and work context provider).
                    LocalBroadcasts localBroadcasts = (LocalBroadcasts) handlerTaskHolder.broadcasts;
                    qf8 savedState3 = (qf8) handlerTaskHolder.savedState;
                    MerchantSource merchantSource = (MerchantSource) handlerTaskHolder.source;
                    Application application1 = (Application) localBroadcasts.application;
                    ProviderFactory5 providerFactory5 = (ProviderFactory5) localBroadcasts.providerFactory;
                    Object viewModelCompanion = BaseViewModel.companion;
                    Resources resources = application1.getResources();
                    // Throws if getResources() returned null, before BaseViewModel is built.
                    Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
                    WorkContext workContext3 = (WorkContext) ((Provider2) localBroadcasts.workContextProvider).get();
                    BaseViewModel baseViewModel = new BaseViewModel(resources, workContext3);
                    return new MerchantSourceViewModel(merchantSource, application1, providerFactory5, savedState3, baseViewModel);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so its return value is never used; throw only satisfies the
            // compiler's flow check.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixes kind 2 and rejects a null array.
     */
    public ViewModelFactory3(Initializer[] initializers) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.value = initializers;
    }

    /**
     * Fixes kind 4 and rejects a null supplier.
     */
    public ViewModelFactory3(Supplier2 builderProvider) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(builderProvider, "inputAddressViewModelSubcomponentBuilderProvider");
        this.value = builderProvider;
    }

    // Rethrows checked exceptions from callees without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException arises and the throwable
        // keeps its real type.
        throw (T) thrown;
    }
}
