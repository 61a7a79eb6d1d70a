/*
 * Abstract subclass of ScreenBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractScreenBase extends ScreenBase {}
