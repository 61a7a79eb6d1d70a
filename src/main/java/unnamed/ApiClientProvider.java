/*
 * Builds an ApiClient from four injected suppliers: get() fetches a request executor, API options,
 * a request factory and a logger, casts each to its expected type, rejects nulls and passes them
 * to the ApiClient constructor. Every get() call creates a new ApiClient, and whether its
 * dependencies are shared depends on the suppliers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientProvider implements Provider2 {

    public final Supplier2 requestExecutorProvider;

    public final Supplier2 apiOptionsProvider;

    public final Supplier2 apiRequestFactoryProvider;

    public final Supplier2 loggerProvider;

    /**
     * The suppliers are only stored here and are not called until get().
     */
    public ApiClientProvider(RequestExecutorProvider requestExecutor, DependencyProvider apiOptions, DependencyProvider apiRequestFactory, DependencyProvider logger) {
        this.requestExecutorProvider = requestExecutor;
        this.apiOptionsProvider = apiOptions;
        this.apiRequestFactoryProvider = apiRequestFactory;
        this.loggerProvider = logger;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Object rawRequestExecutor = this.requestExecutorProvider.get();
        Object rawApiOptions = this.apiOptionsProvider.get();
        Object rawRequestFactory = this.apiRequestFactoryProvider.get();
        Object rawLogger = this.loggerProvider.get();
        RequestExecutor requestExecutor = (RequestExecutor) rawRequestExecutor;
        RequestBody runtimeOptions = (RequestBody) rawApiOptions;
        ApiRequestFactory requestFactory = (ApiRequestFactory) rawRequestFactory;
        Logger logger = (Logger) rawLogger;
        // Each check throws with the parameter name, so a null from any supplier fails here and
        // not inside ApiClient.
        Intrinsics.checkNotNullParameter(requestExecutor, "requestExecutor");
        Intrinsics.checkNotNullParameter(runtimeOptions, "apiOptions");
        Intrinsics.checkNotNullParameter(requestFactory, "apiRequestFactory");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // The constructor takes the request factory before the options, which differs from the
        // order of the fields.
        return new ApiClient(requestExecutor, requestFactory, runtimeOptions, logger);
    }
}
