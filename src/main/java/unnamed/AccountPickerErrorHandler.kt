/*
 * Passes a thrown error to ErrorReporter.report with the fixed message "Error selecting accounts"
 * and three values read from the account picker view model.
 */
package unnamed

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel

class AccountPickerErrorHandler(private val viewModel: AccountPickerViewModel) {
    suspend operator fun invoke(e: Throwable) {
        ErrorReporter.report(
            viewModel.f,
            "Error selecting accounts",
            e,
            viewModel.j,
            AccountPickerViewModel.l
        )
    }
}
