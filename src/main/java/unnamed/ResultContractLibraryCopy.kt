/*
 * Maps a numeric type to one payment screen, both for building the launch Intent and for reading
 * that screen's returned Intent. createIntent chooses the target activity and stores the input
 * under the extra key that screen reads. parseResult reads the matching result extra and turns a
 * null Intent or a missing extra into a failure object or a fixed default. Both methods switch on
 * the same type, so an instance must get input and results of the classes its type expects.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.scanlibrary.ScanActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.StripeBrowserLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentRelayActivity
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity


/**
 * Contract types moved out of ResultContract: copied Stripe launch contracts (add payment method,
 * 3DS2 challenge and transaction, bank account collection, financial connections, Google Pay,
 * browser and web-view authentication, payment launcher confirmation, relay and polling). No app
 * code constructs these types, and their library classes are not public or not served. Kept as a
 * repeat, out of the build.
 */
class ResultContractLibraryCopy(val type: Int) : PaymentLauncherContract() {
    /**
     * Each branch casts input to the class its type expects, so mismatched input throws
     * ClassCastException before any Intent is built. Types not listed, such as 6, 9 or 11, fall to
     * the 3DS2 transaction activity.
     */
    override fun createIntent(context: Context, input: Any): Intent {
        return when (type) {
            5 -> Intent(context, AddPaymentMethodActivity::class.java).putExtra("extra_activity_args", input as AddPaymentMethodArgs)
            // Unlike type 5, the args go in a Bundle under "extra_args" and are merged with
            // putExtras, not added as a single extra.
            7 -> Intent(context, ChallengeActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as ChallengeArgs)))
            8 -> Intent(context, CollectBankAccountActivity::class.java).putExtra("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args", input as ParcelableEntry)
            10 -> Intent(context, FinancialConnectionsSheetActivity::class.java).putExtra("mavericks:arg", input as ForData)
            12 -> Intent(context, GooglePayPaymentMethodLauncherActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as PaymentArgs)))
            13 -> {
                val args = input as PaymentArgs2
                val useBrowser = args.returnUrl == "stripesdk://payment_return_url/${context.packageName}" || args.isStripeBrowser
                val bundle = BundleUtils.bundleOf(Pair2("extra_args", args))
                val activityClass = when {
                    useBrowser -> StripeBrowserLauncherActivity::class.java
                    !useBrowser -> PaymentAuthWebViewActivity::class.java
                    else -> throw IllegalStateCode(12)
                }
                // The same "extra_args" bundle is attached whichever activity was chosen.
                Intent(context, activityClass).apply { putExtras(bundle) }
            }
            14 -> Intent(context, PaymentLauncherConfirmationActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as ListItemModel)))
            // The relay screen gets the payload's own bundle as its extras, with no wrapping key.
            15 -> Intent(context, PaymentRelayActivity::class.java).putExtras((input as ParcelableModel).payload.toBundle())
            16 -> Intent(context, PollingActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as PollingArgs)))
            else -> Intent(context, Stripe3ds2TransactionActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as Stripe3ds2Args)))
        }
    }

    /**
     * A null Intent takes the same fallback as a present Intent that lacks the extra.
     */
    override fun parseResult(intent: Intent?, i: Int): Any? {
        return when (type) {
            // A missing result becomes EmptyAdditionalInfo.INSTANCE, so callers never receive null
            // for this type.
            5 -> intent?.getParcelableExtra<AddPaymentMethodResult>("extra_activity_result") ?: EmptyAdditionalInfo.INSTANCE
            // A missing challenge result becomes a ChallengeFailure holding an
            // IllegalStateException, 0 and IntentData.DEFAULT.
            7 -> intent?.getParcelableExtra<ParcelableItem3>("extra_result") ?: ChallengeFailure(IllegalStateException("Intent extras did not contain a valid ChallengeResult."), 0, IntentData.DEFAULT)
            // The extra is a wrapper whose result field is returned. A missing wrapper and a
            // wrapper holding a null result both lead to the failure below.
            8 -> intent?.getParcelableExtra<CollectBankAccountResultWrapper>("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result")?.result
                ?: CollectBankAccountFailure(IllegalArgumentException("Failed to retrieve a CollectBankAccountResult."))

            10 -> {
                // The extra is expected to be one of three marker subtypes, and each maps to its
                // own result. Any other subtype throws IllegalStateCode(12).
                val parcelable = intent?.getParcelableExtra<ParcelableBase4>("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result")
                when (parcelable) {
                    is ConnectionsCancelMarker -> ConnectionsCanceled.INSTANCE
                    is ConnectionsSuccessMarker -> {
                        // A success marker without a session is reported as a failure.
                        parcelable.session?.let(::ConnectionsCompleted) ?: ConnectionsFailed(IllegalArgumentException("financialConnectionsSession not set."))
                    }
                    is ConnectionsFailureMarker -> ConnectionsFailed(parcelable.error)
                    // No extra at all is reported as a failure rather than a cancel.
                    null -> ConnectionsFailed(IllegalArgumentException("Failed to retrieve a ConnectionsSheetResult."))
                    else -> throw IllegalStateCode(12)
                }
            }
            // A missing result becomes FailedResult3 with code 1.
            12 -> intent?.getParcelableExtra<GooglePayResult>("extra_result") ?: FailedResult3(1, IllegalArgumentException("Could not parse a valid result."))
            // Types 13, 15, 16 and the default branch read "extra_args" and share the same fixed
            // AnalyticsParams fallback.
            13 -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
            // Unlike types 13, 15 and 16, a missing outcome here becomes a failure result, not
            // default AnalyticsParams.
            14 -> intent?.getParcelableExtra<PaymentOutcome>("extra_args") ?: PaymentResultFailure(IllegalStateException("Failed to get PaymentResult from Intent"))
            15 -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
            16 -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
            else -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
        }
    }
}
