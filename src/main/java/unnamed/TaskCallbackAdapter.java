/*
 * Connects task callbacks to an AsyncResult. Success, error and cancellation are forwarded
 * directly. Task completion is handed to the executor as a TaskRunnable, which receives this
 * adapter and the task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackAdapter implements TaskCompleteListener, SuccessCallback,
        ErrorCallback, Completable {

    /**
     * Chooses the TaskRunnable code used on completion: 27 for 0 and 28 for any other value.
     */
    public final int variant;

    public final Executor executor;

    public final TaskResultConverter converter;

    public final AsyncResult asyncResult;

    @Override
    public final void onComplete(Task task) {
        switch (variant) {
            case 0: {
                TaskRunnable runnable = new TaskRunnable(27, this, task, false);
                // The completion work therefore runs on the executor rather than on the thread
                // that delivered the callback.
                executor.execute(runnable);
                return;
            }
            default: {
                TaskRunnable runnable = new TaskRunnable(28, this, task, false);
                executor.execute(runnable);
                return;
            }
        }
    }

    @Override
    public void cancel() {
        asyncResult.cancel();
    }

    @Override
    public void onError(Exception exc) {
        asyncResult.setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        asyncResult.setResult(obj);
    }

    public TaskCallbackAdapter(Executor executor, TaskResultConverter taskResultConverter, AsyncResult asyncResult, int i) {
        this.variant = i;
        this.executor = executor;
        this.converter = taskResultConverter;
        this.asyncResult = asyncResult;
    }
}
