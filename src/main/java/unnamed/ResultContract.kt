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
 * Each type value picks one pairing of launch intent, optional immediate result and result
 * parsing. createIntent, getSynchronousResult and parseResult must read a given number the same
 * way. Types above 17 reach the 3DS2 transaction branches.
 */
class ResultContract(val type: Int) : PaymentLauncherContract() {
    override fun createIntent(context: Context, input: Any): Intent {
        return when (type) {
            // The input is the MIME type to pick. parseResult for type 0 returns the chosen Uri
            // only on result code -1.
            0 -> Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(input as String)
            1 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
            // A single permission is wrapped in a one-element array, so types 1 and 2 share the
            // same request action and extra.
            2 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
            3 -> input as Intent
            // The camera writes the image to the passed Uri, so parseResult for type 4 only
            // reports whether the result code was -1.
            4 -> Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", input as Uri)
            5 -> Intent(context, AddPaymentMethodActivity::class.java).putExtra("extra_activity_args", input as AddPaymentMethodArgs)
            6 -> {
                val x = input as AdditionalInfoArgs
                val b = Intent(context, AdditionalInfoActivity::class.java)
                // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | FLAG_ACTIVITY_REORDER_TO_FRONT
                b.setFlags(2228224)
                b.putExtra("intent-extra-additional-info-input-args", x)
                b
            }
            7 -> Intent(context, ChallengeActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as ChallengeArgs)))
            8 -> Intent(context, CollectBankAccountActivity::class.java).putExtra("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_args", input as ParcelableEntry)
            9 -> {
                val pair = input as Pair2
                val i = HostActivityIntents.newIntent(context, "screen-add-driver")
                pair.first?.let { i.putExtra("activity-form-key-data", it as Bundle) }
                // putExtra returns the intent itself, so this is the value of the branch.
                // parseResult for type 9 hands back the raw result code.
                i.putExtra("activity-form-key-request-code", (pair.second as Number).toInt())
            }
            10 -> Intent(context, FinancialConnectionsSheetActivity::class.java).putExtra("mavericks:arg", input as ForData)
            11 -> {
                var intentSenderRequest = input as SenderRequest

                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                // An options bundle found on the fill-in intent is moved to the outer intent and
                // then removed, so it is carried in one place only.
                intentSenderRequest.fillInIntent?.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")?.let { activityOptions ->
                    intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", activityOptions)
                    intentSenderRequest.fillInIntent?.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    // This check runs only when an options bundle was present. If the flag is
                    // true, the request is rebuilt without any fill-in intent.
                    if (intentSenderRequest.fillInIntent?.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false) == true) {
                        intentSenderRequest = SenderRequest(
                            intentSenderRequest.intentSender,
                            null,
                            intentSenderRequest.flagsMask,
                            intentSenderRequest.flagsValues
                        )
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest)
                if (FragmentManager.isLoggingEnabled(2)) {
                    intent.toString()
                }
                intent
            }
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
                Intent(context, activityClass).apply { putExtras(bundle) }
            }
            14 -> Intent(context, PaymentLauncherConfirmationActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as ListItemModel)))
            15 -> Intent(context, PaymentRelayActivity::class.java).putExtras((input as ParcelableModel).payload.toBundle())
            16 -> Intent(context, PollingActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as PollingArgs)))
            // The input is not read. The scanner always gets the same selectContent value.
            17 -> Intent(context, ScanActivity::class.java).putExtra("selectContent", 4)
            else -> Intent(context, Stripe3ds2TransactionActivity::class.java).putExtras(BundleUtils.bundleOf(Pair2("extra_args", input as Stripe3ds2Args)))
        }
    }

    /**
     * A non-null result lets the caller skip launching. A null result means the intent from
     * createIntent must be started.
     */
    override fun getSynchronousResult(context: Context, input: Any): MultiDelegate? {
        return when (type) {
            0 -> null
            1 -> {
                val args = input as Array<String>
                // An empty permission array completes at once with an empty result.
                if (args.isEmpty()) MultiDelegate(5, EmptyList2.INSTANCE) else {
                    for (permission in args) {
                        // A single permission that is not granted returns null, so the whole array
                        // is requested.
                        if (PermissionUtils.checkPermission(context, permission) != 0) {
                            return null
                        }
                    }
                    val capacity = MapUtils.mapCapacity(args.size)
                    // The map capacity never drops below 16.
                    val map = LinkedHashMap<String, Boolean>(if (capacity < 16) 16 else capacity)
                    for (permission in args) {
                        map[permission] = true
                    }
                    MultiDelegate(5, map)
                }
            }

            // An already granted single permission yields true without launching.
            2 -> if (PermissionUtils.checkPermission(context, input as String) == 0) MultiDelegate(5, true) else null
            4 -> null
            else -> super.getSynchronousResult(context, input)
        }
    }

    override fun parseResult(intent: Intent?, i: Int): Any? {
        return when (type) {
            0 -> ((if (i == -1) intent else null)?.data)
            1 -> {
                if (i != -1 || intent == null) {
                    EmptyList2.INSTANCE
                } else {
                    val stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    // If either array is missing, the result is empty rather than partial.
                    if (intArrayExtra == null || stringArrayExtra == null) {
                        EmptyList2.INSTANCE
                    } else {
                        val arrayList = ArrayList<Boolean>(intArrayExtra.size)
                        for (anInt in intArrayExtra) {
                            arrayList.add(anInt == 0)
                        }
                        val names = ArrayUtils.toArrayList(stringArrayExtra)
                        val nameIterator = names.iterator()
                        val grantIterator = arrayList.iterator()
                        val pairs = ArrayList<Pair2>(
                            Math.min(CollectionUtils.sizeOrDefault(names, 10), CollectionUtils.sizeOrDefault(arrayList, 10))
                        )
                        // Names and grant results are paired by position and stop at the shorter
                        // list. With 3 names and 2 results, only 2 entries are kept.
                        while (nameIterator.hasNext() && grantIterator.hasNext()) {
                            pairs.add(Pair2(nameIterator.next(), grantIterator.next()))
                        }
                        MapUtils.toMap(pairs)
                    }
                }
            }
            2 -> if (intent != null && i == -1) {
                // The result is true if any grant result is 0. A missing array counts as false.
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")?.any { it == 0 } ?: false
            } else {
                false
            }
            3 -> IntentResult(intent, i)
            4 -> i == -1
            5 -> intent?.getParcelableExtra<AddPaymentMethodResult>("extra_activity_result") ?: EmptyAdditionalInfo.INSTANCE
            6 -> {
                val extras = intent?.extras
                if (extras != null) {
                    val model = extras.get("intent-extra-additional-info-model")
                    // The model is returned only for result code 1188. Other codes give null even
                    // when extras exist.
                    if (i == 1188) model as AdditionalInfo else null
                } else {
                    null
                }
            }
            7 -> intent?.getParcelableExtra<ParcelableItem3>("extra_result") ?: ChallengeFailure(IllegalStateException("Intent extras did not contain a valid ChallengeResult."), 0, IntentData.DEFAULT)
            8 -> intent?.getParcelableExtra<CollectBankAccountResultWrapper>("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result")?.result
                ?: CollectBankAccountFailure(IllegalArgumentException("Failed to retrieve a CollectBankAccountResult."))

            9 -> i
            10 -> {
                val parcelable = intent?.getParcelableExtra<ParcelableBase4>("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result")
                when (parcelable) {
                    is ConnectionsCancelMarker -> ConnectionsCanceled.INSTANCE
                    is ConnectionsSuccessMarker -> {
                        // A success marker without a session is reported as a failure.
                        parcelable.session?.let(::ConnectionsCompleted) ?: ConnectionsFailed(IllegalArgumentException("financialConnectionsSession not set."))
                    }
                    is ConnectionsFailureMarker -> ConnectionsFailed(parcelable.error)
                    null -> ConnectionsFailed(IllegalArgumentException("Failed to retrieve a ConnectionsSheetResult."))
                    else -> throw IllegalStateCode(12)
                }
            }
            11 -> IntentResult(intent, i)
            12 -> intent?.getParcelableExtra<GooglePayResult>("extra_result") ?: FailedResult3(1, IllegalArgumentException("Could not parse a valid result."))
            // Types 13, 15, 16 and the default branch read "extra_args" and share the same fixed
            // AnalyticsParams fallback.
            13 -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
            14 -> intent?.getParcelableExtra<PaymentOutcome>("extra_args") ?: PaymentResultFailure(IllegalStateException("Failed to get PaymentResult from Intent"))
            15 -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
            16 -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
            // The scanned Uri is returned only on result code -1.
            17 -> if (i == -1) intent?.extras?.getParcelable<Uri>("scannedResult") else null
            else -> intent?.getParcelableExtra<AnalyticsParams>("extra_args") ?: AnalyticsParams(null, 0, null, false, null, null, null, 127)
        }
    }

}
