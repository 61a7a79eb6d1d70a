/*
 * Gives subclasses a no-argument constructor that passes null for both ListHolderBase constructor
 * arguments.
 */
package unnamed;

public abstract class AbstractBase extends ListHolderBase {
    protected AbstractBase() {
        super(null, null);
    }
}
