/*
 * Shows a dialog listing ELD indicators, such as incorrect time, fed by several LiveData streams
 * of the shared DriverLogViewModel2. onCreateDialog restores truckAvailable from saved state or
 * arguments and inflates the layout. It then attaches observers that push data into one
 * UnidentifiedListAdapter and wraps the view in an AlertDialog. onClick handles the OK button and
 * a guide link that opens a browser; when there is no network or no browser, it shows a warning in
 * the header view.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.DialogHeadView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TruckIndicatorsDialog : BaseDialogFragment(0), View.OnClickListener {
    /**
     * Taken from the system service in onAttach, so it is ready before onCreateDialog inflates
     * with it.
     */
    private lateinit var layoutInflater: LayoutInflater
    private var headView: DialogHeadView? = null
    @JvmField
    var truckAvailable = false
    /**
     * Scoped to the host activity, so this dialog observes the same view model instance as the
     * activity.
     */
    private val viewModel by activityViewModels<DriverLogViewModel2>()
    @JvmField
    var items = arrayListOf<EldEvent>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = true
        // Saved state takes precedence over arguments: the arguments are read only on a first
        // creation, and a missing key leaves the field false.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("key-truck-availability")) {
                truckAvailable = savedInstanceState.getBoolean("key-truck-availability", false)
            }
        } else {
            arguments?.let {
                if (it.containsKey("key-truck-availability")) {
                    truckAvailable = it.getBoolean("key-truck-availability")
                }
            }
        }
        val driver = AppSettings.driver
        val parent = layoutInflater.inflate(R.layout.dialog_indicators, null)
        headView = parent.findViewById(R.id.dialog_alert_msg_title)
        headView?.setTitle(R.string.notifications)
        val localeWrapper = LocaleContextWrapper(requireContext())
        val calendar = Calendar.getInstance()
        // Calendar and formatter both use the driver's time zone, so the date handed to the
        // observers follows the driver's day, not the device's.
        calendar.timeZone = driver.getTimeZone()
        val dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH)
        dateFormat.timeZone = driver.getTimeZone()
        // The clock is read each time the dialog is created, so currentDate shows the moment
        // this dialog opens.
        val currentDate = dateFormat.format(Date(System.currentTimeMillis()))
        val context = requireContext()
        val adapter = UnidentifiedListAdapter(context, this)
        val indicatorsView = parent.findViewById<RecyclerView>(R.id.indicators)!!
        indicatorsView.adapter = adapter
        indicatorsView.layoutManager = LinearLayoutManager(parent.context)
        // Every observer uses the dialog fragment as its lifecycle owner, and all of them feed the
        // same adapter.
        viewModel.getDriverState().eldEventFlow.observe(
            this,
            ObserverAdapter(10, BackgroundTask(this, driver, localeWrapper, adapter, calendar, dateFormat, currentDate, 1))
        )
        viewModel.getDriverState().primaryFlowThird.observe(this, ObserverAdapter(10, CallbackWrapper(5, adapter, this)))
        viewModel.getUnidentifiedEventsLiveData().observe(this, ObserverAdapter(10, CallbackWrapper(6, driver, adapter)))
        viewModel.eventsState.observe(this, ObserverAdapter(10, LambdaAdapter(10, adapter)))
        // The incorrect-time indicator is read once from AppSettings when the dialog is created;
        // later changes to that setting are not observed.
        adapter.setIndicator(IndicatorType.INCORRECT_TIME, IndicatorState(AppSettings.isWrongTime, 0))

        // The OK button is wired here; onClick also has a branch for button_guide_link.
        parent.findViewById<View>(R.id.dialog_alert_msg_ok)!!.setOnClickListener(this)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(parent)
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "key-truck-availability", truckAvailable
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Shows nothing if a TruckIndicatorsDialog already exists under the tag, so repeated calls
        // keep a single dialog.
        if ((manager.findFragmentByTag(tag) as TruckIndicatorsDialog?) == null) super.show(manager, tag)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_alert_msg_ok -> dismiss()

            R.id.button_guide_link -> {
                // Checks the network first, then whether any activity can handle the link; the
                // dialog closes only after a browser has been started.
                if (DeviceUtils.isNetworkAvailable(v.context)) {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data =
                        Uri.parse(v.context.getString(R.string.malfunction_guide_link))
                    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    if (browserIntent.resolveActivity(v.context.packageManager) != null) {
                        startActivity(browserIntent)
                        dismiss()
                    } else headView?.setWarningAndShow(R.string.no_browser_error)
                } else {
                    headView?.setWarningAndShow(R.string.check_internet_connection)
                }
            }
        }
    }

    companion object {
        const val OPENED_AT_MILLIS = 0
        @JvmField
        val DEFAULT_STATE = System.currentTimeMillis()
    }
}
