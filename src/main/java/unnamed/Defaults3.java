/*
 * Holds one shared ComposableContent4 built from a fixed numeric key, ComposableBlocks.block and
 * false.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ComposableContent4 defaultOptions = new ComposableContent4(1887923751, ComposableBlocks.block, false);
}
