/*
 * Abstract subclass of ExtensionBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseEmptyExtension extends ExtensionBase {
}
