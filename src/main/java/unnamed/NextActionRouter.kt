/*
 * Sends a voucher-style StripeIntent next action to the web authenticator or the no-op
 * authenticator. The kind fixed at construction picks which NextActionData subtype is expected,
 * and the hosted voucher URL decides which authenticator handles it.
 */
package unnamed

import com.stripe.android.model.StripeIntent

class NextActionRouter(
    webIntentAuthenticator: WebAuthenticator,
    noOpIntentAuthenticator: NoOpAuthenticator,
    private val kind: Int
) : IntentHandler<StripeIntent>() {

    private val webAuthenticator: WebAuthenticator = webIntentAuthenticator

    private val noOpAuthenticator: NoOpAuthenticator = noOpIntentAuthenticator

    // Voucher next actions (0: Boleto, 1: Konbini, else: Oxxo) open the web flow only when a hosted voucher URL exists
    override suspend fun handleNextAction(host: ActivityLauncher, intent: StripeIntent, options: Holder) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the intent's next action does not match this
                // router's kind.
                val details = intent.nextActionData as StripeIntent.NextActionData.DisplayBoletoDetails
                // With no hosted URL there is no page to open, so the no-op handler takes it.
                if (details.hostedVoucherUrl == null) {
                    noOpAuthenticator.handle(host, intent, options)
                } else {
                    webAuthenticator.handle(host, intent, options)
                }
            }

            1 -> {
                val details = intent.nextActionData as StripeIntent.NextActionData.DisplayKonbiniDetails
                if (details.hostedVoucherUrl == null) {
                    noOpAuthenticator.handle(host, intent, options)
                } else {
                    webAuthenticator.handle(host, intent, options)
                }
            }

            else -> {
                // Every kind other than 0 and 1 expects Oxxo details.
                val details = intent.nextActionData as StripeIntent.NextActionData.DisplayOxxoDetails
                if (details.hostedVoucherUrl == null) {
                    noOpAuthenticator.handle(host, intent, options)
                } else {
                    webAuthenticator.handle(host, intent, options)
                }
            }
        }
    }
}
