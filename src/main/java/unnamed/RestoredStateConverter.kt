/*
 * For classId 26, compares the append state in the incoming CombinedLoadStates with the one the
 * adapter last saw, notifies position 0 of a removal, insertion or change, then stores the new
 * state. Any other classId throws.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callbacks shared by several features; [classId] selects the behaviour.
 * The copied-library branches moved to RestoredStateConverterLibraryCopy.kt; classId 26 stays here.
 */
class RestoredStateConverter : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val classId: Int

    @JvmField
    val captured: Any?

    constructor(classId: Int, captured: Any?) : super(1) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(value: Any?): Any? {
        val target = captured
        return when (classId) {
            26 -> {
                val loadStates = value as CombinedLoadStates
                val adapter = target as DocumentListAdapter
                val loadState = loadStates.append
                // With displayLoadStateAsItem deciding whether a row is shown, the before/after
                // pair picks the notification: shown to hidden removes, hidden to shown inserts,
                // shown to shown changes, and hidden to hidden sends nothing.
                if (adapter.first != loadState) {
                    val wasShown = DocumentListAdapter.displayLoadStateAsItem(adapter.first as LoadState)
                    val isShown = DocumentListAdapter.displayLoadStateAsItem(loadState)
                    if (wasShown && !isShown) {
                        adapter.notifyItemRemoved(0)
                    } else if (isShown && !wasShown) {
                        adapter.notifyItemInserted(0)
                    } else if (wasShown && isShown) {
                        adapter.notifyItemChanged(0)
                    }
                    adapter.first = loadState
                }
                Unit
            }
            else -> throw IllegalStateException("unknown classId $classId")
        }
    }
}
