/*
 * Broadcasts events to many subscribers and keeps the current subscriber array in the atomic
 * reference itself. Subscribing and removing replace the whole array through compare-and-set retry
 * loops, so deliveries iterate over a stable snapshot without locks. A terminal call swaps in
 * TERMINATED and delivers to the subscribers it took. Any later subscriber gets the stored error
 * or completion at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject extends AtomicReference implements MarkerInterface, EventObserver {
    /**
     * Both markers are empty arrays told apart only by identity: EMPTY means there are no
     * subscribers, and TERMINATED means a terminal event was sent.
     */
    public static final PublishSubscription[] EMPTY = new PublishSubscription[0];
    public static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
    public Throwable error;

    @Override
    public final void onComplete() {
        // getAndSet hands the subscribers to only one terminal call; a repeat call sees the empty
        // TERMINATED array and notifies nobody.
        for (PublishSubscription onComplete : (PublishSubscription[]) getAndSet(TERMINATED)) {
            onComplete.onComplete();
        }
    }

    public final void removeObserver(PublishSubscription publishSubscription) {
        while (true) {
            PublishSubscription[] current = (PublishSubscription[]) get();
            if (current == TERMINATED) {
                return;
            }
            PublishSubscription[] next = EMPTY;
            if (current == next) {
                break;
            }
            int length = current.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index] == publishSubscription) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return;
            }
            // When one subscriber is left, the shared EMPTY array is used. Example: length 3 and
            // index 1 copy element 0, then element 2 into slot 1.
            if (length != 1) {
                next = new PublishSubscription[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, length - index - 1);
            }
            // The array changed after it was read, so the loop starts again from the new array.
            if (compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public final void subscribeActual(Object obj) {
        EventSubscriber subscriber = (EventSubscriber) obj;
        PublishSubscription publishSubscription = new PublishSubscription(this, subscriber);
        // The subscriber gets its subscription before it is added and may cancel in the meantime;
        // the check after the add then removes it again.
        subscriber.onSubscribe(publishSubscription);
        subscriber.setCancellable(publishSubscription);
        PublishSubscription[] current;
        PublishSubscription[] next;
        do {
            current = (PublishSubscription[]) get();
            if (current == TERMINATED) {
                Throwable th = this.error;
                if (th != null) {
                    subscriber.onError(th);
                    return;
                }
                subscriber.onComplete();
                return;
            }
            int length = current.length;
            next = new PublishSubscription[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = publishSubscription;
        } while (!compareAndSet(current, next));
        if (publishSubscription.isCancelled()) {
            removeObserver(publishSubscription);
        }
    }

    @Override
    public final void onNext(Object obj) {
        for (PublishSubscription publishSubscription : (PublishSubscription[]) get()) {
            publishSubscription.onNext(obj);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ArrayList arrayList = null;
        this.error = th;
        // Each subscriber is told even if an earlier one throws; the thrown errors are gathered
        // and passed to throwCollected after the loop.
        for (PublishSubscription publishSubscription : (PublishSubscription[]) getAndSet(TERMINATED)) {
            try {
                publishSubscription.onError(th);
            } catch (Throwable th2) {
                if (arrayList == null) {
                    arrayList = new ArrayList(1);
                }
                arrayList.add(th2);
            }
        }
        DriverUtils.throwCollected(arrayList);
    }
}
