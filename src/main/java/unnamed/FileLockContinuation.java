/*
 * Coroutine continuation that keeps the locals of FileLockHolder.acquire (a pending action, an
 * input stream, a file lock and a flag) across suspensions, so that the call can resume where it
 * stopped.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLockContinuation extends ContinuationImpl {
    public PendingAction L$0;
    public FileInputStream L$1;
    public FileLock L$2;
    public boolean Z$0;
    public int label;
    public final FileLockHolder this$0;
    public Object result;

    public FileLockContinuation(FileLockHolder holder, Continuation continuation) {
        super(continuation);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption when acquire is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.acquire(null, this);
    }
}
