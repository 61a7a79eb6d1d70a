/*
 * Reports a failure to fetch accounts for attaching a payment by passing the error to logError
 * with values taken from the AttachPaymentViewModel.
 */
package unnamed

import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel

internal class AttachPaymentErrorHandler(
    private val viewModel: AttachPaymentViewModel,
) {

    suspend fun handle(
        error: Throwable
    ) {
        logError(
            viewModel.h,
            "Error retrieving accounts to attach payment",
            error,
            viewModel.m,
            AttachPaymentViewModel.n
        )
    }
}
