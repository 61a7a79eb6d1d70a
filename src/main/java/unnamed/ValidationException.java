/*
 * Checked exception whose message constructor rejects an empty detail message through
 * SerialKindBase.requireNotEmpty.
 */
package unnamed;

public final class ValidationException extends Exception
{

    public ValidationException()
    {
    }

    public ValidationException(String str)
    {
        super(str);
        SerialKindBase.requireNotEmpty(str, "Detail message must not be empty");
    }
}
