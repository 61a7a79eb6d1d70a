/*
 * Single-method contract that maps a ListenerHolder to a SelectionRange.
 */
package unnamed;

public interface ValueConverter {
    SelectionRange convert(ListenerHolder listenerHolder);
}
