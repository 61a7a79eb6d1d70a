/*
 * An abstract subclass of ua4 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseModel extends ua4 {
}
