/*
 * Abstract subclass of AbstractShared that adds no members of its own.
 */
package unnamed;

public abstract class SharedBase extends AbstractShared {}
