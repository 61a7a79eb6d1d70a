/*
 * Turns a StateStream into a ValueStream. Collecting wraps the downstream collector in a
 * ForwardingCollector that shares this object's channel holder, then hands the wrapper to the
 * source. Mode 0 gives the wrapper the flag 0, and any other mode gives it 2.
 */
package unnamed;

public final class CoroutineStarter implements ValueStream {
    public final int mode;
    public final StateStream source;
    public final ChannelHolder channelHolder;

    public CoroutineStarter(StateStream stateStream, ChannelHolder channelHolder, int i) {
        this.mode = i;
        this.source = stateStream;
        this.channelHolder = channelHolder;
    }

    @Override // unnamed.ValueStream
    public final Object collect(ValueCollector collector, ContinuationHandle completion) {
        int i = this.mode;
        if (i != 0) {
            ForwardingCollector forwardingCollector = new ForwardingCollector(collector, this.channelHolder, 2);
            this.source.collect(forwardingCollector, completion);
            return SuspendState.COROUTINE_SUSPENDED;
        }
        ForwardingCollector forwardingCollector2 = new ForwardingCollector(collector, this.channelHolder, 0);
        this.source.collect(forwardingCollector2, completion);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
