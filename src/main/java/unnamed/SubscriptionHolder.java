package unnamed;

public final class SubscriptionHolder implements LifecycleCallbacks {
    public final SingleArgFunction provider;
    public Task2 subscription;

    public SubscriptionHolder(SingleArgFunction function) {
        this.provider = function;
    }

    /**
     * Replaces the reference without disposing an earlier subscription.
     */
    @Override
    public final void onCancel() {
        this.subscription = (Task2) this.provider.invoke(EventFormatter.INSTANCE);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // Disposes the subscription and clears it so a second stop does nothing.
        Task2 task2 = this.subscription;
        if (task2 != null) {
            task2.dispose();
        }
        this.subscription = null;
    }
}
