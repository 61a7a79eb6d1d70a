/*
 * Holds the state of BufferedFileReader.readData across suspension. invokeSuspend stores the
 * resumed result in buffer, sets the sign bit of resumeState and re-enters readData with this
 * continuation.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public Object buffer;
    public int resumeState;
    public FileOutputStream outputStream;
    public long offset;

    @Override
    public final Object invokeSuspend(Object object) {
        buffer = object;
        resumeState |= Integer.MIN_VALUE;
        return BufferedFileReader.readData(null, this);
    }

    public FileWriteContinuation(Continuation continuation) {
        super(continuation);
    }
}
