/*
 * Returns a suspend lambda on q42 that casts g to do3 and calls its b with a zo3 built from the
 * SUCCESS pane.
 */
package unnamed

import com.stripe.android.financialconnections.features.success.SuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

internal fun SuccessViewModel.successPane(): suspend q42.() -> Unit = {
    (g as do3).b(zo3(FinancialConnectionsSessionManifest.Pane.SUCCESS))
}
