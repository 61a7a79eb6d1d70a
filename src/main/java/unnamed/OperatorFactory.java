/*
 * Wraps each incoming Subscriber in a BufferedSubscriber built with the default alignment options,
 * registers it as the subscription, sets its drainer as producer and returns it.
 */
package unnamed;

public final class OperatorFactory implements MarkerInterface3 {
    public final AlignmentDefaults defaultOptions = AlignmentDefaults.DEFAULT;

    @Override // unnamed.MarkerInterface3
    public final Object apply(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        BufferedSubscriber bufferedSubscriber = new BufferedSubscriber(subscriber, this.defaultOptions);
        subscriber.onSubscribe(bufferedSubscriber);
        subscriber.setProducer(bufferedSubscriber.drainer);
        return bufferedSubscriber;
    }
}
