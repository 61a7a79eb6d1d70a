package unnamed

import eld.jalvomex.datetimeinput.CalendarView
import io.apptik.widget.MultiSlider

/**
 * The insert-event form's time tab: DateTimeEditFragment with its slider's moves handed on, the
 * date and time fields then showing the entry's new time.
 */
class TimeFragment : DateTimeEditFragment() {

    override fun onValueChanged(multiSlider: MultiSlider, thumb: MultiSlider.Thumb, thumbIndex: Int, value: Int) {
        clampThumbValue(thumbIndex, value)
        (binding!!.primaryView as CalendarView).setTimeMillis(viewModel().currentModel.state.timestamp)
    }
}
