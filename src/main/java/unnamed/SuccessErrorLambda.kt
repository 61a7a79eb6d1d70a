/*
 * Ends a session completion: on failure it passes a CompletionEvent with the cause to viewModel.g,
 * the cause to viewModel.h, and emits a FailedResult; on success it passes the summary's item
 * count and emits a CompletedResult.
 */
package unnamed

import com.stripe.android.financialconnections.features.success.SuccessViewModel

class SuccessErrorLambda(

    private val viewModel: SuccessViewModel

) {

    suspend fun handleError(cause: Throwable) {

        viewModel.g.track(CompletionEvent(cause, "Error completing session", null))

        viewModel.h.error("Error completing session", cause)

        viewModel.j.flow.emit(CompletionMessage(FailedResult(cause)))

    }

    suspend fun handleSuccess(result: Party) {

        viewModel.g.track(CompletionEvent(null, null, result.summary().items.size))

        viewModel.j.flow.emit(CompletionMessage(CompletedResult(null, result, result.details(), 1)))

    }

}
