/*
 * Continues past the prepane by reading the partner-auth state; when it holds an institution, the
 * flow saves that institution's id with the current date and tracks a "click.prepane.continue"
 * event tagged with the pane.
 */
package unnamed

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import java.util.Date

internal class PartnerAuthContinueFlow(
    private val viewModel: PartnerAuthViewModel,
) {

    suspend fun run() {
        val partnerAuthState = viewModel.c.awaitState()
        val institution = partnerAuthState.f().invoke()?.institution
        // With no institution nothing is saved or tracked, but the final g call still runs.
        if (institution != null) {
            viewModel.m.save(
                institutionId = institution.Q,
                dateInput = DateInput(Date())
            )

            val pane = PartnerAuthViewModel.s
            val option = TaggedFlagOption(
                type = "click.prepane.continue",
                clientFlags = mapOf(
                    "pane" to pane.value
                ),
                mutelog = true
            )

            viewModel.j.track(option)
        }
        viewModel.g()
    }
}
