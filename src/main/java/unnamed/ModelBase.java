/*
 * Abstract base that adds nothing to EmptyResources.
 */
package unnamed;

public abstract class ModelBase extends EmptyResources {
}
