/*
 * Shares a single stateless policy instance through INSTANCE.
 */
package unnamed;

public final class SingletonPolicy implements Policy
{
    public static final SingletonPolicy INSTANCE;
    
    static {
        INSTANCE = new SingletonPolicy();
    }
}
