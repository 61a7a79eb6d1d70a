/*
 * Each contract type is handled in up to three steps: createIntent builds the launch intent from
 * the caller's input, getSynchronousResult can supply a result without launching anything, and
 * parseResult turns the returned result code and intent into the value the caller receives. The
 * `input` argument is cast to whatever the chosen type expects, so passing the wrong kind of input
 * throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.scanlibrary.ScanActivity
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity

/**
 * Each type value picks one pairing of launch intent, optional immediate result and result
 * parsing. createIntent, getSynchronousResult and parseResult must read a given number the same
 * way. Types without a branch here are rejected.
 */
class ResultContract(val type: Int) : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        return when (type) {
            // Type 0 takes a MIME type string and asks for openable content. parseResult returns
            // the picked Uri.
            0 -> Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(input as String)
            // This action string is the one AndroidX's activity result registry treats as a
            // runtime permission request, with the permission names carried under the PERMISSIONS
            // extra.
            1 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
            // Type 2 wraps its single permission in a one-element array so it can use the same
            // request path as type 1.
            2 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
            // Type 3 launches the caller's intent unchanged, and parseResult wraps the outcome in
            // an ActivityResult.
            3 -> input as Intent
            // The "output" extra tells the camera where to write the image, so parseResult for
            // type 4 only reports success.
            4 -> Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", input as Uri)
            6 -> {
                val x = input as AdditionalInfoArgs
                val b = Intent(context, AdditionalInfoActivity::class.java)
                // FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | FLAG_ACTIVITY_REORDER_TO_FRONT
                b.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // The arguments go out under this key, but parseResult reads the returned model
                // from a different key.
                b.putExtra("intent-extra-additional-info-input-args", x)
                b
            }
            9 -> {
                val pair = input as Pair2<*, *>
                // Type 9 expects a pair of an optional Bundle and a numeric request code; a null
                // first element simply skips the data extra.
                val i = CursorUtil.createScreenIntent(context, "screen-add-driver")
                pair.first?.let { i.putExtra("activity-form-key-data", it as Bundle) }
                // putExtra returns the intent, so this call is also the branch's value.
                i.putExtra("activity-form-key-request-code", (pair.second as Number).toInt())
            }
            11 -> {
                var intentSenderRequest = input as IntentSenderRequest

                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                // An activity-options bundle found on the fill-in intent is moved onto the outer
                // intent and removed from the fill-in intent.
                intentSenderRequest.fillInIntent?.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")?.let { activityOptions ->
                    intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", activityOptions)
                    intentSenderRequest.fillInIntent?.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    // If the fill-in intent carries the fragment flag, the request is rebuilt with
                    // the same sender and flags but no fill-in intent.
                    if (intentSenderRequest.fillInIntent?.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false) == true) {
                        intentSenderRequest = IntentSenderRequest.Builder(intentSenderRequest.intentSender)
                            .setFillInIntent(null)
                            .setFlags(intentSenderRequest.flagsValues, intentSenderRequest.flagsMask)
                            .build()
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest)
                if (FragmentManager.isLoggingEnabled(2)) {
                    intent.toString()
                }
                intent
            }
            // Type 17 ignores its input; the scanned Uri comes back through parseResult.
            17 -> Intent(context, ScanActivity::class.java).putExtra("selectContent", 4)
            else -> throw IllegalArgumentException("Unknown contract type $type")
        }
    }

    /**
     * A non-null return delivers the result immediately and skips the launch. Types 0 and 4 always
     * launch.
     */
    override fun getSynchronousResult(context: Context, input: Any): ActivityResultContract.SynchronousResult<Any?>? {
        return when (type) {
            0 -> null
            1 -> {
                val args = input as Array<String>
                // An empty request resolves at once to an empty map.
                if (args.isEmpty()) ActivityResultContract.SynchronousResult(emptyMap<String, Boolean>()) else {
                    for (permission in args) {
                        // 0 is PERMISSION_GRANTED. If any permission is still missing, returning
                        // null forces the real request.
                        if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                            return null
                        }
                    }
                    // The capacity is sized for the 0.75 load factor and never drops below 16. For
                    // example, 2 permissions give 3, which is raised to 16, while 20 permissions
                    // give 27.
                    val capacity = if (args.size < 3) args.size + 1 else (args.size / 0.75f + 1.0f).toInt()
                    val map = LinkedHashMap<String, Boolean>(if (capacity < 16) 16 else capacity)
                    for (permission in args) {
                        map[permission] = true
                    }
                    ActivityResultContract.SynchronousResult(map)
                }
            }

            // Type 2 answers true without launching only if the permission is already held.
            2 -> if (ContextCompat.checkSelfPermission(context, input as String) == 0) ActivityResultContract.SynchronousResult(true) else null
            4 -> null
            else -> super.getSynchronousResult(context, input)
        }
    }

    /**
     * `i` is the result code, and -1 is RESULT_OK.
     */
    override fun parseResult(i: Int, intent: Intent?): Any? {
        return when (type) {
            // Type 0 yields the data Uri only on RESULT_OK; otherwise it yields null.
            0 -> ((if (i == -1) intent else null)?.data)
            1 -> {
                // Cancellation or a missing intent maps to an empty map, not null.
                if (i != -1 || intent == null) {
                    emptyMap<String, Boolean>()
                } else {
                    val stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (intArrayExtra == null || stringArrayExtra == null) {
                        emptyMap<String, Boolean>()
                    } else {
                        val arrayList = ArrayList<Boolean>(intArrayExtra.size)
                        // Each grant result of 0 (granted) becomes true.
                        for (anInt in intArrayExtra) {
                            arrayList.add(anInt == 0)
                        }
                        val names = stringArrayExtra.toList()
                        val nameIterator = names.iterator()
                        val grantIterator = arrayList.iterator()
                        val pairs = ArrayList<Pair<String, Boolean>>(
                            Math.min(names.size, arrayList.size)
                        )
                        // Names are paired with results until the shorter list ends, so 3 names
                        // with 2 results give 2 entries. For a repeated name, the later entry wins
                        // in toMap.
                        while (nameIterator.hasNext() && grantIterator.hasNext()) {
                            pairs.add(Pair(nameIterator.next(), grantIterator.next()))
                        }
                        pairs.toMap()
                    }
                }
            }
            2 -> if (intent != null && i == -1) {
                // Type 2 is true if any returned grant result is 0; a missing array gives false.
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")?.any { it == 0 } ?: false
            } else {
                false
            }
            3 -> ActivityResult(i, intent)
            4 -> i == -1
            6 -> {
                val extras = intent?.extras
                if (extras != null) {
                    val model = extras.get("intent-extra-additional-info-model")
                    // The model is returned only when the result code is 1188. A value of another
                    // type under that code throws ClassCastException.
                    if (i == 1188) model as ChangeStatusInfo else null
                } else {
                    null
                }
            }
            // Type 9 hands back the raw result code.
            9 -> i
            11 -> ActivityResult(i, intent)
            // The scanned Uri is read from the "scannedResult" extra only on RESULT_OK.
            17 -> if (i == -1) intent?.extras?.getParcelable<Uri>("scannedResult") else null
            else -> throw IllegalArgumentException("Unknown contract type $type")
        }
    }

}
