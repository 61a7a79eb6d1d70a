/*
 * DataChannel that ignores all of its arguments: both read calls return 0, and both suspend calls
 * return a VelocityValue of 0 straight away without using the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ZeroValueProvider implements DataChannel {

    @Override
    public final long readRange(int length, long minX, long maxX) {
        return 0L;
    }

    @Override
    public final long readShort(int length, long maxValue) {
        return 0L;
    }

    @Override
    public final Object readSuspend(long j, Continuation continuation) {
        return new VelocityValue(0L);
    }

    @Override
    public final Object writeSuspend(long j, long j2, Continuation continuation) {
        return new VelocityValue(0L);
    }
}
