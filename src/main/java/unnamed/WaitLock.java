package unnamed;

/**
 * A wait on the user's answer: the waiter holds waiting while it waits on lock, and whoever has the
 * answer clears waiting and notifies the lock.
 */
public final class WaitLock {
    public final Object lock = new Object();
    public boolean waiting;
}
