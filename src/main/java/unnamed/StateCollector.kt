package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jalvomex.eld.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The catalog screen's (CatalogProductsFragment) collectors of its view model's states, kind 0 the
 * list's, 1 the detail's, 2 the status's: while the view lifecycle is at least [state], a loading
 * state shows the screen's progress, an error hides it and shows the message under the tag of the
 * kind's state, any other state hides the progress.
 */
class StateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val fragment: CatalogProductsFragment,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = when (kind) {
            0 -> "catalog-list-state"
            1 -> "catalog-detail-state"
            else -> "catalog-status-state"
        }
        owner.repeatOnLifecycle(state) {
            flow.collect { value ->
                val result = value as UiState<*>?
                if (result != null) {
                    when (result.status) {
                        ResourceStatus.LOADING -> fragment.setLoading(true)
                        ResourceStatus.ERROR -> {
                            fragment.setLoading(false)
                            fragment.showMessage(fragment.getString(R.string.error), result.message, tag)
                        }
                        else -> fragment.setLoading(false)
                    }
                }
            }
        }
    }
}
