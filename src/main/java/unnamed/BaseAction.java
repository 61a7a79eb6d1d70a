/*
 * Declares one abstract perform method that each concrete action subclass implements.
 */
package unnamed;

public abstract class BaseAction
{
    public abstract void perform();
}
