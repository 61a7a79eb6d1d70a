/*
 * A signal listener that reports itself open, ready and not cancelled, and ignores every event
 * delivered to it.
 */
package unnamed;

public final class NoOpSignal extends BaseNode implements SignalListener {
    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void onEvent(SignalEvent signalEvent) {
    }
}
