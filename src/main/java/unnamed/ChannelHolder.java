/*
 * Pairs a DROP_OLDEST event flow with a replaceable ViewportHint listener.
 */
package unnamed;

public final class ChannelHolder {
    public final EventFlow channel = EventFlows.create(0, 2, OverflowStrategy.DROP_OLDEST);
    public ViewportHint listener;
}
