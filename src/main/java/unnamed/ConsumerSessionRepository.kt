/*
 * Wraps three consumer API calls: a session lookup, starting a verification and confirming a code.
 * Each runs on workContext inside runCatching, so any exception thrown by the network call or the
 * parsing comes back as a failed Result. Request options are built at call time, so each call uses
 * whatever key and account the providers return at that moment. A null response or null parse
 * result becomes an IllegalArgumentException failure through requireNotNull.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class ConsumerSessionRepository(
    private val publishableKeyProvider: () -> String,
    private val stripeAccountIdProvider: () -> String?,
    private val stripeRepository: StripeRepository,
    private val consumersApiService: ConsumersApiService,
    private val workContext: CoroutineContext,
    private val locale: Locale?
) {
    /**
     * Declared as invoke, so an instance is called like a function; all six arguments, nullable
     * ones included, go to the lookup endpoint unchanged.
     */
    suspend operator fun invoke(
        email: String?,
        phoneNumber: String?,
        countryCode: String?,
        type: String?,
        authSessionCookie: String?,
        requireConsistentWebAndApp: Int
    ): Result<ConsumerSessionLookup> = withContext(workContext) {
        runCatching {
            val consumerSessionLookupJson = consumersApiService.lookupConsumerSession(
                email,
                phoneNumber,
                countryCode,
                type,
                authSessionCookie,
                requireConsistentWebAndApp,
                ApiRequest.Options(
                    apiKey = publishableKeyProvider(),
                    stripeAccount = stripeAccountIdProvider()
                )
            )

            // A null lookup response fails here inside runCatching, so the caller gets
            // Result.failure instead of a thrown error.
            ConsumerSessionLookupJsonParser().parse(
                requireNotNull(consumerSessionLookupJson)
            )
        }
    }

    /**
     * Sends only the locale's language code, or null when no locale was given, and returns the
     * action of the parsed consent response.
     */
    suspend fun startConsumerVerification(
        request: VerificationRequest?,
        consumerSessionClientSecret: String?,
        authSessionCookie: String?,
        type: String?
    ): Result<LinkSignup> = withContext(workContext) {
        runCatching {
            requireNotNull(
                ConsumerSignUpConsentActionJsonParser().parse(
                    consumersApiService.startConsumerVerification(
                        consumerSessionClientSecret,
                        locale?.language,
                        request,
                        type,
                        authSessionCookie,
                        ApiRequest.Options(
                            apiKey = publishableKeyProvider(),
                            stripeAccount = stripeAccountIdProvider()
                        )
                    )
                )
            ).action
        }
    }

    /**
     * The return type is inferred as a Result of the parsed session's consumerSession value.
     */
    suspend fun confirmConsumerVerification(
        consumerSessionClientSecret: String?,
        verificationCode: String?
    ) = withContext(workContext) {
        runCatching {
            requireNotNull(ConsumerSessionJsonParser().parse(consumersApiService.confirmConsumerVerification(
                consumerSessionClientSecret,
                verificationCode,
                ApiRequest.Options(
                    apiKey = publishableKeyProvider(),
                    stripeAccount = stripeAccountIdProvider()
                )
            ))).consumerSession
        }
    }
}
