/*
 * Single-method contract for producing a ValueEqualityBase through build, taking no arguments.
 */
package unnamed;

public interface Buildable {
  ValueEqualityBase build();
}
