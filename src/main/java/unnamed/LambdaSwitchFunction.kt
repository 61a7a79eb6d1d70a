/*
 * Packs thirty one-argument callbacks into one Function1 class. Each shared companion instance
 * carries a fixed case index, and invoke switches on that index to cast its argument and run one
 * small action. Most cases run for their side effect and return Unit, for example dropping focus
 * on an attached focus modifier, invalidating a root view's layer or turning off a web view's
 * vertical scroll bar. A few return a value: a copied state, an optional viewport config, or a
 * country label with its flag. Each case expects one argument type, so a caller must pair an
 * instance with a matching argument.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import kotlin.jvm.functions.Function1
import java.util.Locale

/**
 * One function class whose [invoke] behaviour is chosen by [caseIndex].
 *
 * @param caseIndex is a number of specialization case branch of [invoke].
 */
class LambdaSwitchFunction(arity: Int, @JvmField val caseIndex: Int):
        FunctionBase(arity), Function1<Any?, Any?> {

    /**
     * Thirty shared instances, all of arity 1, with case indexes 0 through 29. Index 29 has no
     * branch of its own, so it falls to the else branch, which updates a HostView only while that
     * view is attached to a window.
     */
    companion object {
        @JvmField val INSTANCE_0 = LambdaSwitchFunction(1, 0)
        @JvmField val INSTANCE_1 = LambdaSwitchFunction(1, 1)
        @JvmField val INSTANCE_2 = LambdaSwitchFunction(1, 2)
        @JvmField val INSTANCE_3 = LambdaSwitchFunction(1, 3)
        @JvmField val INSTANCE_4 = LambdaSwitchFunction(1, 4)
        @JvmField val INSTANCE_5 = LambdaSwitchFunction(1, 5)
        @JvmField val INSTANCE_6 = LambdaSwitchFunction(1, 6)
        @JvmField val INSTANCE_7 = LambdaSwitchFunction(1, 7)
        @JvmField val INSTANCE_8 = LambdaSwitchFunction(1, 8)
        @JvmField val INSTANCE_9 = LambdaSwitchFunction(1, 9)
        @JvmField val INSTANCE_10 = LambdaSwitchFunction(1, 10)
        @JvmField val INSTANCE_11 = LambdaSwitchFunction(1, 11)
        @JvmField val INSTANCE_12 = LambdaSwitchFunction(1, 12)
        @JvmField val INSTANCE_13 = LambdaSwitchFunction(1, 13)
        @JvmField val INSTANCE_14 = LambdaSwitchFunction(1, 14)
        @JvmField val INSTANCE_15 = LambdaSwitchFunction(1, 15)
        @JvmField val INSTANCE_16 = LambdaSwitchFunction(1, 16)
        @JvmField val INSTANCE_17 = LambdaSwitchFunction(1, 17)
        @JvmField val INSTANCE_18 = LambdaSwitchFunction(1, 18)
        @JvmField val INSTANCE_19 = LambdaSwitchFunction(1, 19)
        @JvmField val INSTANCE_20 = LambdaSwitchFunction(1, 20)
        @JvmField val INSTANCE_21 = LambdaSwitchFunction(1, 21)
        @JvmField val INSTANCE_22 = LambdaSwitchFunction(1, 22)
        @JvmField val INSTANCE_23 = LambdaSwitchFunction(1, 23)
        @JvmField val INSTANCE_24 = LambdaSwitchFunction(1, 24)
        @JvmField val INSTANCE_25 = LambdaSwitchFunction(1, 25)
        @JvmField val INSTANCE_26 = LambdaSwitchFunction(1, 26)
        @JvmField val INSTANCE_27 = LambdaSwitchFunction(1, 27)
        @JvmField val INSTANCE_28 = LambdaSwitchFunction(1, 28)
        @JvmField val INSTANCE_29 = LambdaSwitchFunction(1, 29)
    }

    /**
     * Each branch first casts p1 to the type its case expects. A wrong type, or null cast to a
     * non-null type, throws before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0 and 25 make the same call.
            0 -> {SemanticsHelper.configure(p1 as SignalEvent); Unit}
            // Cases 1 to 4, 6 to 8, 21, 23, 24 and 28 only check the argument's type and return
            // Unit.
            1 -> {p1 as String; Unit}
            2 -> {p1 as String; Unit}
            3 -> {p1 as String; Unit}
            4 -> {p1 as String; Unit}
            // Returns the copied state rather than Unit, with CoroutineSingletonsHolder(null)
            // passed as the copy's first argument.
            5 -> (p1 as NetworkingLinkVerificationState).copy(CoroutineSingletonsHolder(null))
            6 -> {p1 as String; Unit}
            7 -> {p1 as String; Unit}
            8 -> {p1 as String; Unit}
            9 -> {p1 as RootView; p1.layer?.invalidate(); Unit}
            // requestFocusOnce is called only when isValid is true, because && stops early. All
            // the focus work below runs only when both calls return true.
            10 -> {p1 as RootView; if (p1.isValid() && p1.requestFocusOnce(true)) {
                val focusModifier = p1.focusModifier
                val focusTransactionManager = focusModifier.transactionManager
                if (focusTransactionManager.count > 0) {
                    // Whenever count is positive the entries are cleared, but focus is set to
                    // false first only when the manager is pending or dirty.
                    if (focusTransactionManager.isPending || focusTransactionManager.isDirty) {
                        focusModifier.setFocus(false)
                    }
                    focusTransactionManager.entries.clear()
                }
                focusModifier.invalidateFocus()
                val layoutNode = LayoutNodeUtils.getOwner(focusModifier)
                layoutNode.rectManager.update(focusModifier)
                if (focusModifier.scheduledCount > 0) {
                    // The owner must be an AndroidComposeView here, or this cast throws. The
                    // modifier is added to the tracker and marked scheduled before D(null) is
                    // called on the owner.
                    layoutNode as AndroidComposeView
                    val tracker = layoutNode.H0.nodeTracker
                    if (focusModifier.scheduledCount > 0) {
                        tracker.nodes.add(focusModifier)
                        focusModifier.isScheduled = true
                    }
                    layoutNode.D(null)
                }
            }
            Unit}
            // refresh runs only when check returns true.
            11 -> {p1 as FlagProvider; if (p1.check()) {
                p1.source.refresh()
            }
            Unit}
            12 -> {p1 as CompositionScope
                ViewportDefaults.flags
                val scope = p1 as CompositionScopeImpl
                // All three values are read as composition locals of the same scope. A null
                // viewport config makes this case return null instead of a ViewportAwareConfig.
                val context: Context = LocalAccess.currentValueOf(scope, AndroidCompositionLocals_androidKt.b)
                val metrics = LocalAccess.currentValueOf(scope, CommonLocals.localMetrics)
                val contextCompat = LocalAccess.currentValueOf(scope, ViewportLocals.localViewportConfig)
                when {
                    contextCompat != null -> {
                        ViewportAwareConfig(context, metrics, contextCompat.widthDp, contextCompat.heightDp)
                    }
                    else -> null
                }}
            // Cases 13 to 19 do nothing on a detached modifier. Cases 13 and 14 are the same, as
            // are 15 and 16, while 17 and 18 pass the same arguments to different scheduling
            // calls.
            13 -> {p1 as FocusModifier; if (p1.isAttached()) {p1.setFocus(false)}; Unit}
            14 -> {p1 as FocusModifier; if (p1.isAttached()) {p1.setFocus(false)}; Unit}
            15 -> {p1 as FocusModifier; if (p1.isAttached()) {p1.updateFocus(false)}; Unit}
            16 -> {p1 as FocusModifier; if (p1.isAttached()) {p1.updateFocus(false)}; Unit}
            17 -> {p1 as FocusModifier; if (p1.isAttached()) {FocusModifier.scheduleFocusUpdate(p1, false, 7)}; Unit}
            18 -> {p1 as FocusModifier; if (p1.isAttached()) {FocusModifier.scheduleFocusRefresh(p1, false, 7)}; Unit}
            19 -> {p1 as FocusModifier; if (p1.isAttached()) {p1.releaseFocus()}; Unit}
            20 -> {(p1 as WebView).setVerticalScrollBarEnabled(false)
                p1.isVerticalFadingEdgeEnabled = false
                Unit}
            21 -> {p1 as String; Unit}
            22 -> (p1 as FinancialConnectionsSheetNativeState).h()
            23 -> {p1 as BackPressCallback4; Unit}
            24 -> {p1 as PaymentMethod; Unit}
            25 -> {SemanticsHelper.configure(p1 as SignalEvent); Unit}
            26 -> {val country = (p1 as CountryItem).country
                var flag = "\uD83C\uDF10"  // globe when the code is not two letters
                if (country.countryCode.length == 2) {
                    // shifts 'A'..'Z' onto the regional indicator symbols
                    val ch1 = Character.codePointAt(country.countryCode, 0) + 127397
                    val ch2 = Character.codePointAt(country.countryCode, 1) + 127397
                    // For "US", 'U' (85) and 'S' (83) become code points 127482 and 127480. Both
                    // are above U+FFFF, so toChars returns a surrogate pair for each and the flag
                    // string is four chars long.
                    val flag1 = Character.toChars(ch1)
                    val flag2 = Character.toChars(ch2)
                    flag = String(flag1 + flag2)
                }
                // The lookup uses the upper-cased code, so "us" finds the same entry as "US",
                // while the flag above is built from the code as given.
                var info = CountryLookup.countriesByCode[country.countryCode.uppercase(Locale.ROOT)]?.label
                // A found label is padded with two spaces on each side. When none is found,
                // filterNotNull drops it and the result is just the flag.
                if (info != null) {
                    info = "  $info  "
                }
                listOf(flag, info).filterNotNull().joinToString("")}
            // Differs from case 26 in three ways: it puts the item's display name between the flag
            // and the looked-up label, joins with single spaces and leaves the label unpadded. A
            // null name or label is dropped.
            27 -> {val option = p1 as CountryItem
                val country = option.country
                var flag = "\uD83C\uDF10"  // globe when the code is not two letters
                if (country.countryCode.length == 2) {
                    // shifts 'A'..'Z' onto the regional indicator symbols
                    val ch1 = Character.codePointAt(country.countryCode, 0) + 127397
                    val ch2 = Character.codePointAt(country.countryCode, 1) + 127397
                    val flag1 = Character.toChars(ch1)
                    val flag2 = Character.toChars(ch2)
                    flag = String(flag1 + flag2)
                }
                var info = option.displayName
                val label = CountryLookup.countriesByCode[country.countryCode.uppercase(Locale.ROOT)]?.label
                listOf(flag, info, label).filterNotNull().joinToString(" ")}
            28 -> {p1 as DensityScale; Unit}
            else -> {p1 as HostView; if (p1.isAttachedToWindow) {p1.update()}; Unit}
        }
    }
}
