/*
 * Declares a function type taking three untyped arguments and returning an untyped result.
 */
package unnamed;

public interface BindingInflater extends FunctionBase {
   Object invoke(Object first, Object second, Object third);
}
