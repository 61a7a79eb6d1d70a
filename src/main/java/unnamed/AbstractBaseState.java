/*
 * Empty abstract subclass of BaseFragmentState that adds no members or behaviour.
 */
package unnamed;

public abstract class AbstractBaseState extends BaseFragmentState {
}
