/*
 * Runs in order: skips bytesToSkip bytes from source, writes a stream reset with ErrorCode.CANCEL,
 * then removes streamId from the connection's current push requests.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Discards incoming data on {@code streamId} and cancels the stream.
 */
public final class SkipStreamTask implements Function0 {
    public final Connection connection;
    public final int streamId;
    public final Source source;
    public final int bytesToSkip;

    public SkipStreamTask(Connection connection, int streamId, Source source, int bytesToSkip,
                   boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.bytesToSkip = bytesToSkip;
    }

    @Override
    public final Object invoke() {
        try {
            // getClass() throws NullPointerException when pushObserver is null, before any bytes
            // are skipped.
            connection.pushObserver.getClass();
            source.skip(bytesToSkip);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            // The removal runs while holding the connection's monitor.
            synchronized (connection) {
                connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
