/*
 * Declares a single copy operation whose result is again a Copyable.
 */
package unnamed;

public interface Copyable {
   Copyable copy();
}
