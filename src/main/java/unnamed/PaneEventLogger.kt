/*
 * Sends one analytics event when the app goes to the background or the foreground, tagged with the
 * pane that is currently shown. Each run is a two-state suspend lambda. invoke builds a fresh copy
 * through create and starts it at label 0, which builds the event and passes it to the tracker. If
 * tracking suspends, the tracker later resumes this object at label 1, which only rethrows a
 * failure carried in the result.
 */
package unnamed

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

internal class PaneEventLogger(
    private val viewModel: FinancialConnectionsSheetNativeViewModel,
    private val destination: PaneDestination?,
    private val isBackground: Boolean,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as CoroutineContinuation, scope) as PaneEventLogger)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return PaneEventLogger(viewModel, destination, isBackground, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CommonUtils.throwOnFailure(result)
                val tracker = viewModel.k
                // A null destination is still reported, as the UNEXPECTED_ERROR pane, so the event
                // is sent even when no destination is known.
                val pane = if (destination != null) {
                    PaneMapper.toPane(destination)
                } else {
                    FinancialConnectionsSessionManifest.Pane.UNEXPECTED_ERROR
                }
                val eventName = if (isBackground) "mobile.app_entered_background" else "mobile.app_entered_foreground"
                val params = EventParamUtils.toEventParams(mapOf("pane" to pane.value))
                val event = AnalyticsEvent(eventName, params, true)
                // The label is set before track is called, so a later resume enters branch 1 and
                // does not build and send the event a second time.
                label = 1
                if ((tracker as DefaultAnalyticsTracker).track(event, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                CommonUtils.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
}
