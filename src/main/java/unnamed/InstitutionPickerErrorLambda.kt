/*
 * Coroutine body that takes a Throwable and logs it as "Error fetching initial payload" through
 * ErrorLogging, with the view model's event tracker and logger and the INSTITUTION_PICKER pane.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class InstitutionPickerErrorLambda(
    val viewModel: InstitutionPickerViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Throwable, Continuation<Unit>, Any?> {

    var label: Int = 0
    var error: Any? = null

    /**
     * Each call builds a fresh copy holding the Throwable in error and runs it from label 0.
     */
    override fun invoke(p1: Throwable, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as InstitutionPickerErrorLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = InstitutionPickerErrorLambda(viewModel, completion as Continuation<Any?>)
        copy.error = value
        return copy
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // label 1 means resumed after logError suspended; the logging is not repeated, only a
        // failure result is rethrown before Unit is returned.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val errorVal = error as Throwable?
            val vm = viewModel
            val eventTracker = vm.eventTracker
            val pane = FinancialConnectionsSessionManifest.Pane.INSTITUTION_PICKER
            val logger = vm.logger
            // label is set before the call so that a resumption after suspension takes the label 1
            // path.
            label = 1
            if (ErrorLogging.logError(eventTracker, "Error fetching initial payload", errorVal, logger, pane, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
