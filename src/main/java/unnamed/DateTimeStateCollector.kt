package unnamed

import android.view.View
import android.widget.TextView
import com.jalvomex.eld.R
import eld.jalvomex.datetimeinput.CalendarView
import io.apptik.widget.MultiSlider
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one of the time tab's states while its view lives, one kind a state of
 * LogEditorTimeViewModel in the order it declares them: 0 the entry's time on the calendar, 1 the
 * day's minutes as the slider's end, 2 the deferred minutes of the day, 3 the picked minute of day
 * on the slider's thumb (the entry's own when none is picked), 4 the off-duty deferral's length,
 * 5 its end (the deferral row shows only while one is set).
 */
class DateTimeStateCollector(
    val fragment: DateTimeEditFragment,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = fragment.presenter
        val calendar = fragment.binding!!.primaryView as CalendarView
        val slider = fragment.binding!!.secondaryView as MultiSlider
        val view = fragment.requireView()
        val flow = when (kind) {
            0 -> presenter.currentTimeFlow
            1 -> presenter.minutesFlow
            2 -> presenter.offsetFlow
            3 -> presenter.editedMinutesFlow
            4 -> presenter.durationFlow
            else -> presenter.endFlow
        }
        flow.collect { value ->
            when (kind) {
                0 -> if (value as Long > 0) calendar.setTimeMillis(value)
                1 -> slider.setMax(value as Int)
                2 -> view.findViewById<TextView>(R.id.textView_ie_logs_edit_datetime_day_deferral).text =
                    hoursMinutes((value as Int).toLong())
                3 -> {
                    // Shown, not picked: the slider tells the tab of the driver's moves only.
                    slider.setOnThumbValueChangeListener(null)
                    slider.getThumb(0).setValue(value as Int? ?: entryMinuteOfDay())
                    slider.setOnThumbValueChangeListener(fragment)
                }
                4 -> view.findViewById<TextView>(R.id.textView_ie_logs_edit_datetime_off_deferral_time).text =
                    hoursMinutes(value as Long / 60_000L)
                else -> view.findViewById<View>(R.id.linearLayout_ie_logs_edit_datetime_off_deferral).visibility =
                    if (value as Long > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun entryMinuteOfDay(): Int {
        val model = fragment.viewModel()
        val calendar = Calendar.getInstance(model.driver.timeZone)
        calendar.timeInMillis = model.currentModel.state.timestamp
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    private fun hoursMinutes(minutes: Long) = String.format("%d:%02d", minutes / 60, minutes % 60)
}
