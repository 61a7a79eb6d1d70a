/*
 * Attaches a bank account session to a payment or setup intent, or fetches an intent by its
 * secret, and hands the result to the owner. When kind is 0, the runtime type of
 * owner.mappedLiveData picks the attach call, and the returned intent is wrapped with the account
 * in an AttachOutcome. Any other kind reads intentSecret and apiKey from the same state. Success
 * goes to finishWithResult and failure to finishWithError.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AttachSessionLambda(
    val owner: DataTransferRepository,
    val account: AccountSession,
    val kind: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        when (kind) {
            // Only Status and Count carry the intent id, connected account id and client secret
            // that the attach calls take. Text and Title throw IllegalStateException from the when
            // expression itself, before any Result exists.
            0 -> when (val it = owner.mappedLiveData) {
                is AttachFragment.State.Text -> error("Attach requires client secret")
                is AttachFragment.State.Title -> error("Attach requires client secret")
                is AttachFragment.State.Status -> owner.sendReportEmail.attachToPaymentIntent(
                    it.intentId,
                    account.id,
                    it.accountId,
                    it.clientSecret
                )
                is AttachFragment.State.Count -> owner.sendReportEmail.attachToSetupIntent(
                    it.intentId,
                    account.id,
                    it.accountId,
                    it.clientSecret
                )
            }.mapCatching { AttachOutcome(AttachedIntent(it, account)) }
                .onSuccess {
                    owner.logger.debug("Bank account session attached to  intent!!")
                    owner.finishWithResult(it)
                }
                .onFailure { owner.finishWithError(it) }
            else -> {
                val secret = owner.mappedLiveData.intentSecret
                // A missing secret counts as a successful lookup without an intent.
                val result = if (secret == null) {
                    Result.success(null)
                } else {
                    // A failed retrieval becomes a failed Result and is routed to finishWithError
                    // below. A null secret skips the call and yields an outcome whose intent is
                    // null.
                    owner.intentRetriever.retrieve(owner.mappedLiveData.apiKey, secret)
                }
                result.onFailure { owner.finishWithError(it) }
                    .onSuccess { owner.finishWithResult(AttachOutcome(AttachedIntent(it, account))) }
            }
        }
    }
}
