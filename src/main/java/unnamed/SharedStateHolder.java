/*
 * Holds one process-wide shared value, created from InitialValues.DEFAULT when the class is
 * initialised.
 */
package unnamed;

public abstract class SharedStateHolder {
   public static final SharedValue stateFlow = SharedValues.create(InitialValues.DEFAULT);
}
