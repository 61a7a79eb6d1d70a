/*
 * Pairs a reentrant lock with a mutable count; the class itself never takes the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock locked = new ReentrantLock();
    public int count;
}
