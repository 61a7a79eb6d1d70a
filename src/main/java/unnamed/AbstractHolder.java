/*
 * Base type whose subclasses each supply their key parameters through params().
 */
package unnamed;

public abstract class AbstractHolder {

    public abstract KeyParams params();

}
