/*
 * Combines ValueSource and MutableSharedSource; the saved-state store casts its flows to this
 * type.
 */
package unnamed;

public interface SavedStateEntry
        extends ValueSource, MutableSharedSource {
}
