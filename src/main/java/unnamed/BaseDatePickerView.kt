/*
 * Provides an abstract FrameLayout that holds a selected date-time in a Calendar and opens one of
 * four date or time picker dialog fragments to edit it. Each show method builds a fragment from
 * the calendar, bounds, texts, colours and icons, registers this view as its listener, and shows
 * it under a tag made of a prefix plus the view id. The init block looks up those same tags so
 * that fragments the FragmentManager recreated report back to the new view instance. Picked values
 * return through onDateSet and onRangeChanged, which update the calendar, call refresh and inform
 * the DateTimeChangeListener. Subclasses supply the rendering and the calendar setters.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import com.wdullaer.materialdatetimepicker.time.Timepoint

abstract class BaseDatePickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    DateSetListener,
    ChangeListener {
    /**
     * Current selection; onDateSet, onRangeChanged, notifyDateTimeChanged and every show method
     * dereference it with !!, so it must be set before any of them runs.
     */
    @JvmField
    var calendar: Calendar? = null
    var is24HourFormat = false
    /**
     * Lower bound for the pickers: its millis become the date dialog minDate (-1L when null), and
     * its hour and minute limit the time pickers only when it falls on the selected day.
     */
    @JvmField
    var minCalendar: Calendar? = null
    /**
     * Upper bound, used like minCalendar: date dialog maxDate, or -1L when null, and a time limit
     * only on the same day.
     */
    @JvmField
    var maxCalendar: Calendar? = null
    /**
     * Notified by onRangeChanged and notifyDateTimeChanged with millis and broken-down fields;
     * both skip the call when it is null.
     */
    var changeListener: DateTimeChangeListener? = null
    @JvmField
    var title: String? = null
    @JvmField
    var okText: String? = null
    @JvmField
    var cancelText: String? = null
    @JvmField
    var tag: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var hint: String? = null
    /**
     * Passed to both older dialogs as titleColor; accentColor goes to buttonColor and textColor to
     * backgroundColor.
     */
    @JvmField
    var highlightColor = 0
    @JvmField
    var accentColor = 0
    @JvmField
    var textColor = 0
    /**
     * Passed as hideHeader to the date dialog and as hideControls to the time dialog.
     */
    @JvmField
    var enableHaptics = false
    /**
     * Passed as previousIcon to the date dialog and as topDrawable to the time dialog; nextIcon
     * goes to nextIcon and bottomDrawable.
     */
    @JvmField
    var prevIcon: Drawable? = null
    @JvmField
    var nextIcon: Drawable? = null
    var stepFromNewDatePicker = -10

    /**
     * The view id used in each tag is already set here, because the FrameLayout constructor reads
     * it from attrs. A view without an id yields NO_ID, so such views share the same tags.
     */
    init {
        // Re-attach this view to picker dialogs that the fragment manager restored.
        try {
            // A fragment found under the tag but of another type makes the cast throw; the catch
            // keeps construction going, and only this first block prints the trace.
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val timePickerDialogFragment: TimePickerDialogFragment? =
                    activity.supportFragmentManager.findFragmentByTag("oi2" + getId()) as TimePickerDialogFragment?
                if (timePickerDialogFragment != null) {
                    timePickerDialogFragment.listener = this
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val datePickerDialogFragment: DatePickerDialogFragment? =
                    activity.supportFragmentManager.findFragmentByTag("DialogDatePicker" + getId()) as DatePickerDialogFragment?
                if (datePickerDialogFragment != null) {
                    datePickerDialogFragment.listener = this
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val timePickerDialogFragment: TimePickerDialogFragment? =
                    activity.supportFragmentManager.findFragmentByTag("DialogTimePicker" + getId()) as TimePickerDialogFragment?
                if (timePickerDialogFragment != null) {
                    timePickerDialogFragment.listener = this
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val newDatePickerDialogFragment: DatePickerFragment? =
                    activity.supportFragmentManager.findFragmentByTag("NewDialogDatePicker" + getId()) as DatePickerFragment?
                if (newDatePickerDialogFragment != null) {
                    newDatePickerDialogFragment.host = this
                }
            }
        } catch (e: Exception) {
        }
        try {
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val newDateTimePickerFragment: TimePickerDialogFragment2? =
                    activity.supportFragmentManager.findFragmentByTag("NewDialogTimePicker" + getId()) as TimePickerDialogFragment2?
                if (newDateTimePickerFragment != null) {
                    // Restores the fragment's own time-set handler before pointing its listener
                    // back at this view.
                    newDateTimePickerFragment.setOnTimeSetListener(newDateTimePickerFragment.actionHandler)
                    newDateTimePickerFragment.listener = this
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Redraws the subclass's views; called after each calendar change made here.
     */
    abstract fun refresh()
    abstract fun setDisplayRange(startMillis: Long, endMillis: Long)
    abstract fun getLocale(): Locale
    abstract fun setLocale(locale: Locale)
    abstract val timeCalendar: Calendar?
    abstract fun setTimeCalendar(timeMillis: Long)
    abstract val timeMillis: Long
    abstract fun setOnlyDateCalendar(dateMillis: Long)
    abstract fun setOnlyTimeCalendar(time: Long)
    abstract fun setActiveNewPicker(value: Boolean)
    abstract fun setMaxTimeCalendar(timeMillis: Long)
    abstract fun setMaxTimeCalendar(maxTimeCalendar: Calendar?)
    abstract fun setMinTimeCalendar(timeMillis: Long)
    abstract fun setMinTimeCalendar(minTimeCalendar: Calendar?)
    abstract fun setTimeZone(timeZone: TimeZone)
    /** Redraws the views from the stored calendar. */
    open fun updateViews() {
        refresh()
    }

    /** Moves the calendar to the start of its day (hour, minute, second and millisecond zero). */
    fun normalize(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    fun setChangeDateListener(listener: DateChangeListener?) {
    }

    fun setChangeDateTimeListener(listener: DateTimeChangeListener?) {
        changeListener = listener
    }

    open fun setIs24hourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
    }

    /**
     * Takes a 1-based month: 3 becomes Calendar.MONTH 2. Hour and minute are kept from the current
     * calendar, which is copied rather than edited.
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {
        val newCalendar: Calendar? = Calendar.getInstance(calendar!!.getTimeZone())
        newCalendar!!.setTimeInMillis(calendar!!.getTimeInMillis())
        newCalendar[Calendar.YEAR] = year
        newCalendar[Calendar.MONTH] = month - 1
        newCalendar[Calendar.DAY_OF_MONTH] = day

        // refresh runs while calendar still holds the old value; the new millis reach the subclass
        // through setTimeCalendar afterwards, and this method does not call changeListener itself.
        refresh()

        setTimeCalendar(newCalendar.getTimeInMillis())
    }

    /**
     * Keeps year, month and day and replaces hour and minute; for 14:05 picked on a selection at
     * 09:30, only the time changes to 14:05.
     */
    override fun onRangeChanged(hour: Int, minute: Int) {
        val newCalendar = Calendar.getInstance(
            calendar!!.getTimeZone()
        )
        newCalendar.timeInMillis = calendar!!.timeInMillis
        newCalendar[Calendar.HOUR_OF_DAY] = hour
        newCalendar[Calendar.MINUTE] = minute

        val time = newCalendar.timeInMillis
        // Unlike onDateSet, this writes straight into the shared calendar before refresh, so the
        // redraw already shows the new time.
        calendar!!.timeInMillis = time

        refresh()

        // The listener gets the 0-based Calendar.MONTH, while onDateSet receives a 1-based month.
        if (changeListener != null) {
            changeListener!!.onDateTimeChanged(
                newCalendar.getTimeInMillis(),
                newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH),
                newCalendar.get(Calendar.HOUR_OF_DAY),
                newCalendar.get(Calendar.MINUTE)
            )
        }
    }

    /**
     * Pushes the current calendar to the subclass views and the listener without changing it, e.g.
     * after a setter on the subclass.
     */
    open fun notifyDateTimeChanged() {
        refresh()

        if ((changeListener != null)) {
            changeListener!!.onDateTimeChanged(
                calendar!!.getTimeInMillis(),
                calendar!!.get(Calendar.YEAR),
                calendar!!.get(Calendar.MONTH),
                calendar!!.get(Calendar.DAY_OF_MONTH),
                calendar!!.get(Calendar.HOUR_OF_DAY),
                calendar!!.get(Calendar.MINUTE)
            )
        }
    }

    /**
     * okText and cancelText land in the dialog's positive and negative texts through the subtitle
     * and hint parameters. A missing activity or an exception shows nothing.
     */
    fun showDatePicker() {
        try {
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                showDatePickerDialog(activity.supportFragmentManager, title, okText, cancelText)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike showDatePicker, this has no try block, so a null manager or unset calendar throws to
     * the caller.
     */
    fun showDatePickerDialog(
        s: FragmentManager?,
        title: String?,
        subtitle: String?,
        hint: String?
    ) {
        val calendarDateSelectedListener: DateSetListener? = this
        val datePickerDialogFragment = DatePickerDialogFragment()
        datePickerDialogFragment.position = 0
        // Month is the 0-based Calendar.MONTH, while results come back 1-based in onDateSet.
        datePickerDialogFragment.year = calendar!![Calendar.YEAR]
        datePickerDialogFragment.month = calendar!![Calendar.MONTH]
        datePickerDialogFragment.day = calendar!![Calendar.DAY_OF_MONTH]
        datePickerDialogFragment.title = title
        datePickerDialogFragment.positiveText = subtitle
        datePickerDialogFragment.negativeText = hint
        datePickerDialogFragment.backgroundColor = textColor
        datePickerDialogFragment.titleColor = highlightColor
        datePickerDialogFragment.buttonColor = accentColor
        datePickerDialogFragment.minDate = if (minCalendar != null) minCalendar!!.timeInMillis else -1L
        datePickerDialogFragment.maxDate = if (maxCalendar != null) maxCalendar!!.timeInMillis else -1L
        datePickerDialogFragment.hideHeader = enableHaptics
        datePickerDialogFragment.nextIcon = nextIcon
        datePickerDialogFragment.previousIcon = prevIcon
        datePickerDialogFragment.listener = calendarDateSelectedListener
        // The tag matches the one the init block searches, so a recreated dialog can find this
        // view again.
        datePickerDialogFragment.show(s!!, "DialogDatePicker" + getId())
    }

    /**
     * Opens the other date picker under a separate tag, with only the date and bounds; it talks
     * back through host rather than listener.
     */
    fun showNewDatePicker() {
        try {
            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                val newDatePickerFragment = DatePickerFragment()
                newDatePickerFragment.year = calendar!![Calendar.YEAR]
                newDatePickerFragment.month = calendar!![Calendar.MONTH]
                newDatePickerFragment.day = calendar!![Calendar.DAY_OF_MONTH]
                newDatePickerFragment.minDate = if (minCalendar != null) minCalendar!!.timeInMillis else -1L
                newDatePickerFragment.maxDate = if (maxCalendar != null) maxCalendar!!.timeInMillis else -1L
                newDatePickerFragment.host = this
                newDatePickerFragment.show(fragmentManager, "NewDialogDatePicker" + getId())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * typeSelect is handed to the fragment unchanged. Any exception, including an unset calendar,
     * is swallowed and no dialog appears.
     */
    fun showNewTimePicker(typeSelect: Boolean) {
        try {
            // Time limits only apply when the bound lies on the currently selected day.
            var minCalendarEnabled = false
            // Comparing YEAR, MONTH and DAY_OF_MONTH means each field is read in its own
            // Calendar's time zone.
            if (minCalendar != null) {
                minCalendarEnabled =
                    (minCalendar!!.get(Calendar.YEAR) == calendar!!.get(Calendar.YEAR))
                if (minCalendarEnabled) minCalendarEnabled =
                    (minCalendar!!.get(Calendar.MONTH) == calendar!!.get(Calendar.MONTH))
                if (minCalendarEnabled) minCalendarEnabled =
                    (minCalendar!!.get(Calendar.DAY_OF_MONTH) == calendar!!.get(Calendar.DAY_OF_MONTH))
            }

            var maxCalendarEnabled = false
            if (maxCalendar != null) {
                maxCalendarEnabled =
                    (maxCalendar!!.get(Calendar.YEAR) == calendar!!.get(Calendar.YEAR))
                if (maxCalendarEnabled) maxCalendarEnabled =
                    (maxCalendar!!.get(Calendar.MONTH) == calendar!!.get(Calendar.MONTH))
                if (maxCalendarEnabled) maxCalendarEnabled =
                    (maxCalendar!!.get(Calendar.DAY_OF_MONTH) == calendar!!.get(Calendar.DAY_OF_MONTH))
            }

            if (getContext() is AppCompatActivity) {
                val activity = getContext() as AppCompatActivity
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                val timePickerDialogFragment = TimePickerDialogFragment2()
                // The picker opens at the selected hour and minute, in the format chosen by
                // setIs24hourFormat.
                timePickerDialogFragment.initialize(
                    calendar!!.get(Calendar.HOUR_OF_DAY),
                    calendar!!.get(Calendar.MINUTE),
                    is24HourFormat
                )

                // A bound on the selected day at 09:30 gives minHour 9 and minMinute 30; a bound
                // on another day gives -1 for both and setMinTime is skipped.
                val minHour = if (minCalendarEnabled) minCalendar!!.get(Calendar.HOUR_OF_DAY) else -1
                val minMinute = if (minCalendarEnabled) minCalendar!!.get(Calendar.MINUTE) else -1

                if (minHour != -1 && minMinute != -1) {
                    // The picker's own limiter makes the same check against its maximum.
                    timePickerDialogFragment.setMinTime(Timepoint(minHour, minMinute, 0))
                }

                val maxHour = if (maxCalendarEnabled) maxCalendar!!.get(Calendar.HOUR_OF_DAY) else -1
                val maxMinute = if (maxCalendarEnabled) maxCalendar!!.get(Calendar.MINUTE) else -1
                // Seconds are fixed at 0, so a maximum of 18:45 allows 18:45:00 as the last
                // choice.
                if (maxHour != -1 && maxMinute != -1) {
                    timePickerDialogFragment.setMaxTime(Timepoint(maxHour, maxMinute, 0))
                }

                timePickerDialogFragment.typeSelect = typeSelect
                timePickerDialogFragment.listener = this
                // Shown under the tag the init block uses to reattach TimePickerDialogFragment2.
                timePickerDialogFragment.show(fragmentManager, "NewDialogTimePicker" + getId())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Callers pass the button texts in the order negative, then positive, which is the reverse of
     * their assignment order below.
     */
    fun showTimePickerDialog(s: FragmentManager?, title: String?, negativeButtonText: String?, positiveButtonText: String?) {
        val calendarTimeSelectedListener: ChangeListener? = this
        // Time limits only apply when the bound lies on the currently selected day.
        var minCalendarEnabled = false
        if (minCalendar != null) {
            minCalendarEnabled = (minCalendar!!.get(Calendar.YEAR) == calendar!!.get(Calendar.YEAR))
            if (minCalendarEnabled) minCalendarEnabled =
                (minCalendar!!.get(Calendar.MONTH) == calendar!!.get(Calendar.MONTH))
            if (minCalendarEnabled) minCalendarEnabled =
                (minCalendar!!.get(Calendar.DAY_OF_MONTH) == calendar!!.get(Calendar.DAY_OF_MONTH))
        }

        var maxCalendarEnabled = false
        if (maxCalendar != null) {
            maxCalendarEnabled = (maxCalendar!!.get(Calendar.YEAR) == calendar!!.get(Calendar.YEAR))
            if (maxCalendarEnabled) maxCalendarEnabled =
                (maxCalendar!!.get(Calendar.MONTH) == calendar!!.get(Calendar.MONTH))
            if (maxCalendarEnabled) maxCalendarEnabled =
                (maxCalendar!!.get(Calendar.DAY_OF_MONTH) == calendar!!.get(Calendar.DAY_OF_MONTH))
        }

        // Bounds go to the fragment as four separate fields, where -1 means no limit, instead of
        // as Timepoints.
        val timePickerDialogFragment = TimePickerDialogFragment()
        timePickerDialogFragment.position = 0

        timePickerDialogFragment.hour = calendar!!.get(Calendar.HOUR_OF_DAY)
        timePickerDialogFragment.minute = calendar!!.get(Calendar.MINUTE)
        // With a minimum at 08:15 on the selected day, hourMin becomes 8 and minuteMin 15;
        // otherwise both stay -1.
        timePickerDialogFragment.hourMin = if (minCalendarEnabled) minCalendar!!.get(Calendar.HOUR_OF_DAY) else -1
        timePickerDialogFragment.minuteMin = if (minCalendarEnabled) minCalendar!!.get(Calendar.MINUTE) else -1
        timePickerDialogFragment.hourMax = if (maxCalendarEnabled) maxCalendar!!.get(Calendar.HOUR_OF_DAY) else -1
        timePickerDialogFragment.minuteMax = if (maxCalendarEnabled) maxCalendar!!.get(Calendar.MINUTE) else -1

        timePickerDialogFragment.title = title
        timePickerDialogFragment.positiveButtonText = positiveButtonText
        timePickerDialogFragment.negativeButtonText = negativeButtonText

        timePickerDialogFragment.backgroundColor = textColor
        timePickerDialogFragment.titleColor = highlightColor
        timePickerDialogFragment.buttonColor = accentColor

        timePickerDialogFragment.is24HourFormat = is24HourFormat

        // enableHaptics controls hideControls here, just as it controls hideHeader on the date
        // dialog.
        timePickerDialogFragment.hideControls = enableHaptics

        // Icons go in as vertical drawables: prevIcon on top, nextIcon at the bottom.
        timePickerDialogFragment.topDrawable = prevIcon
        timePickerDialogFragment.bottomDrawable = nextIcon

        timePickerDialogFragment.listener = calendarTimeSelectedListener

        // A null manager throws here before anything is shown; the tag lets the init block
        // reconnect the recreated dialog.
        timePickerDialogFragment.show(s!!, "DialogTimePicker" + getId())
    }
}
