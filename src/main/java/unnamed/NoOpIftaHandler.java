/*
 * Exposes a single shared instance of an IftaHandler subclass that adds nothing.
 */
package unnamed;

public final class NoOpIftaHandler extends IftaHandler {
    public static final NoOpIftaHandler INSTANCE = new NoOpIftaHandler();
}
