package unnamed

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Cases 0, 2 and 3 moved out of AccountSelectionCoroutine with their lines unchanged: copied-library
 * code (the account picker's selection logging, a batched async fetch, a remote loader) that no app
 * code constructs (the only caller, ClockSync, passes case 1; AccountPickerStateHandler is itself a
 * library copy) and whose library classes are not public. Kept as a repeat, out of the build.
 */
internal class AccountSelectionCoroutineLibraryCopy(
    private val caseId: Int,
    private val flag: Boolean,
    private val state: Any?,
    private val collection: Any?,
    private val extra: Any?,
    private val viewModel: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> selectAccounts()

            2 -> collectResults(scope)

            else -> refreshAccounts()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun selectAccounts() {
        val viewModelObj = viewModel as AccountPickerViewModel
        val setA = collection as Set<String>
        val setB = extra as Set<String>

        // Only a single-item difference in either direction is logged, so bulk changes such as
        // select-all produce no event.
        val toAdd = setA.subtract(setB)
        val toRemove = setB.subtract(setA)

        if (toAdd.size == 1) {
            viewModelObj.f.logEvent(
                SelectionPayload(
                    toAdd.first(),
                    true,
                    flag
                )
            )
        }

        if (toRemove.size == 1) {
            viewModelObj.f.logEvent(
                SelectionPayload(
                    toRemove.first(),
                    false,
                    flag
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectResults(scope: CoroutineScope): Result<List<Any?>> {
        val source = extra
        val request = viewModel
        // All requests run concurrently in the given scope and are awaited before any result is
        // inspected.
        val resultsList = (collection as List<*>).map { item ->
            scope.async {
                fetchItems(source, request, item)
            }
        }.awaitAll()
        val list1 = mutableListOf<Any?>()
        for (result in resultsList) {
            val error = result.exceptionOrNull()
            if (error == null) {
                list1.addAll(result.getOrNull() as List<Any?>)
            } else if (!flag) {
                // Without the flag a single failed request fails the whole batch
                return Result.failure(error)
            }
        }
        return Result.success(list1)
    }

    private suspend fun refreshAccounts(): Any? =
        if (!flag) null
        else (state as RemoteLoader).load(
            collection as LoadRequest,
            extra as LoadOptions,
            viewModel as String
        )
}
