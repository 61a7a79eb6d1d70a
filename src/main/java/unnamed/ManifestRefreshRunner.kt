package unnamed

import android.view.View
import androidx.lifecycle.asFlow
import androidx.paging.LoadState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Jobs the catalog screen (CatalogProductsFragment) runs on its binding in its own scope, beside
 * ConnectTruckLoader. Kind 0: the list shows once its first load has ended without an error; while
 * that load runs or after it failed only the header above the list (the binding's frame) tells its
 * state. Kind 1: each new search text brings the list back to its top.
 */
class ManifestRefreshRunner(
    private val fragment: CatalogProductsFragment,
    private val binding: FragmentScreenConnectTruckBinding,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.getCatalogAdapter().loadStateFlow.collectLatest { loadStates ->
                val refreshState = loadStates.refresh
                binding.recyclerView.visibility =
                    if (refreshState is LoadState.Loading || refreshState is LoadState.Error) View.INVISIBLE else View.VISIBLE
            }
            else -> fragment.getViewModel().queryText.asFlow().collectLatest {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
