/*
 * Wraps a subscriber for the given scheduler: for a WorkerFactory or InlineScheduler it returns
 * the subscriber unchanged. Otherwise it builds a BackpressureQueueSubscriber from the scheduler,
 * subscriber and buffer size, wires it to its downstream, and returns that wrapper.
 */
package unnamed;

public final class DeferredWrapper implements MarkerInterface3 {

    public final ExecutionScheduler source;
    public final int bufferSize;

    public DeferredWrapper(ExecutionScheduler scheduler, int bufferSize) {
        this.source = scheduler;
        // A zero or negative size is replaced by BufferSize.defaultSize, so the stored bufferSize
        // is the default in those cases.
        if (bufferSize <= 0) {
            bufferSize = BufferSize.defaultSize;
        }
        this.bufferSize = bufferSize;
    }

    @Override
    public final Object transform(Object subscriber) {
        ExecutionScheduler source = this.source;
        if (source instanceof WorkerFactory || source instanceof InlineScheduler) {
            return (StreamSink) subscriber;
        } else {
            BackpressureQueueSubscriber queueSubscriber = new BackpressureQueueSubscriber(source, (StreamSink) subscriber, bufferSize);
            MultiTypeHolder parent = new MultiTypeHolder(16, queueSubscriber);
            StreamSink downstream = queueSubscriber.downstream;
            // The downstream first gets a cancellation holder wrapping the queue subscriber, and
            // then has the worker and the queue subscriber attached, in that order.
            downstream.setCancellation(parent);
            downstream.attach(queueSubscriber.worker);
            downstream.attach(queueSubscriber);
            return queueSubscriber;
        }
    }
}
