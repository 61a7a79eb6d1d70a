/*
 * Final subclass of AuthTokenHelper that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSubclass extends AuthTokenHelper {
}
