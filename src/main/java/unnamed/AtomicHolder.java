/*
 * Pairs an initially empty atomic reference with a coroutine lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference reference = new AtomicReference(null);
    public final CoroutineLock lock = CoroutineLocks.create();
}
