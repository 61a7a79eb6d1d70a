/*
 * Abstract base joining SourceContract and ResourceContract, adding no members of its own.
 */
package unnamed;

public abstract class AbstractCompositeSource implements SourceContract, ResourceContract {}
