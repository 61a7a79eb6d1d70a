/*
 * Delivers a completed Task to a TaskResultCallback: onComplete stores the task, and
 * notifyCallback passes it on once both task and callback are set. All handlers share one
 * main-looper handler and one SparseArray of pending entries keyed by requestId.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskCallbackHandler implements OnTaskCompleteListener, Runnable {
    public static final MainLooperHandler mainHandler;
    public static final SparseArray pendingTasks;
    public static final AtomicInteger requestCounter;
    public int requestId;
    public TaskResultCallback callback;
    public Task task;

    static {
        MainLooperHandler mainLooperHandler = new MainLooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        mainHandler = mainLooperHandler;
        pendingTasks = new SparseArray(2);
        requestCounter = new AtomicInteger();
    }

    public final void notifyCallback() {
        int code;
        // If either part is missing nothing happens, and delivery waits for a later call.
        if (this.task == null || this.callback == null) {
            return;
        }
        pendingTasks.delete(this.requestId);
        // The pending entry and any queued run of this handler are removed before delivery, so a
        // queued run does not execute afterwards.
        mainHandler.removeCallbacks(this);
        TaskResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            Task task = this.task;
            code = TaskResultCallback.TASK_CODE;
            resultCallback.complete(task);
        }
    }

    @Override
    public final void onComplete(Task task) {
        this.task = task;
        notifyCallback();
    }

    @Override
    public final void run() {
        pendingTasks.delete(this.requestId);
    }
}
