/*
 * A single shared UI state with no fields, reached through instance.
 */
package unnamed;

public final class EmptyState extends UiState {
    public static final EmptyState instance = new EmptyState();
}
