/*
 * Channel interface with two plain reads that return a long and two suspending calls that take a
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataChannel {
    long readShort(int offset, long size);

    long readRange(int offset, long range, long limit);

    Object readSuspend(long bytesToSkip, Continuation continuation);

    Object writeSuspend(long upperLimit, long range, Continuation continuation);
}
