package unnamed

import android.view.View
import java.util.Calendar

/**
 * Click on a field of the date and time input: 0 the hour (time picker on hours only), 1 the minute
 * (time picker with minutes), 2 the am/pm label (switches between the two halves of the day), 3
 * the date with the classic date dialog, any other value the date with the new date picker.
 */
class FieldClickListener(private val view: DateTimeInputView, private val field: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (field) {
            0 -> view.showNewTimePicker(true)
            1 -> view.showNewTimePicker(false)
            2 -> {
                val calendar = view.calendar ?: return
                calendar.add(Calendar.HOUR_OF_DAY, if (calendar.get(Calendar.AM_PM) == Calendar.AM) 12 else -12)
                view.notifyDateTimeChanged()
            }
            3 -> view.showDatePicker()
            else -> view.showNewDatePicker()
        }
    }
}
