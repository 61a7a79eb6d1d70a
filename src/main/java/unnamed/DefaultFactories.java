/*
 * Holds one shared DeleteAction built from fixed arguments when the class loads.
 */
package unnamed;

public abstract class DefaultFactories {
    public static final DeleteAction factory = new DeleteAction(26, new IndexedSupplier(9), new ThumbnailSize(19));
}
