/*
 * A thread named "fonts-androidx" that sets its own Linux priority to 10 (background) before
 * running the runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final int priority = 10;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
