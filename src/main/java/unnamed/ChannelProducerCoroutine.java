/*
 * Runs a coroutine that owns a channel and forwards its send, receive, select and iteration calls
 * to that channel. The channel's lifetime follows the coroutine. Normal completion closes it with
 * no cause, and failure closes it with the failure. Cancellation closes it with the cancel flag
 * set before onCancelled runs. A failure that neither closes the channel nor was already handled
 * goes to the context's exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChannelProducerCoroutine extends BaseCoroutine implements ServiceCallbacks, CancellableJob {
   public final TaskRunner2 channel;

   public ChannelProducerCoroutine(CoroutineContext context, TaskRunner2 channel) {
      super(context, true);
      this.channel = channel;
   }

   @Override
   public final Object selectSend(Continuation continuation, Object element) {
      return this.channel.selectSend(continuation, element);
   }

   @Override
   public final LocationModel getOnSendClause() {
      return this.channel.getOnSendClause();
   }

   @Override
   public final Object getResult() {
      return this.channel.getResult();
   }

   @Override
   public final boolean closeChannel(Throwable cause) {
      return this.channel.closeInternal(cause, false);
   }

   @Override
   public final Object receiveSelect(SuspendStep step) {
      return this.channel.receiveSelect(step);
   }

   @Override
   public final void cancelAction(CancellationException cause) {
      // Cancelling a completed coroutine does nothing, and a null cause is replaced by a
      // CancelledJobException built from this job's message.
      if (!this.isCompleted()) {
         if (cause == null) {
            cause = new CancelledJobException(this.getMessage(), null, this);
         }

         this.cancelInternal(cause);
      }

   }

   @Override
   public final ChannelCursor iterator() {
      return new ChannelCursor(this.channel);
   }

   @Override
   public final Object trySendValue(Object element) {
      return this.channel.trySendValue(element);
   }

   @Override
   public final Object awaitNext(AwaitRequest request) {
      TaskRunner2 channel = this.channel;
      Object result = TaskRunner2.awaitInternal(channel, request);
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final void handleFailure(Throwable cause, boolean handled) {
      // handleException runs only when closeInternal returns false and the failure was not handled
      // already.
      if (!this.channel.closeInternal(cause, false) && !handled) {
         UrlBuilder.handleException(super.context, cause);
      }

   }

   @Override
   public final void onCompleted(Object value) {
      // The cast throws ClassCastException for a value that is not a UnitValue.
      UnitValue unit = (UnitValue)value;
      this.channel.close(null);
   }

   @Override
   public final void cancelInternal(CancellationException cause) {
      this.channel.closeInternal(cause, true);
      this.onCancelled(cause);
   }
}
