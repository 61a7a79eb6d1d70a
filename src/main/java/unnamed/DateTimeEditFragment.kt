/*
 * Edits a log event's time with two inputs: a calendar date-time view and a multi-thumb slider
 * measured in minutes of the day. Every change goes to the lazily built presenter. Date and time
 * picks go through updateStoredOffset, and minute values go through setMinuteOfDay. onCreateView
 * must run first, because it fills binding, which onViewCreated and clampThumbValue read with !!.
 * onViewCreated then sets up the calendar from the view model's driver and current state,
 * registers this fragment as a listener on both inputs, and starts six state collectors tied to
 * the view's lifecycle.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.insertevent.InsertEventActivity
import eld.jalvomex.datetimeinput.CalendarView
import io.apptik.widget.MultiSlider
import java.util.Calendar
import kotlinx.coroutines.launch

abstract class DateTimeEditFragment : BaseFragment(),
    DateTimeSelectListener, DateTimeChangeListener,
    ThumbValueChangeListener, ChangeListener {

    /**
     * Null until onCreateView has checked every required child view; any access through binding!!
     * before that throws.
     */
    var binding: MultiLayoutBinding? = null

    /**
     * Built on first use, so that first use must come while the fragment is attached to an
     * activity, because requireActivity throws otherwise.
     */
    val presenter by lazy { LogEditorTimeViewModel(requireActivity().application, viewModel()) }

    override fun onDateTimeChanged(mills: Long, year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        presenter.updateStoredOffset(mills, year, month, day, hour, minute)
    }

    /**
     * Replaces only the date and keeps the time of day. If the current state is at 14:30 and
     * another day is picked, the stored value becomes that day at 14:30, and hour 14, minute 30
     * are passed on.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int, timezone: String) {
        val current = presenter
        val calendar = Calendar.getInstance()
        // Setting the driver's zone before the timestamp makes HOUR_OF_DAY and MINUTE read in that
        // zone, not the device's.
        calendar.timeZone = current.editorModel.driver.timeZone
        calendar.timeInMillis = current.editorModel.currentModel.state.timestamp
        // Calendar months are zero-based, so month must arrive in that form.
        calendar.set(year, month, day)
        current.updateStoredOffset(
            calendar.timeInMillis, year, month, day,
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
        )
    }

    // Moves the thumb back into the allowed range, otherwise applies the new minute of day
    fun clampThumbValue(index: Int, value: Int) {
        // A value above the upper bound snaps the thumb back and returns without storing it; with
        // a maximum of 600, a value of 615 moves the thumb to 600.
        val maximum = viewModel().elapsedMinutes
        if (maximum < value) {
            (binding!!.secondaryView as MultiSlider).getThumb(index).setValue(maximum)
            return
        }
        // The lower bound works the same way: the thumb is moved up to previousElapsedMinutes and
        // nothing is stored.
        val minimum = viewModel().previousElapsedMinutes
        if (minimum > value) {
            (binding!!.secondaryView as MultiSlider).getThumb(index).setValue(minimum)
            return
        }
        // Focus is cleared only when the host is InsertEventActivity, so any focused field there
        // gives up focus before the new minute is applied.
        if (activity is InsertEventActivity) {
            (activity as InsertEventActivity).run {
                currentFocus?.clearFocus()
            }
        }
        presenter.setMinuteOfDay(value)
    }

    override fun onRangeChanged(hour: Int, minute: Int) {
        // Converts to minutes since midnight, for example hour 13 and minute 5 become 785.
        presenter.setMinuteOfDay(hour * 60 + minute)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val view = inflater.inflate(
            R.layout.fragment_ie_logs_edit_datetime, container, false
        )
        // Every child view of the layout must be present, else the first missing one is reported
        var missingId = R.id.dateTimeView_ie_logs_edit_datetime
        val calendar = ViewBindings.findChildViewById<CalendarView>(view, missingId)
        if (calendar != null) {
            missingId = R.id.linearLayout_ie_logs_edit_datetime_inputs
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                missingId = R.id.linearLayout_ie_logs_edit_datetime_off_deferral
                if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                    missingId = R.id.slider_ie_logs_edit_datetime
                    val slider = ViewBindings.findChildViewById<MultiSlider>(view, missingId)
                    if (slider != null) {
                        missingId = R.id.textView_ie_logs_edit_datetime_day_deferral
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = R.id.textView_ie_logs_edit_datetime_off_deferral_time
                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                // The layout's root must be a LinearLayout; the calendar becomes
                                // primaryView and the slider secondaryView, which later code casts
                                // back.
                                val root = view as LinearLayout
                                binding = MultiLayoutBinding(root, calendar, slider, 3)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown only when a required child is absent from the inflated layout, naming its
        // resource.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.primaryView as CalendarView).run {
            setTimeZone(viewModel().driver.timeZone)
            viewObject?.setIs24hourFormat(
                viewModel().driver.isGraphClockDisplay("24-hour"))
            // From API 24 the first configured locale is used; older versions fall back to the
            // single deprecated locale field.
            setLocale(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                resources.configuration.locale
            })
            (viewObject as? DateTimeInputView)?.setOnDateClickListener(DateClickHandler(1, this@DateTimeEditFragment))
            // The calendar starts at the timestamp of the current state.
            val strategy = viewModel().currentModel.state.timestamp
            this.timeMillis = strategy
            setChangeDateTimeListener(this@DateTimeEditFragment)
        }
        (binding!!.secondaryView as MultiSlider).setOnThumbValueChangeListener(this@DateTimeEditFragment)
        // Each collector gets a different mode from 0 to 5; running them in the view lifecycle
        // scope cancels them all when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = DateTimeStateCollector(this, null, 0))
        viewLifecycleOwner.lifecycleScope.launch(block = DateTimeStateCollector(this, null, 1))
        viewLifecycleOwner.lifecycleScope.launch(block = DateTimeStateCollector(this, null, 2))
        viewLifecycleOwner.lifecycleScope.launch(block = DateTimeStateCollector(this, null, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = DateTimeStateCollector(this, null, 4))
        viewLifecycleOwner.lifecycleScope.launch(block = DateTimeStateCollector(this, null, 5))
    }
}
