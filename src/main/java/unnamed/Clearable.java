/*
 * Contract for types that can empty themselves through clear.
 */
package unnamed;

public interface Clearable {
  void clear();
}
