/*
 * Concrete ApiException subtype that passes both strings unchanged to its superclass.
 */
package unnamed;

public final class ApiErrorException extends ApiException
{
    public ApiErrorException(final String s, final String s2) {
        super(s, s2);
    }
}
