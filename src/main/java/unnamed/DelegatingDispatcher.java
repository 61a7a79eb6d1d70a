package unnamed;

/**
 * Sends all work to the main dispatcher.
 */
public final class DelegatingDispatcher extends CoroutineDispatcherBase {

    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();

    public static final DispatcherDelegate delegate = Dispatchers2.Main;

    @Override
    public final void dispatch(WorkContext context, Runnable block) {
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(block, "block");

        delegate.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(WorkContext context) {
        KotlinChecks.checkNotNullParameter(context, "context");

        // Always returns true, so every block is posted through dispatch even when the caller is
        // already on the main thread.
        return true;
    }

}
