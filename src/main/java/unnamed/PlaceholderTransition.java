/*
 * Names three transitions between items and placeholders, including a placeholder that changes
 * position.
 */
package unnamed;

public enum PlaceholderTransition {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE;

    private PlaceholderTransition() {
    }
}
