/*
 * Wraps segment creation as a two-argument function object. The single CREATE_SEGMENT instance
 * takes a numeric segment id and the previous ChannelSegment, and returns a new segment that links
 * back to that previous segment and shares its channel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends BindingInflater implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        ChannelSegment channelSegment = (ChannelSegment) previous;
        ChannelSegment sentinel = SegmentFactory.SENTINEL_SEGMENT;
        CompletableTask completableTask = channelSegment.channel;
        // Fails at once if the previous segment has no channel, because the new segment is built
        // around that same channel.
        Intrinsics.checkNotNull(completableTask);
        return new ChannelSegment(longValue, channelSegment, completableTask, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
