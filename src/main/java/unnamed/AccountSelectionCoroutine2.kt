/*
 * Suspend function that takes the manifest from the view model's sync response, posts the account
 * ids and selectAccounts flag for its institution, logs an event built from the result, then
 * returns that result.
 */
package unnamed

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.z

class AccountSelectionCoroutine2(
    val accountPickerViewModel: AccountPickerViewModel,
    val accountIds: Set<*>,
    val selectAccounts: Boolean,
) : suspend () -> z {
    override suspend fun invoke(): z {
        // Throws ClassCastException unless h.a() holds a SyncResponse.
        val manifest: FinancialConnectionsSessionManifest = (accountPickerViewModel.h.a() as SyncResponse).manifest
        val synchronize = accountPickerViewModel.g
        // Throws IllegalArgumentException when l0 is null, before anything is posted.
        val institutionId = requireNotNull(manifest.l0).Q
        val ordered = synchronize.repository.postSelection(
            synchronize.configuration.clientSecret,
            institutionId,
            CollectionOps.copyToList(accountIds),
            selectAccounts,
        ) as z
        // Runs only after postSelection returns, so a failed post logs nothing.
        EventLogging.log(
            accountPickerViewModel.i,
            AccountEvents
                .from(ordered.b)
                .withDefaults(AccountPickerViewModel.l, EmptyValueObject.INSTANCE),
            14,
        )
        return ordered
    }
}
