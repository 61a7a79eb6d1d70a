/*
 * A two-step coroutine that applies an accept or reject status to a list of events, with variant
 * choosing the step. Variant 22 reads the view model, driver, events, status and settings from its
 * slots and runs a variant-21 copy inside withContext(Dispatchers.IO). Variant 21 posts loading to
 * decisionState and sends the event ids and status through TransferApi.applyEvents. An error body
 * becomes an error state; otherwise it runs ApplyEventsLambda on IO, posts success when that
 * yields true, and may start a settings save.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface.EventsForTransfer.ApplyingEventsRequest
import eld.jalvomex.utilities.settings.SettingsVal.Driver

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The carrier-edits decision lambdas (variants 21 and 22), moved out of the merged IdentityRequestBlock
 * into the class that the transfer-events screen constructs.
 */
class DecisionRequestTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, 1 once the IO step has started; any other value makes
     * both bodies throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * create passes 21 on and turns every other value into 22, so each copy keeps its step.
     */
    @JvmField
    val variant: Int

    /**
     * Slot meaning depends on variant: in 21, first is the view model, second the events, third
     * the status, fourth the settings and fifth the driver; in 22 they hold view model, driver,
     * events, status and settings in that order.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    @JvmField
    val fifth: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    private fun applyCarrierEdits(result: Result<Any?>): Any? {
        val events = second as ArrayList<*>
        val driver = fifth as Driver
        val settingsToSave = fourth as ArrayList<*>
        val status = third as String
        val viewModel = first as TransferEventsViewModel
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = result.getOrNull()
        val state = label
        run done@{
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val liveData: MutableLiveData<Any?> = viewModel.decisionState as MutableLiveData<Any?>
                val liveData1: MutableLiveData<Any?> = viewModel.decisionState as MutableLiveData<Any?>
                liveData.postValue(UiState.loading<Any?>(null, null))
                val factory = viewModel.store.apiFactory
                // execute() is a blocking Retrofit call, so this body relies on variant 22 having
                // moved it onto Dispatchers.IO; only the error body is examined.
                val errorBody = (factory.getService(factory.isAnonymous) as TransferApi)
                    .applyEvents(ApplyingEventsRequest(events as List<Long>, status)).execute().errorBody()
                if (errorBody != null) {
                    // If reading or parsing the body throws, the fallback resource depends on
                    // status: "accepted" gives assume_carrier_edits_error and anything else
                    // reject_carrier_edits_error. Both paths return Unit with label still 0 and no
                    // settings save.
                    try {
                        liveData1.postValue(UiState.error<Any?>(null, JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")))
                        return@done
                    } catch (e: Exception) {
                        liveData1.postValue(UiState.errorRes<Any?>(if (status == "accepted") com.jalvomex.eld.R.string.assume_carrier_edits_error
                                else com.jalvomex.eld.R.string.reject_carrier_edits_error, null))
                        return@done
                    }
                }
                // Set before the IO step starts, so that resuming this continuation takes the
                // state-1 branch instead of repeating the request.
                label = 1
                outcome = (suspend { withContext(Dispatchers.IO, ApplyEventsLambda(status, viewModel, events, null) as suspend CoroutineScope.() -> Any?) })
                        .startCoroutineUninterceptedOrReturn(this)
                // If the step finished at once, its Boolean is already in outcome and the same
                // checks as after a resume follow.
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A false result posts nothing more, so decisionState stays at loading.
            if (outcome as Boolean) {
                (viewModel.decisionState as MutableLiveData<Any?>).postValue(UiState.success<Any?>(status))
            }
            // The save runs whether or not the result was true, but only for a non-empty list and
            // a driver not exempt from ELD; it is launched in a fresh IO scope and not awaited.
            if (!settingsToSave.isEmpty() && !driver.isEldExempt()) {
                val dao = viewModel.store.settingsDao
                val driverId = driver.getDriverId().toString()
                CoroutineScope(Dispatchers.IO).launch(
                        block = MultiTaskCoroutine(dao, driverId, settingsToSave, null, 25) as suspend CoroutineScope.() -> Unit)
            }
        }
        return Unit
    }

    /**
     * Creates a fresh copy through create and runs it from the start.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Both branches do the same: the copy from create starts at label 0 and runs its body with
        // a Unit result.
        when (variant) {
            21 -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DecisionRequestTask).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val scope = value as CoroutineScope
                return (create(scope, completion as Continuation<*>) as DecisionRequestTask).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            21 -> return DecisionRequestTask(first, second, third, fourth, fifth, completion as Continuation<Any?>, 21)
            else -> return DecisionRequestTask(first, second, third, fourth, fifth, completion as Continuation<Any?>, 22)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            21 -> return applyCarrierEdits(result)
            else -> {
                // Unit is returned both after a resume and when the inner step ends without
                // suspending; only a suspension is passed up.
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val viewModel = first as TransferEventsViewModel
                    val driver = second as Driver
                    val events = third as ArrayList<*>
                    val status = fourth as String
                    val settings = fifth as ArrayList<*>
                    label = 1
                    val applied = (suspend { withContext(Dispatchers.IO,
                            DecisionRequestTask(viewModel, events, status, settings, driver, null, 21) as suspend CoroutineScope.() -> Any?) })
                            .startCoroutineUninterceptedOrReturn(this)
                    if (applied === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * The 2 given to SuspendLambda matches invoke's two arguments; completion is null for a copy
     * used only as a block.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
