/*
 * Holds one shared composable content instance, built once at class load, that wraps
 * ImageErrorContent.
 */
package unnamed;

public abstract class ComposableSingletons2 {
    public static final ComposableContent4 errorContent;

    static {
        ImageErrorContent content = ImageErrorContent.INSTANCE;
        errorContent = new ComposableContent4(900169796, content, false);
    }
}
