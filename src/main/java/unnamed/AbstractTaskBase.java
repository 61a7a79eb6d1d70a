/*
 * Declares an abstract subtype of BaseFragmentState with no members of its own, for other classes
 * to extend.
 */
package unnamed;

public abstract class AbstractTaskBase extends BaseFragmentState {
}
