/*
 * Implements one collector whose behavior is chosen by mode, reusing four untyped captured values
 * that each mode casts to its own types. Modes 1 and 3 cancel the job started for the previous
 * value before launching one for the new value, so only the latest value has running work. Mode 4
 * keeps event counters and pushes visibility flags into a toolbar state, mode 5 reports which
 * tracked fields changed between successive key arrays, and the last branch builds mandate text
 * for a view updater. A captured value of the wrong type fails with ClassCastException.
 */
package unnamed

import android.content.Context
import com.jalvomex.eld.R

// Each mode is a separate collector body sharing the four captured values.
class ScopedLaunchLambda(
    val flowState: Any?,
    val source: Any?,
    val target: Any?,
    val extra: Any?,
    val mode: Int
) : ValueCollector {

    override suspend fun collect(value: Any?) {
        when (mode) {
            // Mode 0 hands the value to emit.
            0 -> emit(value as Flow2)
            1 -> {
                val flowState = flowState as FlowState
                val childJob = flowState.value as ChildJob?
                if (childJob != null) {
                    // The previous child is cancelled and joined before the new launch, so its
                    // work has finished before work for the new value starts.
                    childJob.cancel(CancellationException2("Child of the scoped flow was cancelled"))
                    childJob.join()
                }
                // UNDISPATCHED runs the new block at once on the current thread until its first
                // suspension; the job is stored in flowState for the next value.
                flowState.value = CoroutineBuilders.launch(
                    source as CoroutineScope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    ScopedBlock(
                        target as ScopedOwner,
                        extra as ValueCollector,
                        value,
                        null
                    ),
                    1
                )
            }
            2 -> {
                val progress = value as Boolean
                val controller = target as Controller
                val guard = flowState as Guard
                // A session starts only when progress is true and the guard is ready; every other
                // case ends the session.
                if (progress && guard.isReady()) {
                    GuardUtil.startSession(source as ProgressSink, guard, controller.currentValue(), extra as ImeOptions, controller.mapping)
                } else {
                    GuardUtil.endSession(guard)
                }
            }
            3 -> {
                val input = value as String?
                val errorSink = target as ErrorSink2
                val taskSpine = flowState as SearchQueryListener
                val job = taskSpine.job as ActiveTask?
                if (job != null) {
                    // Any earlier task is cancelled whether or not the new input is null.
                    job.cancel(null)
                }
                // A null input launches nothing and reports the InputtingEmail state instead.
                if (input != null) {
                    taskSpine.job = CoroutineBuilders.launch(
                        source as CoroutineScope,
                        null,
                        null,
                        ResumableStepCoroutine(errorSink, extra as ErrorSink2, input, null, 24),
                        3
                    )
                } else {
                    errorSink.update(ErrorKind.InputtingEmail)
                }
            }
            4 -> {
                val event = value as Event
                val intRef = target as IntRef
                val intRef2 = source as IntRef
                val intRef3 = flowState as IntRef
                // Counters hold net totals. For example, two ShowEvent then one HideEvent leave
                // the image counter at 1, so imageShowing is true.
                if (event is LongValue2) intRef3.element++
                else if (event is RemoveEvent) intRef3.element--
                else if (event is DismissEvent) intRef3.element--
                else if (event is ShowEvent) intRef2.element++
                else if (event is HideEvent) intRef2.element--
                else if (event is OpenEvent) intRef.element++
                else if (event is CloseEvent) intRef.element--
                val cardShowing = intRef3.element > 0
                val imageShowing = intRef2.element > 0
                val videoShowing = intRef.element > 0
                val toolbarState = extra as ToolbarState
                // The state is written and invalidated only when a flag actually changes, which
                // avoids redundant invalidation.
                if (toolbarState.cardShowing != cardShowing || toolbarState.imageShowing != imageShowing || toolbarState.videoShowing != videoShowing) {
                    toolbarState.cardShowing = cardShowing
                    toolbarState.imageShowing = imageShowing
                    toolbarState.videoShowing = videoShowing
                    ComposeUpdaters.invalidate(toolbarState)
                }
            }
            5 -> collectChangedKeys(value as IntArray)
            else -> {
                val showMandateAndContinueButton = value as Boolean
                val merchantName = (flowState as MerchantSource).merchantName()
                val context = source as Context
                // The save variant includes the merchant name; the continue variant does not.
                val string = if (showMandateAndContinueButton) context.getString(R.string.stripe_paymentsheet_ach_save_mandate, merchantName) else context.getString(R.string.stripe_paymentsheet_ach_continue_mandate)
                // The <terms> marker becomes an opening anchor tag here, and </terms> becomes its
                // closing tag in the update call.
                val text = StringUtils.replace(
                    string,
                    "<terms>",
                    "<a href=\"https://stripe.com/ach-payments/authorization\">",
                    false
                )
                MandateUpdater.update(
                    target as MandateView,
                    context,
                    (extra as ValueHolder4).value as BaseDescriptor2,
                    StringUtils.replace(text, "</terms>", "</a>", false),
                    merchantName
                )
            }
        }
    }

    suspend fun emit(flow: Flow2) {
        // A child job that is no longer active makes emit rethrow its cancellation exception
        // instead of launching.
        val childJob = flowState as ChildJob?
        if (childJob != null) {
            val childActive = childJob.isActive()
            if (!childActive) {
                val cause = childJob.getCancellationException()
                throw cause
            }
        }
        val sharedSource = source as SharedSource
        // Suspends until the shared source is ready, then launches the task in the target scope.
        sharedSource.await()
        CoroutineBuilders.launch(target as ServiceCallbacks, null, null, SuspendTask(flow, extra as StateHolder2, source as SharedSource, null, 22, false), 3)
    }

    suspend fun collectChangedKeys(keys: IntArray) {
        val trackedFields = target as Array<String>
        val settableProperty = source as ValueCollector
        val flowState = flowState as FlowState
        // Null only before the first call; afterwards it holds the previous key array.
        val previousKeys = flowState.value

        if (previousKeys == null) {
            // Initial invocation, report all fields changed
            val allChangedFields = ArrayUtils.toSet(trackedFields)
            settableProperty.collect(allChangedFields)
        } else {
            // Subsequent invocation, report only the changed fields
            val allChangedFields = extra as IntArray
            val changedFields = mutableListOf<String>()
            // extra maps each tracked field to an index in the key arrays. With fields [a, b],
            // extra [0, 2], previous [1, 5, 7] and keys [1, 5, 9], only index 2 differs, so {b} is
            // reported.
            for (i in trackedFields.indices) {
                val requiredValue = flowState.value ?: throw IllegalStateException("Required value was null.")
                if ((requiredValue as IntArray)[allChangedFields[i]] != keys[allChangedFields[i]]) {
                    changedFields += trackedFields[i]
                }
            }
            // Nothing is reported when no tracked field changed, but the new keys are still
            // remembered.
            if (changedFields.isNotEmpty()) {
                val changedFieldsSet = CollectionUtils.toSet(changedFields)
                settableProperty.collect(changedFieldsSet)
            }
        }

        // Remember the current values for the next invocation
        flowState.value = keys
    }
}
