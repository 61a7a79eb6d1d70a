/*
 * Both helpers always throw, either IllegalArgumentException or IllegalStateException with the
 * given message, and never return normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }
}
