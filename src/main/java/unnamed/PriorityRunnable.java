/*
 * Wraps a Runnable with behaviour chosen by a selector fixed at construction. It can drop the
 * thread to background priority, log and swallow exceptions, pass straight through, or reset to
 * default priority before running.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int switching_field;
    public final Runnable thisRef;

    public PriorityRunnable(Runnable runnable, int i) {
        this.switching_field = i;
        this.thisRef = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                // 10 is the background thread priority
                Process.setThreadPriority(10);
                this.thisRef.run();
                return;
            case 1:
                try {
                    this.thisRef.run();
                } catch (Exception e) {
                    LogUtil.logError("Executor", "Background execution failure.", e);
                }
                return;
            case 2:
                this.thisRef.run();
                return;
            case 3:
                this.thisRef.run();
                return;
            default:
                // Any selector outside 0-3 lands here; priority 0 is Android's default level and
                // undoes a lowered priority left on a reused thread.
                Process.setThreadPriority(0);
                this.thisRef.run();
                return;
        }
    }

    public String toString() {
        switch (this.switching_field) {
            case 2:
                // For selector 2 the wrapper prints as the task it wraps; every other selector
                // uses Object's default text.
                return this.thisRef.toString();
            default:
                return super.toString();
        }
    }
}
