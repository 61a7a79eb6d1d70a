/*
 * Buffers upstream items in a single-producer, single-consumer queue and replays them downstream
 * on a scheduler worker. The signal methods only enqueue an item or mark the stream done, then
 * call trySchedule, which schedules run only when wip steps from 0 to 1. run delivers items while
 * emitted is below requested, renews demand in batches of limit, and stops through
 * checkTerminated.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureQueueSubscriber extends Subscriber implements Subscription {

    public final Subscriber downstream;
    public final SchedulerWorker worker;
    public final int limit;
    public final QueueSentinels sentinels;

    public final AbstractQueue queue;
    public long emitted;
    public final AtomicLong requested;
    public final AtomicLong wip;
    /**
     * error is written before this volatile flag is set, so a drain that reads done as true also
     * sees the error.
     */
    public volatile boolean done;
    public Throwable error;

    public BackpressureQueueSubscriber(Scheduler scheduler, Subscriber downstream, int capacityHint) {
        this.requested = new AtomicLong();
        this.wip = new AtomicLong();
        this.downstream = downstream;
        this.worker = scheduler.createWorker();
        this.sentinels = QueueSentinels.INSTANCE;
        // A non-positive hint falls back to the default size; for c = 128, limit is 128 - 32 = 96.
        int c = capacityHint > 0 ? capacityHint : BufferSize.DEFAULT_SIZE;
        // replenish upstream demand once three quarters of the buffer have been consumed
        this.limit = c - (c >> 2);
        this.queue = (AbstractQueue) (UnsafeSupport.UNSAFE != null && !UnsafeSupport.DISABLED ? new SpscArrayQueue(c) : new SpscLinkedArrayQueue(c));
        request(c);
    }

    @Override
    public final void onNext(Object t) {
        if (!state.cancelled && !done) {
            Queue q = queue;
            QueueSentinels sentinels = this.sentinels;
            Object o;
            // null values are queued as a sentinel and restored when drained
            if (t == null) {
                sentinels.getClass();
                o = QueueSentinels.NULL_VALUE;
            } else {
                o = t;
            }
            // A failed offer means more items arrived than the queue can hold, and the stream is
            // ended with an error.
            if (!q.offer(o)) {
                onError(new MissingBackpressureException());
            } else {
                trySchedule();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // Signals that arrive after cancel or termination go to the global error hook instead of
        // downstream.
        if (state.cancelled || done) {
            ErrorHooks.report(t);
        } else {
            error = t;
            done = true;
            trySchedule();
        }
    }

    @Override
    public final void onComplete() {
        if (!state.cancelled && !done) {
            done = true;
            trySchedule();
        }
    }

    public final void trySchedule() {
        if (wip.getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public final void run() {
        // Starts at 1 to count the increment that scheduled this run.
        long missed = 1L;
        long e = emitted;
        AbstractQueue q = queue;
        Subscriber subscriber = this.downstream;
        QueueSentinels sentinels = this.sentinels;
        while (true) {
            long r = requested.get();
            while (e != r) {
                // done is read before polling, so if it was already true and the poll then finds
                // the queue empty, no item can still be arriving.
                boolean d = done;
                Object o = q.poll();
                boolean empty = o == null;
                if (checkTerminated(d, empty, subscriber, q)) return;
                if (empty) break;
                sentinels.getClass();
                if (o == QueueSentinels.NULL_VALUE) o = null;
                subscriber.onNext(o);
                e++;
                // After every limit deliveries, a CAS loop subtracts the count from requested
                // unless it is Long.MAX_VALUE, and the same count is requested again. With
                // requested at 200 and limit at 96, requested becomes 104 and request(96) is
                // called.
                if (e == limit) {
                    r = requested.get();
                    while (true) {
                        long u;
                        if (r == Long.MAX_VALUE) {
                            break;
                        }
                        u = r - e;
                        if (u < 0) {
                            throw new IllegalStateException(HashUtils.concat("More produced than requested: ", u));
                        }
                        if (requested.compareAndSet(r, u)) {
                            r = u;
                            break;
                        }
                        r = requested.get();
                    }
                    request(e);
                    e = 0;
                }
            }
            // When demand is used up the loop stops before it polls, so this check can still
            // deliver an error, or completion on an empty queue, without more demand.
            if (e == r && checkTerminated(done, q.isEmpty(), subscriber, q)) return;
            emitted = e;
            // A nonzero result means new signals arrived during this pass, so the drain loops
            // again instead of exiting.
            missed = wip.addAndGet(-missed);
            if (missed == 0) break;
        }
    }

    /**
     * Cancellation is checked first. An error is sent at once and drops any queued items, while
     * completion waits for an empty queue. The worker is disposed in finally, so a subscriber that
     * throws still releases it.
     */
    public final boolean checkTerminated(boolean d, boolean empty, Subscriber subscriber, AbstractQueue q) {
        if (subscriber.state.cancelled) {
            q.clear();
            worker.dispose();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                q.clear();
                try {
                    subscriber.onError(e);
                } finally {
                    worker.dispose();
                }
                return true;
            }
            if (empty) {
                try {
                    subscriber.onComplete();
                } finally {
                    worker.dispose();
                }
                return true;
            }
        }
        return false;
    }

}
