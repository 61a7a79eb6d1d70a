/*
 * Hides a modal bottom sheet in step with the soft keyboard and reports how the sheet was closed.
 * hideSheet sets swipeResult to Programmatically before it suspends, so an awaitSwipeResult call
 * that resumes when isVisible turns false reads that mark. Without the mark, the close counts as a
 * user swipe.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.first

class ModalSheetController(
    val modalBottomSheetState: ModalSheetState,
    val textFieldState: EventCallback
) {
    var swipeResult: SwipeResult? = null

    // Suspends until the sheet is gone and reports how it was dismissed.
    suspend fun awaitSwipeResult(): SwipeResult {
        snapshotFlow { modalBottomSheetState.isVisible }
            .first { visible -> !visible }
        // The mark is read and then cleared, so it covers one dismissal: hideSheet followed by a
        // close gives Programmatically, and a later close with no hideSheet gives
        // SwipedDownByUser.
        val result = swipeResult ?: SwipeResult.SwipedDownByUser
        swipeResult = null
        return result
    }

    suspend fun hideSheet() {
        swipeResult = SwipeResult.Programmatically
        if (textFieldState.target.value as Boolean) {
            val controller: SoftwareKeyboardController? = textFieldState.controller
            if (controller != null) {
                controller.hide()
            }
            // Wait for the keyboard to be gone before touching the sheet.
            snapshotFlow {
                textFieldState.target.value as Boolean
            }.first { visible -> !visible }
        }
        if (modalBottomSheetState.isVisible) {
            awaitDelay(
                10,
                PairLaunchSuspendLambda(this, null, 0)
            )
        }
    }

    suspend fun hideSheetAfterDelay() {

        awaitDelay(
            10,
            PairLaunchSuspendLambda(this, null, 1)
        )

        // snapshotFlow emits the current value first, so this returns at once if the sheet already
        // reads as visible, and otherwise waits until it does.
        snapshotFlow { modalBottomSheetState.isVisible }
            .first { visible -> visible }
    }
}
