/*
 * Provides one shared DefaultInstance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance extends AuthTokenHelper {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
