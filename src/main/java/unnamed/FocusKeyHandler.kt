/*
 * Acts as a one-argument function whose job is picked by kind: 0 turns a key event into a focus
 * move, 1 runs an action on the view's handler thread, and any other kind opens a text input
 * session handle. The key path maps the key id to a direction value and acts only on action type
 * 2. It first asks the Compose focus owner to search. For directions 1 and 2 it then falls back to
 * the platform focus finder among views outside the Compose view. Finally it clears focus and
 * searches once more without a rect.
 */
package unnamed

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.platform.AndroidComposeView

class FocusKeyHandler(val view: AndroidComposeView, val kind: Int) :
    LambdaBase(1), SingleArgFunction {

    /**
     * Returns a Boolean for kind 0, a new InputSessionHandle for other kinds besides 1, and Unit
     * for kind 1.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return handleKeyEvent((obj as KeyEventHolder).value)

            1 -> {
                val action = obj as NoArgFunction
                val handler: Handler? = view.handler
                // Runs the action inline when already on the view's looper thread. If the view has
                // no handler and the current thread has no looper, both sides are null, so the
                // action also runs inline.
                if (handler?.looper === Looper.myLooper()) {
                    action.invoke()
                } else {
                    val handler2: Handler? = view.handler
                    // When the view has no handler at all, the action is dropped.
                    if (handler2 != null) {
                        handler2.post(DispatchRunnable4(1, action))
                    }
                }
            }

            else -> {
                val scope = obj as SessionScope
                val view = this.view
                return InputSessionHandle(view, view.textInputService, scope)
            }
        }

        return Unit
    }

    private fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        val ownerView = view
        val keyId = CtrlKeyEvents.toKeyId(keyEvent)
        // Key ids map to direction values 1–8; CODE_61 gives 2 when Shift is held and 1 otherwise,
        // and any unlisted key gives null.
        val focusDirection = when {
            TypeCodes.longsEqual(keyId, TypeCodes.CODE_260) -> FocusDirectionValue(2)
            TypeCodes.longsEqual(keyId, TypeCodes.CODE_261) -> FocusDirectionValue(1)
            TypeCodes.longsEqual(keyId, TypeCodes.CODE_61) -> if (keyEvent.isShiftPressed) {
                FocusDirectionValue(2)
            } else {
                FocusDirectionValue(1)
            }

            TypeCodes.longsEqual(keyId, TypeCodes.CODE_22) -> FocusDirectionValue(4)
            TypeCodes.longsEqual(keyId, TypeCodes.CODE_21) -> FocusDirectionValue(3)
            TypeCodes.longsEqual(keyId, TypeCodes.CODE_19) || TypeCodes.longsEqual(
                keyId,
                TypeCodes.CODE_92
            ) -> FocusDirectionValue(5)

            TypeCodes.longsEqual(keyId, TypeCodes.CODE_20) || TypeCodes.longsEqual(
                keyId,
                TypeCodes.CODE_93
            ) -> FocusDirectionValue(6)

            TypeCodes.longsEqual(keyId, TypeCodes.CODE_23) || TypeCodes.longsEqual(
                keyId,
                TypeCodes.CODE_66
            ) || TypeCodes.longsEqual(keyId, TypeCodes.CODE_160) -> FocusDirectionValue(7)

            TypeCodes.longsEqual(keyId, TypeCodes.CODE_4) || TypeCodes.longsEqual(
                keyId,
                TypeCodes.CODE_111
            ) -> FocusDirectionValue(8)

            else -> null
        }
        if (focusDirection != null) {
            val direction = focusDirection.value
            // Only action type 2 moves focus; every other action, like an unmapped key, returns
            // false.
            if (CtrlKeyEvents.keyActionType(keyEvent) == 2) {
                val androidDirection = ComposeUpdaters.toViewDirection(direction)
                val rect: BoundsRect? = view.embeddedViewFocusRect
                // A null search result is treated as handled and consumes the key.
                var found: Boolean? = (ownerView.focusOwner as DefaultFocusOwner).focusSearch(
                    direction,
                    rect,
                    KeyedFunctionMapper(focusDirection, 1)
                )
                if (found == null) {
                    found = true
                }
                if (found) {
                    return true
                }
                // The platform fallback applies only to directions 1 and 2; for other directions a
                // failed search returns false.
                if (direction == 1 || direction == 2) {
                    if (androidDirection != null) {
                        val viewDirection: Int = androidDirection
                        // The shared finder must be set here, because !! throws otherwise.
                        val finder = FocusFinderHelper.SHARED_FILTER.get()!!
                        val startView = ownerView
                        var next: View? = startView
                        // Skips candidates that lie inside this view
                        search@ while (true) {
                            if (next == null) {
                                next = null
                                break
                            }
                            val rootView = startView.getRootView() as ViewGroup
                            next = finder.findNextFocus(
                                viewDirection, next, rootView
                            )
                            if (next == null) continue
                            if (next == startView) break
                            var parent: ViewParent? = next.getParent()
                            while (parent != null) {
                                if (parent === startView) continue@search
                                parent = parent.getParent()
                            }
                            break
                        }
                        val target: View? = if (next == startView) null else next
                        if (target != null) {
                            var androidRect: Rect? = null
                            if (rect != null) {
                                androidRect = ColorUtils.toAndroidRect(rect)
                            }
                            // This fallback needs the embedded focus rect, so a null rect throws
                            // here.
                            if (androidRect == null) {
                                throw IllegalStateException("Invalid rect")
                            }
                            val viewGroup = startView.getRootView() as ViewGroup
                            // Moves the rect from start-view coordinates into root coordinates and
                            // then into the target's coordinates, so that the target sees where
                            // focus came from.
                            viewGroup.offsetDescendantRectToMyCoords(startView, androidRect)
                            viewGroup.offsetRectIntoDescendantCoords(target, androidRect)
                            if (ComposeUpdaters.requestFocusInDirection(
                                    target,
                                    androidDirection,
                                    androidRect
                                )
                            ) {
                                return true
                            }
                        }
                    }
                    // If focus cannot be cleared, the key is still reported as consumed.
                    val cleared =
                        (view.focusOwner as DefaultFocusOwner).clearFocus(direction, false, false)
                    if (!cleared) return true
                    // Searches again with no rect; a null result again counts as handled.
                    var foundAgain: Boolean? = (view.focusOwner as DefaultFocusOwner).focusSearch(
                        direction,
                        null,
                        KeyedFunctionMapper(focusDirection, 0)
                    )

                    if (foundAgain == null) {
                        foundAgain = true
                    }
                    return foundAgain
                }
            }
        }
        return false
    }
}
