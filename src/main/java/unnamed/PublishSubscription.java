/*
 * Links one subscriber to a PublishSubject. The inherited AtomicLong holds the total requested,
 * and Long.MIN_VALUE marks cancellation. onValue adds requests, and onNext compares the total with
 * the emitted count. onNext then either forwards the value or cancels and signals a
 * MissingBackpressureException. cancel removes this object from its parent once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class PublishSubscription extends AtomicLong implements LongValueListener, Requestable, Observer {
   /**
    * Count of values forwarded, read and written only in onNext and compared against the requested
    * total.
    */
   public long emitted;
   public final PublishSubject parent;
   public final Subscriber subscriber;

   public PublishSubscription(PublishSubject parent, Subscriber subscriber) {
      this.parent = parent;
      this.subscriber = subscriber;
   }

   @Override
   public void onNext(Object value) {
      long p = this.get();
      if (p != -9223372036854775808L) {
         long e = this.emitted;
         Observer w = this.subscriber;
         if (p != e) {
            this.emitted = e + 1L;
            w.onNext(value);
         } else {
            // Cancelling first removes this from the parent and makes later onNext, onError and
            // onComplete calls no-ops.
            this.cancel();
            w.onError(new MissingBackpressureException("PublishSubject: could not emit value due to lack of requests"));
         }
      }

   }

   @Override
   public void onError(Throwable t) {
      if (this.get() != -9223372036854775808L) {
         this.subscriber.onError(t);
      }

   }

   @Override
   public void onComplete() {
      if (this.get() != -9223372036854775808L) {
         this.subscriber.onComplete();
      }

   }

   @Override
   public boolean isCancelled() {
      return this.get() == -9223372036854775808L;
   }

   @Override
   public void cancel() {
      // getAndSet lets only the first cancel see a live value, so removeObserver runs once.
      long current = this.getAndSet(-9223372036854775808L);
      if (current != -9223372036854775808L) {
         this.parent.removeObserver(this);
      }

   }

   @Override
   public void onValue(long amount) {
      if (amount < 0L) {
         throw new IllegalArgumentException(Strings.concat("n >= 0 required but it was ", amount));
      } else if (amount != 0L) {
         long current;
         do {
            current = this.get();
            if (current == -9223372036854775808L) {
               break;
            }

            long update = current + amount;
            // Adding can overflow negative, so the total is capped: Long.MAX_VALUE - 1 plus 5
            // becomes Long.MAX_VALUE.
            if (update < 0L) {
               update = Long.MAX_VALUE;
            }

            if (this.compareAndSet(current, update)) {
               break;
            }
         } while(current != -9223372036854775808L);
      }

   }
}
