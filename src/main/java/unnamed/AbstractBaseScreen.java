/*
 * Abstract subclass of BaseScreen that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseScreen extends BaseScreen {
}
