/*
 * Runs one of ten unrelated suspend bodies, picked by caseIndex, and returns that body's result.
 * Each case casts input, and in some cases savedValue, to the type it needs, so both arguments
 * must match the chosen case. The bodies load view-model data into payloads, emit values, delay a
 * lookup, rebind a flow to a host, request OAuth results, or resolve a keyed value. Cases 0, 3 and
 * 6 return Unit.
 */
package unnamed

import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel

class ViewModelSuspendLambda(val savedValue: Any?, val input: Any?, val caseIndex: Int) : suspend () -> Any? {

    /**
     * Leaves savedValue null, which suits cases such as 1, 2, 4 and 7 that read only input.
     */
    constructor(input: Any?, caseIndex: Int) : this(null, input, caseIndex)

    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                FlowCollecting.collectEach(
                    OwnerStateFlow(savedValue, 0),
                    CollectActionLambda(input, savedValue, null, 7)
                )
                Unit
            }
            1 -> {
                val model = input as AttachPaymentViewModel
                // requireNotNull throws IllegalArgumentException when the loaded session has no
                // manifest.
                val manifest = requireNotNull(model.k.execute().manifest)
                val text = manifest.o0
                val accounts = model.i.execute()
                AttachPaymentPayload(accounts.size, text)
            }
            2 -> {
                val runner = input as AttemptRunner
                // A thrown failure becomes a FailedAttempt holding the counter's current reading,
                // so this case returns a pair instead of throwing.
                val outcome = try {
                    AttemptRunner.run(runner, true)
                } catch (e: Throwable) {
                    FailedAttempt(runner.attemptCounter().read(), e)
                }
                Pair(outcome, true)
            }
            3 -> {
                val pending = input as PendingValue
                val collector = savedValue as ValueCollector
                val value = pending.value
                // The EmptyValue marker is emitted as null. The slot is cleared only after emit
                // returns, so a failing emit leaves the value in place.
                collector.emit(if (value === EmptyValue.MARKER) null else value)
                pending.value = null
                Unit
            }
            4 -> {
                val model = input as ManualEntrySuccessViewModel
                val entry = model.f.load(null)
                val state = ResultState(null, entry, entry.summary(), 1)
                model.h.updates.emit(StateUpdate(state))
                entry
            }
            5 -> {
                val query = input as String
                val model = savedValue as NetworkingLinkSignupViewModel
                // Shorter wait when the text matches ".com"
                val waitMillis = if (TextMatching.matches(query, ".com", false)) 300L else 1000L
                DelayHelper.delayMillis(waitMillis)
                model.h.lookup(query)
            }
            6 -> {
                val binding = input as FlowBinding
                val host = savedValue as BindingHost
                val handle = binding.handle
                // The old handle is swapped out before the check, and the new handle is started
                // only if the replaced one was still active.
                val previous = host.currentHandle
                host.currentHandle = handle
                if (previous is ActiveHandle && previous.isActive) {
                    handle.start()
                }
                binding.flow.resolveResult(SuspendingOwnerAlt(20, host, binding))
                Unit
            }
            7 -> {
                val model = input as PartnerAuthViewModel
                val state = model.n.execute()
                val manifest = state.manifest!!
                var details = manifest.l0
                // When the manifest has no details, they are built from m0; requireNotNull throws
                // if m0 is also missing.
                if (details == null) {
                    details = model.g_2.create(requireNotNull(manifest.m0), state)
                }
                val m0 = requireNotNull(manifest.m0)
                PartnerAuthPayload(manifest.z0 ?: false, m0, details)
            }
            8 -> {
                val repository = savedValue as AuthSessionRepository
                val api = repository.api
                val clientSecret = repository.config.clientSecret
                val id = (input as com.stripe.android.financialconnections.model.c).Q
                // The request carries the session id and the configured client secret. The
                // executor runs it and decodes the response with the OAuthResults serializer.
                val request = api.requestFactory.buildRequest(
                    "https://api.stripe.com/v1/connections/auth_sessions/oauth_results",
                    api.options,
                    mapOf("id" to id, "client_secret" to clientSecret)
                )
                api.executor.execute(request, OAuthResults.serializer())
            }
            else -> {
                val key = input as String
                val store = savedValue as KeyedResultStore
                // Lookup falls through in order: a cached hit returns first, then a stored value,
                // and only when both are null does it fetch.
                KeyedResultStore.findCached(store, key)
                    ?: KeyedResultStore.findStored(store, key)
                    ?: KeyedResultStore.fetch(store, key)
            }
        }
    }
}
