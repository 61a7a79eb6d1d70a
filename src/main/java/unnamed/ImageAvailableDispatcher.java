/*
 * Forwards each image-available event from an ImageReader to a callback on the given executor,
 * unless the session has been closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
   public final ListenerHolder session;
   public final Executor executor;
   public final ImageCallback callback;

   public ImageAvailableDispatcher(ListenerHolder session, Executor executor, ImageCallback callback) {
      this.session = session;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final void onImageAvailable(ImageReader imageReader) {
      ListenerHolder session = this.session;
      Executor executor = this.executor;
      ImageCallback callback = this.callback;

      // The closed check and the task submission happen under the session's operands lock. Once
      // isClosed is set, events are dropped.
      synchronized (session.operands) {
         if (!session.isClosed) {
            // The callback runs on the executor, not on the thread that delivered the image.
            executor.execute(new TaskRunnable5(1, session, callback));
         }
      }
   }
}
