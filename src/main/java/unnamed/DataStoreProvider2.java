/*
 * Builds a DataStore for the named file during construction and offers a blocking migrate call.
 * The constructor wraps a query task bound to this instance in a callback, and makes an adapter
 * that yields migrations from a Context. It builds a coroutine scope from the IO context plus a
 * handler, and hands all of these with the name to a factory. It then takes the factory's store,
 * or creates one under the factory's lock by layering a core store, a coordinator and two Final
 * wrappers. migrate runs a coroutine built from the given function and waits for it on the calling
 * thread.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.CallableReference;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreProvider2 {
    /**
     * Holds one property reference; the constructor checks that element 0 is non-null before
     * creating the store.
     */
    public static final KProperty[] delegates;
    public final DataStore dataStore;
    public final String fileName;
    public final ThreadLocal scopeHolder;

    public final Context context;

    static {
        // Describes the dataStore property with a getter that takes a Context; NO_RECEIVER means
        // the reference is not bound to an instance.
        PropertyReference1Impl reference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreProvider2.class,
                "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.factory.getClass();
        delegates = new KProperty[]{reference};
    }

    public DataStoreProvider2(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");

        this.context = context;
        this.fileName = name;

        this.scopeHolder = new ThreadLocal();
        EldEventQueryTaskLibraryCopy eldEventQueryTask = new EldEventQueryTaskLibraryCopy(this);
        // The same callback goes both to the factory and to the coordinator built below.
        MessagesLoadedCallback messagesLoadedCallback = new MessagesLoadedCallback(25, eldEventQueryTask);
        // Invoked later with the application context to produce the migrations list.
        LambdaAdapter lambdaAdapter = new LambdaAdapter(23, this);

        CoroutineContext ioCoroutineContext = Dispatchers2.IO;
        IoContext coroutineScope = IoContext.INSTANCE;
        NoRetryHandler handler = SizeMath.createHandler();
        coroutineScope.getClass();
        // Joins the IO context singleton with the handler to form the context in which the store's
        // scope runs.
        CoroutineContext context2 = DateTimeUtils.plusContext(coroutineScope, handler);

        CoroutineScope scope = EventUtils.wrapWithScope(context2);

        DataStoreFactory dataStoreFactory = new DataStoreFactory(name, messagesLoadedCallback, lambdaAdapter, scope);

        KProperty property = delegates[0];
        Intrinsics.checkNotNullParameter(property, "property");

        // Double-checked creation of the shared data store
        DataStore _dataStore = dataStoreFactory.dataStore;
        // A factory that already holds a store is reused without taking the lock.
        if (_dataStore != null) {
            this.dataStore = _dataStore;
        } else {
            synchronized (dataStoreFactory.lock) {
                // Rechecked under the lock, so two threads that both pass the first check still
                // create only one store.
                if (dataStoreFactory.dataStore == null) {
                    // Uses the application context so the store is not tied to a short-lived
                    // Context such as an activity.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) lambdaAdapter.invoke(applicationContext);
                    ContextLambda contextLambda = new ContextLambda(4, applicationContext, dataStoreFactory);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Object coreLock = DataStoreCore.LOCK;
                    DefaultOptions options = DefaultOptions.INSTANCE;
                    LambdaWrapper wrapper = new LambdaWrapper(6, contextLambda);
                    InstitutionLambdaDispatch coroutineContext = InstitutionLambdaDispatch.INSTANCE;
                    DataStoreCore delegateWrapper = new DataStoreCore(options, coroutineContext, wrapper);

                    // The migrations list is wrapped in a single task and passed to the
                    // coordinator as a one-element list.
                    SuspendTask2 wrapperCleanup = new SuspendTask2(migrations, null, 28);
                    List<SuspendTask2> singletonList = CollectionKt.singletonList(wrapperCleanup);

                    CursorState multiProcessCoordinator = new CursorState(delegateWrapper, singletonList, messagesLoadedCallback, scope);

                    // The coordinator is wrapped twice in Final, and the outer wrapper becomes the
                    // factory's store.
                    Final singleProcessDataStore = new Final(multiProcessCoordinator);

                    dataStoreFactory.dataStore = new Final(singleProcessDataStore);
                }

                _dataStore = dataStoreFactory.dataStore;
                // Throws if the store is still null after the creation block.
                Intrinsics.checkNotNull(_dataStore);
            }

            this.dataStore = _dataStore;
        }
    }

    public final void migrate(Function1 migration) {
        FleetCoroutine unit = new FleetCoroutine(this, migration, null, 20);

        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        // runBlocking with an empty context blocks the calling thread until the migration
        // coroutine completes.
        SessionEditor migrationResult = (SessionEditor) BuildersKt.runBlocking(coroutineContext, unit);
    }
}
