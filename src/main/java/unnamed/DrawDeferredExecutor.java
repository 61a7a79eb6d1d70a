/*
 * An Executor that keeps only the latest submitted runnable and runs it on the next draw of the
 * activity window. execute stores the runnable and either posts a DelayedUpdateCheck, while no
 * draw listener is registered, or forces a redraw. onDraw takes and runs the pending runnable;
 * once the activity's HeaderCache reports ready, or when nothing is pending after the deadline, it
 * posts itself so run removes the draw listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final ComponentActivity activity;
    /**
     * Fixed at construction: ten seconds of uptime after which an idle onDraw unregisters the
     * listener.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000;
    public boolean posted;
    public Runnable pending;

    public DrawDeferredExecutor(ComponentActivity activity) {
        this.activity = activity;
    }

    public final void register(View view) {
        if (!posted) {
            posted = true;
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnDrawListener(this);
        }
    }

    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // A second execute before the next draw replaces the first runnable, which then never
        // runs.
        synchronized (this) {
            pending = runnable;
        }
        View root = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(root, "getDecorView(...)");
        if (!posted) {
            root.postOnAnimation(new DelayedUpdateCheck(25, this));
        } else if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            root.invalidate();
        } else {
            root.postInvalidate();
        }
    }

    public void onDraw() {
        Runnable toRun;
        synchronized (this) {
            toRun = pending;
            pending = null;
        }
        if (toRun != null) {
            toRun.run();
            HeaderCache holder = (HeaderCache) activity.stateLazy.getValue();
            boolean ready;
            synchronized (holder.lock) {
                ready = holder.ready;
            }
            if (ready) {
                // Android forbids removing a draw listener from inside onDraw, so the removal in
                // run is posted to happen later.
                posted = false;
                ComponentActivity activity = this.activity;
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            posted = false;
            ComponentActivity activity = this.activity;
            activity.getWindow().getDecorView().post(this);
        }
    }

    public void run() {
        Window window = activity.getWindow();
        View rootView = window.getDecorView();
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        vto.removeOnDrawListener(this);
    }
}
