/*
 * Builds a failed copy of a verification screen state by setting one Async field to
 * FailedAsync(error, null) with the stored error. Modes 0 to 2 set payload and modes 3 to 5 set
 * confirmVerification on a LinkStepUpVerificationState. Mode 6 and any higher value set payload on
 * a NetworkingLinkVerificationState.
 */
package unnamed

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import kotlin.jvm.internal.Lambda

class FailureStateReducer(
    val mode: Int,
    val error: Throwable,
) : Lambda<Any>(1), Function1<Any, Any> {
    /**
     * The receiver itself is left unchanged because copy returns a new state. A receiver of the
     * wrong class for the mode throws ClassCastException, for example mode 6 given a
     * LinkStepUpVerificationState.
     */
    override fun invoke(receiver: Any): Any {
        return when (mode) {
            0 -> {
                with(receiver as LinkStepUpVerificationState) { copy(payload = FailedAsync(error, null)) }
            }
            1 -> {
                with(receiver as LinkStepUpVerificationState) { copy(payload = FailedAsync(error, null)) }
            }
            2 -> {
                with(receiver as LinkStepUpVerificationState) { copy(payload = FailedAsync(error, null)) }
            }
            3 -> {
                with(receiver as LinkStepUpVerificationState) { copy(confirmVerification = FailedAsync(error, null)) }
            }
            4 -> {
                with(receiver as LinkStepUpVerificationState) { copy(confirmVerification = FailedAsync(error, null)) }
            }
            5 -> {
                with(receiver as LinkStepUpVerificationState) { copy(confirmVerification = FailedAsync(error, null)) }
            }
            6 -> {
                with(receiver as NetworkingLinkVerificationState) { copy(payload = FailedAsync(error, null)) }
            }
            7 -> {
                with(receiver as NetworkingLinkVerificationState) { copy(payload = FailedAsync(error, null)) }
            }
            else -> {
                with(receiver as NetworkingLinkVerificationState) { copy(payload = FailedAsync(error, null)) }
            }
        }
    }
}
