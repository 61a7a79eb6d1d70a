package unnamed;

/**
 * Channel with offset-based reads and suspending skip and write.
 */
public interface DataChannel {
    long readShort(int offset, long size);

    long readRange(int offset, long range, long limit);

    Object readSuspend(long bytesToSkip, Continuation2 continuation);

    Object writeSuspend(long upperLimit, long range, Continuation2 continuation);
}
