/*
 * Builds one shared DelegatingFactory around LocalDefaultProvider.DEFAULT when the class
 * initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final DelegatingFactory defaultValue;

    static {
        LocalDefaultProvider local = LocalDefaultProvider.DEFAULT;
        defaultValue = new DelegatingFactory(local);
    }
}
