/*
 * Supplies a Sheet on demand: each call wraps the given result callback in a
 * CardScanCallbackWrapper and builds a new CardScanSheet for the activity and API key.
 */
package unnamed

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.ui.core.cardscan.CardScanActivity

internal class CardScanSheetSupplier(
    private val activity: CardScanActivity,
    private val cardScanApiKey: String,
    private val callback: CardScanActivityResultCallback

) : () -> Sheet {
    override fun invoke(): Sheet {
        val internalCallback = CardScanCallbackWrapper(callback)
        return Sheet(
            CardScanSheet.create(
                activity,
                cardScanApiKey,
                internalCallback
            )
        )
    }
}
