/*
 * Returns one coroutine scope per view model, stored as a tag so that later calls reuse it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class rfa {
    public static final CacheLock lock = new CacheLock(6);

    public static final ii1 getCoroutineScope(ViewModelBase viewModel) {
        // Holding the shared lock makes the lookup and setTag a single step, so concurrent callers
        // cannot each create their own scope.
        synchronized (lock) {
            ii1 scope = (ii1)
                    viewModel.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context;
                try {
                    // Reading the registry first makes sure it is initialised.
                    SchedulingDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    context = DispatcherHolder.dispatcher.context;
                } catch (DispatcherUnavailableError | IllegalStateException e) {
                    // If the dispatcher cannot be obtained, ya3.Q is used as the context.
                    context = ya3.Q;
                }

                scope = new ii1(context.b0(CardJsonParser.newJob()));
                viewModel.setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }

            return scope;
        }
    }
}
