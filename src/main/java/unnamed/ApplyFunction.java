/*
 * Single-method callback that maps one object to another object.
 */
package unnamed;

public interface ApplyFunction {
   Object apply(Object input);
}
