/*
 * Callback with one method, execute, taking no arguments and returning nothing.
 */
package unnamed;

public interface Runnable2 {
   void execute();
}
