/*
 * Returns a copy of the account picker state whose selected ids are replaced by the stored set.
 * The result is the same whatever the switch index.
 */
package unnamed

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState

class AccountPickerSelectionReducer(
    private val selectedIds: Set<String>,
    private val switchIndex: Int,
) : Function1<AccountPickerState, AccountPickerState> {

    override fun invoke(state: AccountPickerState): AccountPickerState {
        return when (switchIndex) {
            0 -> state.copy(selectedIds = selectedIds)
            else -> state.copy(selectedIds = selectedIds)
        }
    }
}
