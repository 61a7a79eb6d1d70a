package unnamed;

/**
 * Callback for when a group in an expandable list collapses.
 */
public interface OnGroupCollapseListener {
    /**
     * Invoked when a group has been collapsed.
     * 
     * @param groupPosition The group position that was collapsed
     */
    void onGroupCollapse(int groupPosition);
}
