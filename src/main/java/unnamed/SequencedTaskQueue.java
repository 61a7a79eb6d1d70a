/*
 * Holds queue state: a context and a factory, its own lock object, a scheduled flag that starts
 * false, and a task vector backed at first by a 16-slot Task array.
 */
package unnamed;

public final class SequencedTaskQueue {
   public boolean scheduled;
   public final TaskContext context;
   public final ProviderFactory6 factory;
   public final Object lock;
   public final ItemVector tasks;

   public SequencedTaskQueue(TaskContext context, ProviderFactory6 factory) {
      this.context = context;
      this.factory = factory;
      this.lock = new Object();
      this.tasks = new ItemVector(new Task[16]);
   }
}
