/*
 * Provides one shared StateBase instance that adds no state or behavior.
 */
package unnamed;

public final class DefaultSingleton extends StateBase {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
