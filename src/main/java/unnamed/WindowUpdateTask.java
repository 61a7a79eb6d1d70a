/*
 * Sends a window update carrying a stream id and increment on a framed connection as a deferred
 * task. If the write fails with an IOException, the whole connection is closed with a protocol
 * error.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowUpdateTask implements Function0
{
    public final int streamId;
    public final long increment;
    public final FramedConnection connection;
    
    public WindowUpdateTask(final FramedConnection connection, final int streamID, final long increment) {
        this.connection = connection;
        this.streamId = streamID;
        this.increment = increment;
    }
    
    @Override
    public final Object invoke() {
        final FramedConnection connection = this.connection;
        final int streamId = this.streamId;
        final long increment = this.increment;
        try {
            connection.writer.windowUpdate(streamId, increment);
        }
        catch (IOException ex) {
            final FrameErrorCode protocol_ERROR = FrameErrorCode.PROTOCOL_ERROR;
            // The same error code is passed for both close arguments, along with the failing
            // exception.
            connection.close(protocol_ERROR, protocol_ERROR, ex);
        }
        // Unit is returned whether or not the write succeeded.
        return Unit.INSTANCE;
    }
}
