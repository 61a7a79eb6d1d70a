/*
 * Wraps an optional user error message. EMPTY is the shared instance that carries none.
 */
package unnamed;

public final class EmptyStateHolder extends DelegateHolder2 {

    public static final EmptyStateHolder EMPTY = new EmptyStateHolder(null);

    public EmptyStateHolder(final UserErrorMessage message) {

        super(message);
    }
}
