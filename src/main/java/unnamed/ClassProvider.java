/*
 * Declares one method that returns a Class object to its caller.
 */
package unnamed;

public interface ClassProvider {
    Class getTargetClass();
}
