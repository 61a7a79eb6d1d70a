/*
 * Adapts a task-completion callback to one of five listener styles, chosen through kind by the
 * constructor, and runs the listener work on the given executor. Kinds 0 to 3 wrap a cancel,
 * complete, failure or success listener in that order. Kind 4 links a source to a TaskImpl target,
 * whose result, error or cancellation is then set through onSuccess, onError and onCanceled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackDispatcher implements TaskCompleteListener, TaskSuccessListener, ErrorCallback, TaskCancelListener {
   public final int kind;
   public final Object lock;
   public final Executor executor;
   /**
    * A listener for kinds 0 to 3. For kind 4 it is the TaskImpl that onSuccess, onError and
    * onCanceled cast to, so those three methods need a kind-4 instance.
    */
   public final Object target;

   public TaskCallbackDispatcher(Executor executor, TaskCancelListener listener) {
      this.kind = 0;
      this.lock = new Object();
      this.executor = executor;
      this.target = listener;
   }

   public TaskCallbackDispatcher(Executor executor, TaskCompletionListener listener) {
      this.kind = 1;
      this.lock = new Object();
      this.executor = executor;
      this.target = listener;
   }

   public TaskCallbackDispatcher(Executor executor, ErrorCallback listener) {
      this.kind = 2;
      this.lock = new Object();
      this.executor = executor;
      this.target = listener;
   }

   public TaskCallbackDispatcher(Executor executor, TaskSuccessListener listener) {
      this.kind = 3;
      this.lock = new Object();
      this.executor = executor;
      this.target = listener;
   }

   public TaskCallbackDispatcher(Executor executor, CallbackSource source, TaskImpl task) {
      this.kind = 4;
      this.executor = executor;
      this.lock = source;
      this.target = task;
   }

   private final void dispatchCompletion(Task task) {
      synchronized (this.lock) {
      }
      this.executor.execute(new DispatchRunnable(29, this, task, false));
   }

   private final void dispatchFailure(Task task) {
      // Canceled tasks do not count as failures here, so the error listener sees only unsuccessful
      // tasks that were not canceled.
      if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
         synchronized (this.lock) {
         }
         this.executor.execute(new TaskRunnable4(this, task, 1));
      }
   }

   private final void dispatchSuccess(Task task) {
      if (task.isSuccessful()) {
         synchronized (this.lock) {
         }
         this.executor.execute(new TaskRunnable4(this, task, 2));
      }
   }

   @Override
   public void onCanceled() {
      ((TaskImpl) this.target).cancel();
   }

   @Override
   public final void onComplete(Task task) {
      switch (this.kind) {
         case 0:
            if (((TaskImpl) task).canceled) {
               synchronized (this.lock) {
               }
               this.executor.execute(new ListenerRunnable(15, this));
            }
            return;
         case 1:
            dispatchCompletion(task);
            return;
         case 2:
            dispatchFailure(task);
            return;
         case 3:
            dispatchSuccess(task);
            return;
         default:
            // Kind 4 schedules its runnable for every completion, whatever the task's outcome.
            TaskRunnable4 runnable = new TaskRunnable4(this, task, 4);
            this.executor.execute(runnable);
            return;
      }
   }

   @Override
   public void onError(Exception exception) {
      ((TaskImpl) this.target).setException(exception);
   }

   @Override
   public void onSuccess(Object result) {
      ((TaskImpl) this.target).setResult(result);
   }
}
