package unnamed

/**
 * Keeps the pages of a pager in step with its position: told by [PageChangeDispatcher] (kind 1) on
 * every page selection and scroll-state change, with whether the data set changed.
 */
interface PagerStateHandler {
    fun onPagerMoved(dataSetChanged: Boolean)
}
