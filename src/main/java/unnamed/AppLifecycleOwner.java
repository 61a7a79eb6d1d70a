/*
 * Process-wide singleton that owns a lifecycle registry and counts activity resumes. When the
 * count reaches exactly one, the very first time dispatches ON_RESUME to the registry. On later
 * such resumes it instead cancels any pending dispatchRunnable on the handler.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleOwner implements LifecycleProvider {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public Handler handler;
    public boolean isDelayed;
    public boolean isFirstResume;
    public int createdCount;
    public int resumedCount;

    public final ConnectionCheckRunnable dispatchRunnable;
    public final ActionCallback2 actionCallback;
    public final androidx.lifecycle.a lifecycleRegistry;

    public AppLifecycleOwner() {
        isFirstResume = true;
        isDelayed = true;
        lifecycleRegistry = new androidx.lifecycle.a(this, true);
        dispatchRunnable = new ConnectionCheckRunnable(4, this);
        actionCallback = new ActionCallback2(11, this);
    }

    public final void onActivityResumed() {
        resumedCount++;
        // Only the step from zero to one resumed activity does anything; further resumes just
        // raise the count.
        if (resumedCount == 1) {
            if (isFirstResume) {
                lifecycleRegistry.e(LifecycleEvent.ON_RESUME);

                isFirstResume = false;
            } else {
                // The handler must have been assigned before any resume after the first, because
                // checkNotNull throws while it is still null.
                Handler handler = this.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(dispatchRunnable);
            }
        }
    }

    @Override
    public Lifecycle2 getLifecycle() {
        return lifecycleRegistry;
    }
}
