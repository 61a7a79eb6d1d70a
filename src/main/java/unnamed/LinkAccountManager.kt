/*
 * Keeps the current account in a state flow, with a session token and a consumer secret beside it,
 * and sends lookups, sign-ups and payment-detail requests to the repository. Within this class,
 * only updateAccountState writes the flow, the secret and the token, and it writes all three
 * together. Successful sign-ups, and lookups with updateState true, go through it, so later
 * repository calls send the newest token. Payment-detail requests fail with IllegalStateException
 * while no account is set.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.DurationUnit

class LinkAccountManager(
    val config: il5,
    val linkRepository: dl5,
    val linkEventsReporter: ol5
) {
    @Volatile
    var sessionToken: String? = null

    @Volatile
    var consumerSecret: String? = null

    val accountState = MutableStateFlow<tj5?>(null)
    /**
     * This is the same object as accountState, not a second flow, so a value written through
     * either name is seen through both.
     */
    val accountStateFlow: MutableStateFlow<tj5?> = accountState
    val accountScope = pd(12, accountStateFlow, this)

    suspend fun createPaymentDetailsInternal(params: y87, clientSecret: String, configOption: qc9): Result<Any?> {
        // The flow and the secret are each read once into locals, so the null check and the
        // repository call use the same account.
        val account = accountStateFlow.value;
        val secret = consumerSecret;

        return if (account != null) linkRepository.b(params, clientSecret, account.b, secret)
        else Result.failure(IllegalStateException("User not signed in"))
    }

    suspend fun createPaymentDetails(params: y87, ): Result<Any?> {
        val account = accountStateFlow.value;
        if (account == null) {
            val failure = Result.failure<Any?>(
                IllegalStateException("A non-null Link account is " + "needed to create payment details"))
            return failure
        } else {
            val accountValue = account.c;
            val configOption = config.Q;
            return createPaymentDetailsInternal(params, accountValue, configOption)

        }

    }

    /**
     * Lookup if an account exists for the provided [email]; with [updateState] the found account becomes the current one
     */
    suspend fun lookupAccount(
        email: String,
        updateState: Boolean
    ): Result<tj5?> {
        val result = linkRepository.c(email, sessionToken)
        val failed = result.isFailure
        // The failure is reported with no parameters and is still returned, since map leaves a
        // failed Result unchanged.
        if (failed) {
            (this.linkEventsReporter as km2).a(nl5.U, null)
        }
        return result.map { found ->
            val lookup = found as d02
            var account: tj5? = null
            val session = lookup.R
            // A null R means no account matched the email, and the call then succeeds with null.
            if (session != null) {
                account = if (updateState) {
                    this.updateAccountState(session)
                } else {
                    tj5(session)
                }
            }
            account
        }
    }

    // Update the accountState, consumer secret & session token
    fun updateAccountState(
        session: a02
    ): tj5 {
        val account: tj5 = tj5(session)
        val secret = session.V
        if (secret != null) {
            this.consumerSecret = secret
        }
        // Without a new secret, the old one is kept only when the session's R equals the current
        // account's c. For example, current c "a" and R "a" keeps it, while R "b" clears it. With
        // no current account, currentValue is null, so the secret is cleared unless R is also
        // null.
        if (secret == null) {
            val current = this.accountState.value
            val currentValue = if (current != null) current.c else null
            if (currentValue != session.R) {
                this.consumerSecret = null
            }
        }
        this.accountState.value = account
        val token = session.U
        // The token is overwritten even when U is null, which clears the previous token.
        this.sessionToken = token
        return account
    }

    /**
     * Looks up the account for the provided [input], or signs up a new one when the [input] carries sign-up details
     */
    suspend fun lookupLinkAccount(
        input: maa
    ): Result<tj5> {
        when (input) {
            is kaa -> {
                // mapCatching turns a lookup that found no account into a failure with
                // IllegalArgumentException, so this branch never succeeds with null.
                return this.lookupAccount(input.a, true).mapCatching { linkAccount ->
                    linkAccount ?: throw IllegalArgumentException("Error fetching user account")
                }
            }
            is laa -> {
                val a: String = input.a
                val b: String = input.b
                val c: String = input.c
                val d: String = input.d
                val result = this.createAccountSession(a, b, c, d, 1)
                val failed = result.isFailure
                if (!failed) {
                    val reporter = this.linkEventsReporter as km2
                    val tracker: y53 = reporter.e
                    val key: x53 = x53.LinkSignup
                    // With no timing recorded for LinkSignup, the duration is null and the event
                    // carries no map. Otherwise the time is sent in seconds, so 2500 ms becomes
                    // 2.5.
                    val duration = (tracker as sk2).a(key)
                    val successEvent: nl5 = nl5.c0
                    var map: Map<String, Any>? = null
                    if (duration != null) {
                        val seconds = duration.toDouble(DurationUnit.SECONDS).toFloat()
                        map = mapOf("duration" to seconds)
                    }
                    reporter.a(successEvent, map)

                } else {
                    val failureEvent: nl5 = nl5.d0
                    (this.linkEventsReporter as km2).a(failureEvent, null)
                }
                return result;

            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun createAccountSession(
        email: String?,
        phone: String?,
        name: String?,
        code: String?,
        attempt: Int
    ): Result<tj5> {
        val result = linkRepository.a(email, phone, name, code, sessionToken, attempt)
        return result.map { updateAccountState(it as a02) }
    }
}
