/*
 * Connects two callback styles to one CancellableContinuation passed to the constructor: a call
 * response and failure callback, and a Task completion listener. Successful results resume it with
 * the value, errors resume it with a failure, and a cancelled task cancels it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CallbackBridge implements Callback, OnTaskCompleteListener {
   public final CancellableContinuation continuation;

   public CallbackBridge(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onResponse(Call call, ApiResponse2 response) {
      // Successful responses resume with the body as is; any other response becomes an ApiFailure
      // wrapping the whole response.
      if (response.meta.isSuccessful) {
         this.continuation.resumeWith(response.body);
      } else {
         this.continuation.resumeWith(ResultKt.createFailure(new ApiFailure(response)));
      }

   }

   @Override
   public void onFailure(Call call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      this.continuation.resumeWith(ResultKt.createFailure(t));
   }

   @Override
   public void onComplete(Task task) {
      Exception exception = task.getException();
      if (exception == null) {
         // The cast requires a TaskImpl; a cancelled task with no exception cancels the
         // continuation instead of resuming it.
         if (((TaskImpl) task).canceled) {
            this.continuation.cancel(null);
         } else {
            this.continuation.resumeWith(task.getResult());
         }
      } else {
         this.continuation.resumeWith(ResultKt.createFailure(exception));
      }

   }
}
