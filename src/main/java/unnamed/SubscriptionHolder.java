/*
 * Lifecycle callback that gets a Task2 from the provider in onCancel, and disposes and clears it
 * in onStop; onStart does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubscriptionHolder implements LifecycleCallbacks {
    public final Function1 provider;
    public Task2 subscription;

    public SubscriptionHolder(Function1 function) {
        this.provider = function;
    }

    @Override
    public final void onCancel() {
        // A second onCancel before onStop overwrites the stored task without disposing the earlier
        // one.
        this.subscription = (Task2) this.provider.invoke(EventFormatter.INSTANCE);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        Task2 task2 = this.subscription;
        if (task2 != null) {
            task2.dispose();
        }
        // Clearing the field makes a repeated onStop do nothing.
        this.subscription = null;
    }
}
