package unnamed

import android.app.DatePickerDialog
import android.view.View
import java.util.Calendar

/**
 * The time tab's date field (kind 1, the only kind called): opens a date dialog on the entry's day
 * in the driver's zone and hands the picked day to the tab.
 */
class DateClickHandler(val kind: Int, val fragment: DateTimeEditFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val timeZone = fragment.viewModel().driver.timeZone
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = fragment.viewModel().currentModel.state.timestamp
        DatePickerDialog(view.context, { _, year, month, day ->
            fragment.onDateSelected(year, month, day, timeZone.id)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
