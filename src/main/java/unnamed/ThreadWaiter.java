/*
 * Node in a linked chain of threads waiting on a PendingFuture. The no-argument constructor
 * records the current thread, while SENTINEL records none.
 */
package unnamed;

public final class ThreadWaiter {
   public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
   public volatile Thread waiterThread;
   public volatile ThreadWaiter next;

   public ThreadWaiter() {
      PendingFuture.HELPER.storeThread(this, Thread.currentThread());
   }

   // Creates a waiter without recording a thread.
   public ThreadWaiter(int marker) {
   }
}
