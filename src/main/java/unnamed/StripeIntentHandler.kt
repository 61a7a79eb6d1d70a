/*
 * Resolves a Stripe intent on an injected dispatcher and, through companion helpers, decides
 * whether a confirmed intent is handled externally and polls until it reaches a final state.
 * Subclasses supply two fetch strategies, handleStandard and handleAppSwitch, plus request
 * creation and result building. pollUntilReady picks a strategy based on whether the payment
 * method is WeChat Pay or UPI. It refetches with backoff delays while the intent stays confirmed
 * or a card payment is processing, and turns a result that never settles into a failure.
 */
package unnamed

import android.content.Context
import com.stripe.android.model.StripeIntent
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class StripeIntentHandler(
    context: Context,
    val intentRepository: IntentRepository,
    val stripeRepository: StripeRepository,
    val apiClient: ApiClient,
    val dispatcher: CoroutineContext
) {
    /**
     * Supplies the backoff delays that pollUntilReady waits between fetches.
     */
    val cache = BackoffCalculator()
    val contextHelper = CustomComponent(context, 5)

    abstract fun buildResult(
        intent: ComposedRecord,
        elapsedTime: Int,
        pollingIds: String?
    ): BaseDescriptor

    abstract suspend fun createRequest(
        parentView: StripeRequest,
        requestKey: String,
        elementLabel: String
    ): Any

    abstract suspend fun handleStandard(
        defAppelements: String,
        request: StripeRequest,
        wakeLock: List<String>
    ): Result<ComposedRecord>

    abstract suspend fun handleAppSwitch(
        defAppelements: String,
        request: StripeRequest,
        wakeLock: List<String>
    ): Result<ComposedRecord>

    suspend fun resolve(
        intent: IntentParams
    ): Result<Any?> = withContext(dispatcher, MultiStateSuspendLambda(17, null, this, intent, false))

    companion object {
        @JvmField
        val paymentMethodTypes = listOf("payment_method")

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun isHandledExternally(
            handler: StripeIntentHandler,
            intent: ComposedRecord,
            applicationError: Int
        ): Boolean {
            // The result is true if any one of five cases holds: applicationError 1 gates the
            // WeChat case, 3 gates both card cases, and Cash App Pay and Swish need only a
            // confirmed intent.
            val weChatProcessing =
                applicationError == 1 && intent is PaymentMethodResponse &&
                        PaymentMethodSets.weChatPayMethods.contains(intent.billingDetails?.type) && intent.isConfirmed

            val cardProcessing =
                (applicationError == 3) &&
                        intent.intentStatus == StripeIntent.Status.Processing &&
                        intent.billingDetails?.type == DutyEnum.Card

            // Example: applicationError 3 with a card intent in RequiresAction and a UseStripeSdk
            // next action gives true; the same intent with any other next action is false unless
            // another case matches.
            val cardRequiresAction =
                ((applicationError == 3) &&
                        (intent.intentStatus == StripeIntent.Status.RequiresAction) &&
                        intent.billingDetails?.type == DutyEnum.Card) &&
                        intent.nextActionType == StripeIntent.NextActionType.UseStripeSdk

            val cashAppPay =
                intent.isConfirmed && (intent.billingDetails?.type == DutyEnum.CashAppPay)

            val swish = intent.isConfirmed && (intent.billingDetails?.type == DutyEnum.Swish)

            return weChatProcessing || cardProcessing || cardRequiresAction || cashAppPay || swish
        }

        @JvmStatic
        suspend fun pollUntilReady(
            entity: StripeIntentHandler,
            intent: ComposedRecord,
            clientSecret: String,
            request: StripeRequest
        ): Result<ComposedRecord> {
            // The strategy is chosen from the original intent, and the same choice is used for
            // every refetch.
            var result: Result<ComposedRecord> = if (isWeChatOrUpi(intent)) {
                entity.handleAppSwitch(clientSecret, request, paymentMethodTypes)
            } else {
                entity.handleStandard(clientSecret, request, paymentMethodTypes)
            }

            // Refetch while the intent is still confirmed or a card payment is processing; failures are retried too
            for (attempt in 3 downTo 2) {
                val current = result.getOrNull()
                if (current != null) {
                    val retry = if (current.isConfirmed) true else
                        current.intentStatus == StripeIntent.Status.Processing &&
                                current.billingDetails?.type == DutyEnum.Card

                    if (!retry) {
                        break
                    }
                }

                delay(entity.cache.backoffMillis(attempt))
                result = if (isWeChatOrUpi(intent)) {
                    entity.handleAppSwitch(clientSecret, request, paymentMethodTypes)
                } else {
                    entity.handleStandard(clientSecret, request, paymentMethodTypes)
                }
            }

            val polled = result.getOrNull()

            // A still confirmed intent is only accepted with WeChatPayOptions
            return if (polled != null && (!polled.isConfirmed || polled.paymentMethodOptions is WeChatPayOptions)) {
                result
            } else {
                Result.failure(
                    HttpErrorException(0, 15, null, null, null, null)
                )
            }
        }

        @JvmStatic
        fun isWeChatOrUpi(intent: ComposedRecord): Boolean =
            intent.billingDetails?.type == DutyEnum.WeChatPay ||
                    intent.billingDetails?.type == DutyEnum.Upi
    }
}
