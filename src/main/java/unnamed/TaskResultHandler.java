/*
 * Forwards a Play services Task's outcome to the wrapped ResultHandler: cancellation cancels its
 * result, and a failure passes the task's exception to fail.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class TaskResultHandler implements TaskCanceledListener, TaskCompleteListener {

    public final ResultHandler handler;

    public TaskResultHandler(ResultHandler hl) {
        handler = hl;
    }

    @Override
    public void onCanceled() {
        handler.result.cancel();
    }

    @Override
    public void onComplete(Task task) {
        // A successful task does nothing here; only failures are forwarded, and a failed task with
        // no exception throws from requireNonNull.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            Objects.requireNonNull(e);
            handler.fail(e);
        }
    }
}
