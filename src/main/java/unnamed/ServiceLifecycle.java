/*
 * Contract for a component with a start operation and a shutdown operation.
 */
package unnamed;

public interface ServiceLifecycle {
   void shutdown();

   void start();
}
