/*
 * Throwable base type whose concrete subclasses each report an error code.
 */
package unnamed;

public abstract class BaseApiError extends Throwable {

    public abstract String getErrorCode();
}
