package unnamed

/**
 * Observer of the loaded session list on the session list screen (kind 0): each successful load
 * redraws the list.
 */
class SessionListObserver(private val fragment: SessionListFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if ((value as ContactListState?)?.type == ResourceStatus.SUCCESS) {
            fragment.refreshList()
        }
    }
}
