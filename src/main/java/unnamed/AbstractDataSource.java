/*
 * Abstract base that adds nothing to AnnVarLenDataSource and leaves every member to subclasses.
 */
package unnamed;

public abstract class AbstractDataSource implements AnnVarLenDataSource {
}
