/*
 * Coroutine that wakes a given thread when it completes. That thread is presumably parked waiting
 * for the result, and the event loop is stored with it.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ThreadResumeContinuation extends CoroutineBase {
    public final Thread thread;
    public final ParkingEventLoop eventLoop;

    public ThreadResumeContinuation(CoroutineContext parentContext, Thread thread, ParkingEventLoop eventLoop) {
        super(parentContext, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread current = Thread.currentThread();
        Thread target = thread;
        // When completion runs on the target thread itself, it is not parked, so no unpark is
        // needed.
        if (!Intrinsics.areEqual(current, target)) {
            LockSupport.unpark(target);
        }
    }
}
