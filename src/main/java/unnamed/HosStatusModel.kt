package unnamed

/**
 * The logs tab's screen state: the day range of [DayRangeState] plus the visibility of the header,
 * the secondary button and the action button (View visibility values), whether editing is locked
 * (coDriverVisible: the truck moves, its engine is off or the box records driving), and the
 * message line.
 */
data class HosStatusModel(
    @JvmField val viewMode: Int,
    @JvmField val contentMode: Int,
    @JvmField val visibleDuration: Long,
    @JvmField val stickyDuration: Long,
    @JvmField val maxDuration: Long,
    @JvmField val displayMode: Int,
    @JvmField val moveVisibility: Int,
    @JvmField val editingMode: Int,
    @JvmField val coDriverVisible: Boolean,
    @JvmField val message: String?
) : DayRangeState(viewMode, contentMode, visibleDuration, stickyDuration, maxDuration) {
    /** Rows take the edit control's tap and the long press while editing is not locked. */
    @JvmField val clickEnabled: Boolean = !coDriverVisible
}
