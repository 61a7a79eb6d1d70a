/*
 * Posts a payload with an access token to an endpoint parsed from a URL, passing
 * PAYMENT_METHOD_TYPES as the types, and returns the response wrapped in a Result. Both methods
 * follow the same path and differ only in how the URL is split into categories and id and in the
 * response type.
 */
package unnamed

/** Requests whose responses expand the payment method. */
class PaymentMethodService(private val service: ApiClient) {

  suspend fun requestPaymentMethod(
    collectPayload: String,
    accessToken: String,
    collectUrl: String,
    httpRequestBuilder: String,
  ): Result<PaymentMethodResponse> {
    // Any exception from parsing the URL or from the call, including the failure rethrown by
    // getOrThrow, becomes a failed Result instead of propagating.
    return runCatching {
      val (categories, id) = ResourceUrl(collectUrl)
      service.requestPaymentMethodResponse(
        categories = categories,
        id = id,
        accessToken = accessToken,
        body = RequestBody(collectPayload, 4, httpRequestBuilder),
        types = PAYMENT_METHOD_TYPES,
      ).getOrThrow()
    }
  }

  suspend fun requestSetupIntent(
    setupPayload: String,
    accessToken: String,
    setupUrl: String,
    httpRequestBuilder: String,
  ): Result<SetupIntentResponse> {
    return runCatching {
      val (categories, id) = CollectionUrl(setupUrl)
      service.requestSetupIntentResponse(
        categories = categories,
        id = id,
        accessToken = accessToken,
        body = RequestBody(setupPayload, 4, httpRequestBuilder),
        types = PAYMENT_METHOD_TYPES,
      ).getOrThrow()
    }
  }

  companion object {
    val PAYMENT_METHOD_TYPES = listOf("payment_method")
  }
}
