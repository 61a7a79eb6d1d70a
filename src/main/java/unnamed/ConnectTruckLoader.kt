package unnamed

import androidx.paging.LoadState
import com.jalvomex.eld.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Jobs the catalog screen (CatalogProductsFragment) runs in its own scope. Kind 1: follows the
 * product list's load states and shows the first load's state in the header; when the list came
 * back empty the header says so, naming the search text if there is one.
 * Kind 0 does nothing.
 */
class ConnectTruckLoader(
    private val fragment: CatalogProductsFragment,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> fragment.getCatalogAdapter().loadStateFlow.collectLatest { loadStates ->
                val refreshState = loadStates.refresh
                var message = ""
                // A message is chosen only when the first load neither runs nor failed and the
                // list is empty.
                if (refreshState !is LoadState.Loading && refreshState !is LoadState.Error &&
                    fragment.getCatalogAdapter().itemCount == 0
                ) {
                    val searchQuery = fragment.getViewModel().queryText.value as String?
                    message = if (!searchQuery.isNullOrEmpty()) {
                        fragment.getString(R.string.no_search_result_for, searchQuery).trim()
                    } else {
                        fragment.getString(R.string.no_results)
                    }
                }
                fragment.headerAdapter.update(refreshState, message)
            }
        }
    }
}
