@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a screen's state flow while the owner is at least in the given lifecycle state, handing
 * each value to the screen's collector. A target that is a FlowCollector collects the values
 * itself (LifecycleFlowCollector, StateCollectingBlock, FlowCollectorBlock and LoadStepCoroutine
 * pass the collector they build as the target). The documents screen's states (kinds 0 to 3) go to
 * DialogResultHandler2. Otherwise kind names the screen: 2 the additional-info
 * screen, which shows its model; 8 the team switch, whose states FlowDispatcher kind 5 renders;
 * 19 the connect-truck screen, whose preselected truck LoadStepCoroutine.stepCollector marks;
 * 23 the DOT inspect screen, whose events ChartUpdateObserver draws.
 */
open class ResumableStepCoroutine(
    @JvmField val owner: LifecycleOwner,
    @JvmField val state: Lifecycle.State,
    @JvmField val flow: Flow<*>,
    completion: Continuation<Any?>?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ResumableStepCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumableStepCoroutine(owner, state, flow, completion as Continuation<Any?>, target, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        label = 1
        val outcome = (suspend {
            owner.repeatOnLifecycle(state) {
                @Suppress("UNCHECKED_CAST")
                (flow as Flow<Any?>).collect(collectorFor(this))
            }
        }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }

    /** The target's collector; scope is the repeated block's, for the collectors that take one. */
    @Suppress("UNCHECKED_CAST")
    private fun collectorFor(scope: CoroutineScope): FlowCollector<Any?> = when {
        target is FlowCollector<*> -> target as FlowCollector<Any?>
        // DialogResultHandler2 takes the list as 0, the events as 1, the permission request as 2
        // and the viewer as any other type; each handler then sets its own state back.
        target is DocsFragment -> DialogResultHandler2(scope, target, when (kind) {
            1 -> 3
            3 -> 1
            else -> kind
        }) as FlowCollector<Any?>
        kind == 2 -> FlowCollector { showModel(target as AdditionalInfoActivity, it as AdditionalInfoModel) }
        kind == 8 -> FlowDispatcher(5, target)
        kind == 19 -> LoadStepCoroutine.stepCollector(target as ConnectTruckFragment)
        kind == 23 -> ChartUpdateObserver(scope, target as DotInspectFragment) as FlowCollector<Any?>
        else -> target as FlowCollector<Any?>
    }

    /**
     * The additional-info screen shows each model posted (the view model posts a copy when the
     * comment or the picked truck changes): the comment, the truck picked in the list and the
     * status the info is asked for, in its colour.
     */
    private fun showModel(activity: AdditionalInfoActivity, model: AdditionalInfoModel) {
        val binding = activity.binding
        val comment = model.additionalInfo.comment ?: ""
        if (binding.etComments.text?.toString() != comment) {
            binding.etComments.setText(comment)
        }
        val index = model.selectedTruckIndex
        if (index >= 0 && index < binding.spinnerTruck.count && binding.spinnerTruck.selectedItemPosition != index) {
            binding.spinnerTruck.setSelection(index)
        }
        if (model.eventName != 0) {
            binding.textviewSelectedEvent.setText(model.eventName)
        }
        // -1 is the default model's colour: none.
        if (model.eventColor != 0 && model.eventColor != -1) {
            binding.textviewSelectedEvent.setTextColor(ContextCompat.getColor(activity, model.eventColor))
        }
    }
}
