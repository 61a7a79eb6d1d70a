/*
 * Abstract subtype of BaseType that adds no members, so only concrete subclasses can be
 * instantiated.
 */
package unnamed;

public abstract class ExtendedBase extends BaseType {
}
