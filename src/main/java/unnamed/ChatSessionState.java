/*
 * Mutable holder for one chat session's parts: executor, listener, callbacks, connection, two
 * handlers, reconnect policy, three timers, and connected/released flags. It has no behaviour;
 * callers read and write the public fields directly.
 */
package unnamed;

import android.os.Handler;

public final class ChatSessionState {
    public static final int IDLE = 0;

    public SessionExecutor executor;
    public NodeRange listener;
    public SessionCallbacks callbacks;
    public SessionConnection connection;
    public boolean connected;
    public Handler workerHandler;
    public IndexHolder reconnectPolicy;
    public SessionTimer startTimer;
    public SessionTimer stopTimer;
    public SessionTimer timeoutTimer;
    public Handler mainHandler;
    public boolean released;
}
