/*
 * Shows a dialog that can't be cancelled, warning that the device time was changed, with a button
 * that opens the system date settings. onCreateDialog inflates the layout, checks that the
 * required views exist, fills in the formatted title and message, and wires up the button.
 * onResume then requests server time and registers the connectivity/timezone receiver, which
 * onPause unregisters, so those two must stay paired. Dismissal and cancellation both report a
 * "cancel" option under the tag "DialogChangeTimeDevice" to the listener resolved in onAttach.
 * show() uses the same tag to avoid stacking a second copy.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.jalvomex.eld.R
import java.util.Locale

class ChangeTimeDialog : BaseDialogFragment(0) {

    /**
     * Assigned only in onCreateDialog, after every required view is found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiLayoutBinding

    @JvmField
    var listener: DialogListener? = null

    @JvmField
    var changed = false

    /**
     * Puts the connectivity, Wi-Fi state and timezone broadcasts in one filter so the single
     * receiver hears all three.
     */
    @JvmField
    val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION).apply {
        addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
    }

    @JvmField
    val connectivityReceiver = BroadcastDispatchReceiver(8, this)

    /**
     * Picks the landscape or portrait template by orientation and fills its five slots in order.
     * When internet is false the fourth slot is an empty string, so the connection warning
     * disappears while the other parts stay; onCreateDialog passes false.
     */
    fun buildMessage(internet: Boolean) = String.format(
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            getString(R.string.change_time_info_landscape)
        else
            getString(R.string.change_time_info),

        getString(R.string.time_device_changed).appendSuffix("!"),
        getString(R.string.not_allowe_use_hos).uppercase(Locale.getDefault()).plus("."),
        getString(R.string.set_time_automatically).appendSuffix("."),
        if (internet)
            getString(R.string.check_internet_connection).uppercase(Locale.getDefault())
        else
            "",
        getString(R.string.internet_turn_on).appendSuffix(".")
    ).html()

    override fun dismiss() {
        super.dismiss()
        // The listener is told only after the dialog is gone, and any exception it throws is
        // swallowed so dismissal still completes.
        try {
            listener?.onDialogOptionClick("DialogChangeTimeDevice", "cancel", null)
        } catch (ignore: Exception) {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity is used when present, and the parent fragment only otherwise. A
            // null host gives a null listener, while a host of the wrong type is rethrown as a
            // ClassCastException with a clearer message.
            listener = (activity ?: parentFragment) as DialogListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Main activity must implement Listener")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onDialogOptionClick("DialogChangeTimeDevice", "cancel", null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside touches can't close the dialog, leaving only the settings button
        // and dismissal from code.
        isCancelable = false

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val builder = AlertDialog.Builder(
            inflater.context,
            android.R.style.Theme_Light_NoTitleBar
        )

        // Inflated without a parent; the builder attaches it through setView.
        val view = inflater.inflate(R.layout.dialog_alert_change_time_device, null, false)

        // A required view that is absent is reported by its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Unlike the other lookups, the ones for appCompatImageView and guideline_vertical have no
        // fallback, so those views are optional.
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.appCompatImageView)
        // The results for group_buttons, imageView_alert and type are discarded; these calls only
        // assert that the views exist.
        ViewBindings.findChildViewById<View>(view, R.id.group_buttons)
            ?: missingView(R.id.group_buttons)
        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_vertical)
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView_alert)
            ?: missingView(R.id.imageView_alert)
        val settingsButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.settings)
            ?: missingView(R.id.settings)
        val infoView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView_info)
            ?: missingView(R.id.textView_info)
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView_title)
            ?: missingView(R.id.textView_title)
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.type)
            ?: missingView(R.id.type)

        binding = MultiLayoutBinding(view, settingsButton, infoView, titleView)
        settingsButton.setOnClickListener(View.OnClickListener {
            try {
                // If no activity handles ACTION_DATE_SETTINGS, the exception is dropped and the
                // dialog simply stays open.
                changed = false
                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            } catch (e: ActivityNotFoundException) {
            }
        })
        infoView.text = buildMessage(false)
        // Uses the same orientation choice as buildMessage, with two uppercased warnings as the
        // format arguments.
        titleView.text = String.format(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                getString(R.string.header_2)
            else
                getString(R.string.header),
            getString(R.string.app_warning).uppercase(Locale.getDefault()),
            getString(R.string.service_warning).uppercase(Locale.getDefault())
        ).html()

        builder.setView(binding.root)
        return builder.create()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that isn't registered throws, and that exception is
            // swallowed here.
            requireActivity().unregisterReceiver(connectivityReceiver)
        } catch (ignore: Exception) {
        }
    }

    /**
     * requireContext throws once the fragment is detached, which is why the callback checks
     * isAdded before any toast.
     */
    private fun String.toast() = Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show()

    override fun onResume() {
        super.onResume()

        // A server time request runs on every resume, including each return from the settings
        // screen; the toast reports success only when a server time (resultValue3) came back.
        ClockSync.requestServerTime(ServerTimeListener { resultValue3 ->
            if (!isAdded) return@ServerTimeListener
            // For example, a resultValue3 of 0 or any negative value shows sync_failed.
            getString(
                if (resultValue3 > 0) {
                    R.string.sync_succeeded
                } else {
                    R.string.sync_failed
                }
            ).toast()
        })

        // The overload taking a RECEIVER_NOT_EXPORTED flag exists only from API 33; older versions
        // use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                connectivityReceiver,
                connectivityFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                connectivityReceiver,
                connectivityFilter
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        var tg = tag
        if (tg.isNullOrEmpty()) {
            tg = "DialogChangeTimeDevice"
        }
        // If a fragment with this tag is already present, nothing happens, so repeated show calls
        // don't stack dialogs.
        if (manager.findFragmentByTag(tg) as ChangeTimeDialog? == null) {
            super.show(manager, tg)
        }
    }

}
