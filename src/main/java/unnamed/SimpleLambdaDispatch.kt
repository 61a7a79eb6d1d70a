/*
 * Gathers single-argument callbacks in one class. Each companion instance fixes a mode, and invoke
 * casts its argument to that mode's type before running one body. Many bodies only check the type
 * and return Unit or a fixed Boolean. Others copy state, set flags, read composition locals, post
 * work to a handler or build fade transitions.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import kotlin.jvm.internal.Lambda

// Single-argument callbacks sharing one class; [mode] selects which body runs.
class SimpleLambdaDispatch(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Modes beyond 28 go to else, which, like mode 28, only checks for CallbackValue.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
        // Copies the account picker state, keeping the first field and setting the second to
        // false.
        0 -> (p1 as AccountPickerState).let { it.copy(it.component1(), false) }
        // Sets inclusive to true on the options in place and returns Unit.
        1 -> { (p1 as PopUpToOptions).inclusive = true; Unit }
        2 -> (p1 as DebugTarget).toString()
        3 -> { p1 as Configuration; Unit }
        // Modes 4 and 27 answer true and mode 5 answers false for any argument of the right type.
        4 -> { p1 as FocusNode; true }
        5 -> { p1 as DbEntry; false }
        6 -> {
            // The scope must be a CompositionScopeNode, or the double cast throws.
            val node = (p1 as CompositionScope) as CompositionScopeNode
            // Read the configuration first so the lookup follows configuration changes.
            ContextHelper.currentValueOf(node, LocalConfiguration)
            (ContextHelper.currentValueOf(node, LocalContext) as Context).resources
        }
        // Marks the event with the unit marker key; mode 11 does the same with the alternate key.
        7 -> { (p1 as SignalEvent).set(SemanticsKeys.unitMarker, Unit); Unit }
        8 -> { (p1 as Number).toLong(); Unit }
        9 -> { (p1 as Number).toLong(); Unit }
        10 -> { p1 as CallbackValue; Unit }
        11 -> { (p1 as SignalEvent).set(SemanticsKeys.alternateUnitMarker, Unit); Unit }
        12 -> { p1 as CallbackValue; Unit }
        // Posts a mode-3 DispatchRunnable for the host's dispatch target to the host's handler, so
        // it runs later on that handler's thread rather than inside this call.
        13 -> { (p1 as Host).apply { handler.post(DispatchRunnable(3, dispatchTarget)) }; Unit }
        14 -> { p1 as CallbackValue; Unit }
        15 -> { p1 as SignalEvent; Unit }
        16 -> { p1 as View; Unit }
        // Both fades use tweenSpec(700); mode 18 is the matching fade-out.
        17 -> { p1 as TransitionScope; TransitionFactory.fadeInTransition(CommonHelpers.tweenSpec(700)) }
        18 -> { p1 as TransitionScope; TransitionFactory.fadeOutTransition(CommonHelpers.tweenSpec(700)) }
        19 -> (p1 as BackStackItem).key
        // Modes 20 and 21 hand back the Boolean unchanged.
        20 -> (p1 as Boolean)
        21 -> (p1 as Boolean)
        // Dismisses the sheet as a side effect and returns Unit.
        22 -> { (p1 as SheetController).dismiss(); Unit }
        23 -> { p1 as TextLayoutInfo; Unit }
        24 -> { p1 as TextLayoutInfo; Unit }
        25 -> { p1 as EventPayload; Unit }
        26 -> { (p1 as RenderAction).perform(); Unit }
        27 -> { p1 as Candidate; true }
        28 -> { p1 as CallbackValue; Unit }
        else -> { p1 as CallbackValue; Unit }
    }
    }
    companion object {
        /**
         * Each field fixes one mode from 0 to 29 with arity 1; mode 29 reaches the else branch.
         */
        val disallowRetry = SimpleLambdaDispatch(1, 0)
        val inclusivePopUp = SimpleLambdaDispatch(1, 1)
        val debugTargetText = SimpleLambdaDispatch(1, 2)
        val configurationChanged = SimpleLambdaDispatch(1, 3)
        val alwaysTrue = SimpleLambdaDispatch(1, 4)
        val alwaysFalse = SimpleLambdaDispatch(1, 5)
        val resourcesLookup = SimpleLambdaDispatch(1, 6)
        val applyUnitMarker = SimpleLambdaDispatch(1, 7)
        val ignoreLong = SimpleLambdaDispatch(1, 8)
        val ignoreAnotherLong = SimpleLambdaDispatch(1, 9)
        val ignoreCallback = SimpleLambdaDispatch(1, 10)
        val applyAlternateUnitMarker = SimpleLambdaDispatch(1, 11)
        val ignoreSecondCallback = SimpleLambdaDispatch(1, 12)
        val postDispatch = SimpleLambdaDispatch(1, 13)
        val ignoreThirdCallback = SimpleLambdaDispatch(1, 14)
        val ignoreSemantics = SimpleLambdaDispatch(1, 15)
        val ignoreView = SimpleLambdaDispatch(1, 16)
        val fadeInEnter = SimpleLambdaDispatch(1, 17)
        val fadeOutExit = SimpleLambdaDispatch(1, 18)
        val backStackKey = SimpleLambdaDispatch(1, 19)
        val passBoolean = SimpleLambdaDispatch(1, 20)
        val passAnotherBoolean = SimpleLambdaDispatch(1, 21)
        val dismissSheet = SimpleLambdaDispatch(1, 22)
        val ignoreTextLayout = SimpleLambdaDispatch(1, 23)
        val ignoreAnotherTextLayout = SimpleLambdaDispatch(1, 24)
        val ignoreEventPayload = SimpleLambdaDispatch(1, 25)
        val performRenderAction = SimpleLambdaDispatch(1, 26)
        val acceptAll = SimpleLambdaDispatch(1, 27)
        val ignoreFourthCallback = SimpleLambdaDispatch(1, 28)
        val ignoreFifthCallback = SimpleLambdaDispatch(1, 29)
    }
}
