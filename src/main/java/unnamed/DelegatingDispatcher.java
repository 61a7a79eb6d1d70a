/*
 * Singleton dispatcher that hands every block to the Main delegate and reports, for any context,
 * that dispatch is needed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingDispatcher extends CoroutineDispatcherBase {

    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();

    public static final DispatcherDelegate delegate = Dispatchers2.Main;

    @Override
    public final void dispatch(WorkContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");

        delegate.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(WorkContext context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Returning true for every context sends all work through dispatch instead of running it
        // in place.
        return true;
    }

}
