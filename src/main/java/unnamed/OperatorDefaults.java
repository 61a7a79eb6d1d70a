/*
 * Holds one shared OperatorFactory, created when the class is initialised.
 */
package unnamed;

public abstract class OperatorDefaults {
    public static final OperatorFactory defaults = new OperatorFactory();
}
