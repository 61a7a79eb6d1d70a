/*
 * Records a "pane.launched" analytics event for a pane and the pane it was reached from, as a
 * suspend lambda run in a coroutine scope. invoke goes through create to get a fresh copy bound to
 * the caller's continuation and then starts that copy. invokeSuspend is a two-state machine on
 * label. State 0 hands the event to the view model's tracker, and state 1 is the resume after
 * tracking has suspended.
 */
package unnamed

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
class PaneLaunchedSuspendLambda(
        private val viewModel: FinancialConnectionsSheetNativeViewModel,
        private val pane: FinancialConnectionsSessionManifest.Pane,
        private val referrerPane: FinancialConnectionsSessionManifest.Pane?,
        c: Continuation<*>?): SuspendLambda(2, c as Continuation<Any?>?),
        Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before tracking and 1 after it. Any other value throws.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as PaneLaunchedSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * The first argument, the scope, is ignored. The copy keeps the same view model and panes and
     * has its label back at 0.
     */
    override fun create(p2: Any?, p1: Continuation<*>): Continuation<Unit> {
        return PaneLaunchedSuspendLambda(viewModel, pane, referrerPane, p1 as Continuation<Any?>?)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before tracking so that a suspended call resumes into branch 1 and does not
                // send the event twice.
                label = 1
                val c: Continuation<Any?> = this as Continuation<Any?>
                // When referrerPane is null, "referrer_pane" is passed to toEventParams with a
                // null value.
                if (viewModel.k.track(
                                AnalyticsEvent(
                                        name = "pane.launched",
                                        params = ParamMaps.toEventParams(mapOf(
                                                "referrer_pane" to referrerPane?.value,
                                                "pane" to pane.value,
                                        )),
                                        showDirectlyOnDebugger = true,
                                ),
                                c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the branch that finishes at once and the resume branch end here with Unit.
        return Unit
    }
}
