/*
 * Records a pane event for the account picker pane when invoked, by casting the view model's f
 * member to an EventTracker and calling track.
 */
package unnamed

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

internal class AccountPickerPaneLambda(
    private val model: AccountPickerViewModel
) {
    suspend operator fun invoke() {
        (model.f as EventTracker).track(PaneEvent(FinancialConnectionsSessionManifest.Pane.ACCOUNT_PICKER))
    }
}
