/*
 * Handles each PendingResult by placing this observer's subscription into the holder's atomic
 * disposable slot, scheduling the subscription's action on the response handler's worker, and then
 * calling onCompleted on the holder. If the slot already holds NoOpCallback, the holder counts as
 * disposed and the subscription is unsubscribed instead of attached. A null subscription throws
 * IllegalArgumentException before any of this happens.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver implements ValueConsumer {
   public final ResponseHandler responseHandler;
   public final AtomicDisposableRef subscription;

   public SubscribeOnObserver(ResponseHandler handler, AtomicDisposableRef subscription) {
      this.responseHandler = handler;
      this.subscription = subscription;
   }

   @Override
   public final void accept(Object value) {
      PendingResult result = (PendingResult)value;
      DisposableHolder holder = (DisposableHolder)result.holder;
      AtomicDisposableRef subscription = this.subscription;
      if (subscription != null) {
         AtomicReference reference = (AtomicReference)holder.disposable;

         // Attach the subscription unless the holder was already disposed
         Requestable current;
         do {
            current = (Requestable)reference.get();
            if (current == NoOpCallback.INSTANCE) {
               subscription.unsubscribe();
               // Leaving the loop here still lets the scheduling check and onCompleted run below.
               break;
            }
         } while(!reference.compareAndSet(current, subscription));

         Worker2 worker = (Worker2)this.responseHandler.worker;
         Requestable state = (Requestable)subscription.get();
         if (state != AnimatableKt.DISPOSED) {
            MarkerSubscription pending = DisposedMarker.PENDING;
            // Scheduling happens only while the state is exactly PENDING, so a disposed or already
            // scheduled subscription is left alone.
            if (state == pending) {
               Requestable scheduled = worker.schedule(subscription.action);
               // If the state moved away from PENDING while scheduling, for example through
               // disposal, the newly scheduled work is unsubscribed so it does not run.
               if (!subscription.compareAndSet(pending, scheduled)) {
                  scheduled.unsubscribe();
               }
            }
         }

         ((DisposableHolder)result.holder).onCompleted();
      } else {
         throw new IllegalArgumentException("Subscription can not be null");
      }
   }
}
