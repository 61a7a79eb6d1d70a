package unnamed;

/**
 * Receives expand and collapse events of an action view.
 */
public interface OnActionViewListener {
    /**
     * Called when the action view is expanded.
     */
    void onActionViewExpanded();

    /**
     * Called when the action view is collapsed.
     */
    void onActionViewCollapsed();
}
