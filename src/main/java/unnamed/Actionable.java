/*
 * Declares one operation, execute, which takes no input and returns nothing.
 */
package unnamed;

public interface Actionable {
  void execute();
}
