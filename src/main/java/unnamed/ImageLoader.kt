/*
 * Confirms a payment or setup intent through the API client and guards a one-time start launched
 * in view model scope. retrieveStripeIntent writes the client secret onto the labeled params as
 * their label, takes a copy, and picks the confirm call from the copy's runtime type, with every
 * call asking for the payment method to be expanded. Any other copy type throws instead of
 * returning a failed Result. start reads a saved-state flag and, unless it is true, launches a
 * coroutine that carries this instance, the client secret and the launcher.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

@Suppress("LongParameterList")
internal class ImageLoader(
    private val isLiveMode: Boolean,
    private val stripeApiRepository: StripeRepository,
    private val authenticatorRegistry: Factory,
    private val defaultReturnUrl: DefaultReturnUrl,
    private val apiRequestOptionsProvider: Supplier2,
    private val threeDs1IntentReturnUrlMap: MutableMap<String, String>,
    private val lazyPaymentIntentFlowResultProcessor: ValueSupplier,
    private val lazySetupIntentFlowResultProcessor: ValueSupplier,
    private val analyticsRequestExecutor: AnalyticsRequestExecutor,
    private val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
    private val uiContext: StripeCoroutineContext,
    private val savedStateHandle: SavedStateHandleStore,
    private val enabled: Boolean,
) : BaseAnalyticsTracker() {
    val inFlightJobs = MutableLiveData<Any?>()

    suspend fun retrieveStripeIntent(
        labeled: Labeled,
        clientSecret: String
    ): Result<Any?> {
        // The label is written before getCopy is called, so the copy is taken after the client
        // secret has been set.
        labeled.setLabel(clientSecret)
        return when (val copy = labeled.getCopy()) {
            is ConfirmPaymentParams -> {
                // Both branches cast the supplier's value and the repository to narrower types, so
                // a different implementation passed in would fail here with ClassCastException.
                val requestOptions = apiRequestOptionsProvider.get() as PointerInput
                val stripeRepository = stripeApiRepository as ApiClient
                stripeRepository.confirmPayment(copy, requestOptions, EXPAND_PAYMENT_METHOD)
            }
            is ConfirmSetupIntentParams -> {
                val requestOptions = apiRequestOptionsProvider.get() as PointerInput
                val stripeRepository = stripeApiRepository as ApiClient
                stripeRepository.confirmSetupIntent(copy, requestOptions, EXPAND_PAYMENT_METHOD)
            }
            else -> throw ErrorCodeException(12)
        }
    }

    fun start(clientSecret: String, launcher: ActivityLauncher?) {
        // A missing or false flag both count as not started; only an explicit true returns early.
        val hasStarted = savedStateHandle.get<Boolean>("key_has_started")
        if (hasStarted == true) return
        viewModelScope.launch(
            block = SuspendDispatchLambda(this, clientSecret, launcher, null, 20)
        )
    }

    companion object {
        /**
         * One-element list naming the field to expand, shared by both confirm calls.
         */
        private val EXPAND_PAYMENT_METHOD = CollectionKt.singletonList2("payment_method")
    }
}
