/*
 * Holds the pieces of a session: the session state, a callback, a main-thread Handler, and open
 * and close runnables built around this holder. The background thread, its handler and the preview
 * rect start null.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class CameraSessionHolder {
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    public ListenerCallFactory callback;
    public final TaskHandler closeRunnable;
    public final Handler mainHandler;
    public Rect previewRect;
    public final ChatSessionState session;
    public final SessionRunnable openRunnable = new SessionRunnable(1, this);
    public final Object lock = new Object();
    public boolean released = false;

    public CameraSessionHolder(ChatSessionState chatSessionState, ListenerCallFactory listenerCallFactory, Handler handler) {
        this.closeRunnable = new TaskHandler(13, this);
        // The main-thread check runs before any constructor argument is stored.
        RuntimeUtils.checkMainThread();
        this.session = chatSessionState;
        this.callback = listenerCallFactory;
        this.mainHandler = handler;
    }
}
