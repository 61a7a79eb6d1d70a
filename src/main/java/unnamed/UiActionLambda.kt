/*
 * Packs thirty two-argument function bodies into one class. captureName picks the body inside
 * invoke, and the companion keeps one shared instance for each value from 0 to 29. Some bodies
 * copy AccountPickerState or AttachPaymentState with a new AsyncState. Others set callbacks and
 * environment objects on the view-factory holder reached from a FocusModifier, or compute small
 * values from sizes, enter-exit phases, booleans and strings. The rest are Compose content bodies
 * taking a Composer and a changed-flags integer. Every body casts its arguments unchecked, so a
 * wrong argument type throws ClassCastException.
 */
package unnamed

import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.requireViewFactoryHolder

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentState
import com.jalvomex.eld.R

/**
 * capturedValues is handed to FunctionBase unchanged; every companion instance passes 2.
 */
class UiActionLambda(
    capturedValues: Int,
    // selects which of the merged lambda bodies runs
    val captureName: Int
) : FunctionBase(capturedValues), SuspendFunction2<Any?, Any?, Any?> {

    /**
     * The result type depends on the branch: a new state object, a Boolean, an Int, a String, the
     * sizeSpec value, or Unit from the setters and most Compose bodies.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (captureName) {

        // p2 goes in as the first argument of copy, so only that position receives a new value.
        0 -> (p1 as AccountPickerState).copy(p2 as AsyncState<Nothing>)

        1 -> {
            val state = p1 as AccountPickerState
            // Keeps the first two components as they are and puts p2 in the third position.
            state.copy(state.component1(), state.component2(), p2 as AsyncState<Nothing>)
        }

        // Branches 2 to 10 each assign p2 to one property of the holder; 3 and 5 both set
        // updateBlock, and 4 and 6 both set releaseBlock.
        2 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().resetBlock = p2 as (View) -> Unit
        }

        3 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().updateBlock = p2 as (View) -> Unit
        }

        4 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().releaseBlock = p2 as (View) -> Unit
        }

        5 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().updateBlock = p2 as (View) -> Unit
        }

        6 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().releaseBlock = p2 as (View) -> Unit
        }

        7 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().modifier = p2 as ComposeShape
        }

        8 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().density = p2 as Density
        }

        9 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().lifecycleOwner = p2 as LifecycleProvider
        }

        10 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().savedStateRegistryOwner = p2 as SavedStateOwner
        }

        // Maps ordinal 0 to 0 and ordinal 1 to 1; any further LayoutDirection ordinal throws
        // ErrorCodeException(12).
        11 -> {
            (p1 as FocusModifier).requireViewFactoryHolder<View>().setLayoutDirection(
                when ((p2 as LayoutDirection).ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw ErrorCodeException(12)
                }
            )
        }

        12 -> {
            (p1 as IntSizeValue).packedValue
            (p2 as IntSizeValue).packedValue
            // The result depends only on constants: 1 masked into the low 32 bits and 1 shifted
            // into the high 32 bits pack to 0x0000000100000001.
            val one = 1L
            AnimationSpecs.sizeSpec(1, IntSizeValue(one and 0xFFFFFFFFL or (one shl 32)))
        }

        // True only when both phases are PostExit; one PostExit paired with any other phase gives
        // false.
        13 -> p1 as EnterExitPhase == EnterExitPhase.PostExit && p2 as EnterExitPhase == EnterExitPhase.PostExit

        14 -> {
            val width = (p1 as Number).toInt()
            val layoutDirection = p2 as LayoutDirection
            // factor is 1.0 for any direction other than Ltr and -1.0 for Ltr. For width 300, Rtl
            // gives round(2 × 150) = 300 and Ltr gives round(0 × 150) = 0, so the result is either
            // the full width or 0.
            val factor = if (layoutDirection != LayoutDirection.Ltr) {
                -1.0f * -1
            } else -1.0f

            Math.round((1 + factor) * (width / 2f))
        }

        15 -> (p1 as AttachPaymentState).copy(p2 as AsyncState<Nothing>)

        16 -> {
            val state = p1 as AttachPaymentState
            state.copy(state.component1(), p2 as AsyncState<Nothing>)
        }

        // True only when both flags are false: false and false give true, and any true gives
        // false.
        17 -> (p1 as Boolean || p2 as Boolean).not()

        // Builds a comma-separated list one part at a time: an empty accumulator yields just the
        // part's text, and "A" followed by a part B yields "A, B".
        18 -> when {
            (p1 as String).isEmpty() -> (p2 as DescriptionPart).toString()
            else -> "$p1, ${p2 as DescriptionPart}"
        }

        19 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val handle = composer as ComposerHandle
            // The body is only this skip check: changed 2 gives shouldRun(0, false), and when
            // shouldRun returns false the group is skipped; nothing is emitted either way.
            if (!handle.shouldRun(changed and 1, changed and 3 != 2)) {
                handle.skipToGroupEnd()
            }
            Unit
        }

        20 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val handle = composer as ComposerHandle
            if (!handle.shouldRun(changed and 1, changed and 3 != 2)) {
                handle.skipToGroupEnd()
            }
            Unit
        }

        21 -> {
            val composer = p1 as Composer
            // Skips only when the masked flags equal 2 and the composer is skipping; either way
            // this branch returns Unit without emitting content.
            if ((p2 as Number).toInt() and 0xb == 0x2) {
                val handle = composer as ComposerHandle
                if (handle.isSkipping()) {
                    handle.skipToGroupEnd()
                }
            }
            Unit
        }

        22 -> {
            val composer = p1 as Composer
            // When the masked flags equal 2 and the composer is skipping, the group is skipped;
            // otherwise the close-dialog title string is resolved and shown with SimpleLabel.
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                SimpleLabel(
                    ResourceStrings.get(R.string.stripe_close_dialog_title, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }

        23 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                CharIterators.content(0, composer)
            }
        }

        24 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2) {
                val handle = composer as ComposerHandle
                if (handle.isSkipping()) {
                    handle.skipToGroupEnd()
                }
            }
            Unit
        }

        25 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                // the icon is built once and cached
                var icon = ResultKt.searchIcon
                if (icon == null) {
                    // The path uses a 24 by 24 viewport: curves around (9.5, 9.5) with a handle
                    // reaching (20.49, 19), then a second closed subpath starting at (9.5, 14).
                    val builder = VectorImageBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = VectorDefaults.defaultFillType
                    val fill = SolidFill(ColorConstants.defaultColor)
                    val path = VectorPathBuilder(2, false)
                    path.moveTo(15.5f, 14f)
                    path.horizontalLineRelative(-0.79f)
                    path.lineRelative(-0.28f, -0.27f)
                    val curve = CurveNode(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f)
                    val nodes = path.nodes
                    nodes.add(curve)
                    nodes.add(CurveNode(16f, 5.91f, 13.09f, 3f, 9.5f, 3f))
                    path.reflectiveCurve(3f, 5.91f, 3f, 9.5f)
                    path.reflectiveCurve(5.91f, 16f, 9.5f, 16f)
                    nodes.add(RelativeCurveNode(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f))
                    path.lineRelative(0.27f, 0.28f)
                    path.verticalLineRelative(0.79f)
                    path.lineRelative(5f, 4.99f)
                    path.lineTo(20.49f, 19f)
                    path.lineRelative(-4.99f, -5f)
                    // The same CloseNode instance ends both subpaths.
                    val close = CloseNode.INSTANCE
                    nodes.add(close)
                    path.moveTo(9.5f, 14f)
                    nodes.add(CurveNode(7.01f, 14f, 5f, 11.99f, 5f, 9.5f))
                    path.reflectiveCurve(7.01f, 5f, 9.5f, 5f)
                    path.reflectiveCurve(14f, 7.01f, 14f, 9.5f)
                    path.reflectiveCurve(11.99f, 14f, 9.5f, 14f)
                    nodes.add(close)
                    VectorImageBuilder.addPath(builder, nodes, fill)
                    icon = builder.build()
                    ResultKt.searchIcon = icon
                }
                val handle = composer as ComposerHandle
                // The colors local is read inside its own group; the search-text branch wraps its
                // colors read in a group with the same key.
                handle.startGroup(-2124194779)
                val colors = handle.readLocal(Locals.colors) as ThemeColors
                handle.endGroup(false)
                // The tint comes from the theme colors read just above.
                VectorIconView(icon, "Search icon", null, colors.iconTint, composer, 48, 4)
            }
        }

        26 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                val label = ResourceStrings.get(R.string.stripe_search, composer)
                val handle = composer as ComposerHandle
                // Typography and colors are each read inside their own group before the label is
                // drawn with the body style and the theme text color.
                handle.startGroup(1649734758)
                val typography = handle.readLocal(Locals.typography) as ThemeTypography
                handle.endGroup(false)
                val style = typography.body
                handle.startGroup(-2124194779)
                val colors = handle.readLocal(Locals.colors) as ThemeColors
                handle.endGroup(false)
                SimpleLabel(
                    label, null, colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65530
                )
            }
        }

        27 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                // Branch 27 and the fallback branch run the same body.
                DrawerRowContainer(0, composer)
            }
        }

        28 -> {
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                DrawerHeader(0, composer)
            }
        }

        else -> {
            // Covers captureName 29, which EMPTY_DEFAULT uses, and any value outside 0 to 28.
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 0xb == 0x2 && (composer as ComposerHandle).isSkipping()) {
                (composer as ComposerHandle).skipToGroupEnd()
            } else {
                DrawerRowContainer(0, composer)
            }
        }
    }

    /**
     * One instance per branch, each built with capturedValues 2 and its own captureName from 0 to
     * 29; callers share these instances rather than creating new ones.
     */
    companion object {

        @JvmField
        val ACCOUNT_PICKER_ACCOUNTS = UiActionLambda(2, 0)

        @JvmField
        val ACCOUNT_PICKER_SELECTION = UiActionLambda(2, 1)

        @JvmField
        val SET_RESET_BLOCK = UiActionLambda(2, 2)

        @JvmField
        val SET_UPDATE_BLOCK = UiActionLambda(2, 3)

        @JvmField
        val SET_RELEASE_BLOCK = UiActionLambda(2, 4)

        @JvmField
        val SET_UPDATE_BLOCK_ALT = UiActionLambda(2, 5)

        @JvmField
        val SET_RELEASE_BLOCK_ALT = UiActionLambda(2, 6)

        @JvmField
        val SET_MODIFIER = UiActionLambda(2, 7)

        @JvmField
        val SET_DENSITY = UiActionLambda(2, 8)

        @JvmField
        val SET_LIFECYCLE_OWNER = UiActionLambda(2, 9)

        @JvmField
        val SET_SAVED_STATE_REGISTRY_OWNER = UiActionLambda(2, 10)

        @JvmField
        val SET_LAYOUT_DIRECTION = UiActionLambda(2, 11)

        @JvmField
        val SUM_LONG_PAIR = UiActionLambda(2, 12)

        @JvmField
        val IS_POST_EXIT = UiActionLambda(2, 13)

        @JvmField
        val ROUND_HALF_WIDTH = UiActionLambda(2, 14)

        @JvmField
        val ATTACH_PAYMENT_METHOD = UiActionLambda(2, 15)

        @JvmField
        val ATTACH_PAYMENT_STATE = UiActionLambda(2, 16)

        @JvmField
        val NOT_BOTH_TRUE = UiActionLambda(2, 17)

        @JvmField
        val JOIN_DESCRIPTION = UiActionLambda(2, 18)

        @JvmField
        val COMPOSABLE_INVOKE = UiActionLambda(2, 19)

        @JvmField
        val COMPOSABLE_INVOKE_ALT = UiActionLambda(2, 20)

        @JvmField
        val COMPOSE_NO_OP = UiActionLambda(2, 21)

        @JvmField
        val CLOSE_DIALOG = UiActionLambda(2, 22)

        @JvmField
        val COMPOSE_BRIDGE = UiActionLambda(2, 23)

        @JvmField
        val COMPOSE_NO_OP_ALT = UiActionLambda(2, 24)

        @JvmField
        val SEARCH_ICON = UiActionLambda(2, 25)

        @JvmField
        val SEARCH_TEXT = UiActionLambda(2, 26)

        @JvmField
        val EMPTY_CONTENT = UiActionLambda(2, 27)

        @JvmField
        val EMPTY_CONTENT_ALT = UiActionLambda(2, 28)

        @JvmField
        val EMPTY_DEFAULT = UiActionLambda(2, 29)
    }
}
