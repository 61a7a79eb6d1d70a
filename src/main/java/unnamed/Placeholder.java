/*
 * Exposes its single shared instance through INSTANCE and declares nothing beyond BasePlaceholder.
 */
package unnamed;

public final class Placeholder extends BasePlaceholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
