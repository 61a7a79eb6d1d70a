/*
 * Subscriber that buffers completion, values and errors in a shared PendingQueue until an observer
 * is attached, then forwards them directly. Before that switch, each callback turns its signal
 * into a queue entry and hands it to emit: a COMPLETE sentinel, a NULL_VALUE marker for null, or
 * an ErrorWrapper. emit drains the buffer through QueueSentinels.deliver once it has taken the
 * emitting role.
 */
package unnamed;

public final class ResultObserverSubscriber extends BaseSubscriber {
    public static final SubscriberCompanion COMPANION = new SubscriberCompanion();
    /**
     * Set once this subscriber takes the emitting role in emit. After that, callbacks skip the
     * buffer and go straight to the attached observer.
     */
    public boolean passThrough;
    public final PendingQueue pendingQueue;

    public ResultObserverSubscriber(PendingQueue pendingQueue) {
        super(15, new ObserverSource(0, pendingQueue));
        this.pendingQueue = pendingQueue;
    }

    @Override
    public final void onComplete() {
        boolean forward = this.passThrough;
        PendingQueue queue = this.pendingQueue;
        if (forward) {
            ((EventObserver) queue.get()).onComplete();
            return;
        }
        queue.sentinels.getClass();
        emit(QueueSentinels.COMPLETE);
    }

    @Override
    public final void onNext(Object obj) {
        boolean forward = this.passThrough;
        PendingQueue queue = this.pendingQueue;
        if (forward) {
            ((EventObserver) queue.get()).onNext(obj);
            return;
        }
        queue.sentinels.getClass();
        // Null is replaced by a marker because a null poll result is what ends the drain loop in
        // emit.
        emit(obj == null ? QueueSentinels.NULL_VALUE : obj);
    }

    @Override
    public final void onError(Throwable th) {
        boolean forward = this.passThrough;
        PendingQueue queue = this.pendingQueue;
        if (forward) {
            ((EventObserver) queue.get()).onError(th);
            return;
        }
        queue.sentinels.getClass();
        emit(new ErrorWrapper(th));
    }

    // buffers the value and, once an observer is attached, drains the buffer to it
    public final void emit(Object obj) {
        // Adding to the buffer and checking the role happen under the guard lock, so the queue's
        // emitting flag is set once and only by the subscriber that finds it clear.
        synchronized (this.pendingQueue.guard) {
            this.pendingQueue.buffer.add(obj);
            if (this.pendingQueue.get() != null) {
                PendingQueue queue = this.pendingQueue;
                if (!queue.emitting) {
                    this.passThrough = true;
                    queue.emitting = true;
                }
            }
        }
        // The drain runs outside the lock and stops at the first empty poll.
        if (this.passThrough) {
            while (true) {
                Object next = this.pendingQueue.buffer.poll();
                if (next == null) {
                    return;
                }
                PendingQueue queue = this.pendingQueue;
                QueueSentinels sentinels = queue.sentinels;
                EventObserver observer = (EventObserver) queue.get();
                sentinels.getClass();
                QueueSentinels.deliver(observer, next);
            }
        }
    }
}
