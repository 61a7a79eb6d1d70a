/*
 * Loads consent screen data. It fetches a session bundle, tests whether experiment 1's variant in
 * the manifest is "treatment", and logs that exposure through the model's tracker. It then returns
 * the consent content, the visual items and the flag together.
 */
package unnamed

import com.stripe.android.financialconnections.features.consent.ConsentViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

suspend fun ConsentLoadCoroutine(model: ConsentViewModel): ConsentLoadResult = run {
            val sync: SessionBundle = model.syncProvider.fetch()
            val manifest: FinancialConnectionsSessionManifest = sync.manifest
            val isTreatment: Boolean = SerialKindBase.experimentVariant(
                manifest,
                1
            ) == "treatment"
            val tracker = model.tracker
            SerialKindBase.logExposure(
                tracker,
                1,
                manifest
            )
            // Both `!!` throw if the bundle has no content or the content has no consent, so the
            // coroutine fails instead of returning a result.
            val content = sync.content!!
            val address = content.consent!!
            val accounts = sync.visual.items
            ConsentLoadResult(address, accounts, isTreatment)
        }
