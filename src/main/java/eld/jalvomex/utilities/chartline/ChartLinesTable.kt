package eld.jalvomex.utilities.chartline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import unnamed.AppSettings
import unnamed.HoursViolationChecker
import unnamed.HosViolationCalculator
import unnamed.LogUtils

/*
 * A single chart row
 *
 * Bottom 4 time labels:
 * log_on_time -> date - 04 mm
 * log_d_time -> date - 03 d
 * log_sb_time -> date - 02 sb
 * log_off_time -> date - 01 off
 */

class ChartLinesTable(context: Context, attrs: AttributeSet?) : LineChart(context, attrs) {

    lateinit var mLogUtils: LogUtils
    val timeRangeHolder = HoursViolationChecker()
    val scrollState = HosViolationCalculator()
    var logOffTimeView: TextView? = null
    var logSbTimeView: TextView? = null
    var logDTimeView: TextView? = null
    var logOnTimeView: TextView? = null
    private var pendingValues: List<Number> = ArrayList()
    lateinit var mDriver: Driver

    /**
     * Selection on the chart: the event and the entry last picked, and whether picking is on. The
     * insert-event screen clears them when it redraws the chart.
     */
    @JvmField
    var mSelectedEvent: EldEvent? = null
    @JvmField
    var mSelectionEnabled = false
    @JvmField
    var mSelectedEntry: Entry? = null

    /** The chart's selection marker; its selection is the entry it marks. */
    @JvmField
    val mMarker = SelectionMarker()

    class SelectionMarker {
        @JvmField
        var selection: Entry? = null
    }

    fun setDriver(driver: Driver?) {
        if (driver != null) {
            // A null driver is ignored, so the previous driver stays in place.
            this.mDriver = Driver(driver)
            this.mLogUtils.setDriver(driver)
        }
    }

    //filters out EldEvents that are not within designated start and end dates
    fun filterEventsForRange(
        eldEventsSorted: List<EldEvent>,
        dateTimestamp: Long
    ): ArrayList<EldEvent> {
        val filteredEvents = ArrayList<EldEvent>()

        val startDate = this.mLogUtils.startOfDayExact(dateTimestamp)
        val endDate = mLogUtils.endOfDayExact(dateTimestamp)

        // The reversed scan below takes the first driving event at or before the range start that
        // it meets, so its result depends on this sort order.
        EldEvent.sortByTimestamp(eldEventsSorted, true)

        //copy logs from previous day and make them start from start date
        for (ev in eldEventsSorted.reversed()) {
            if (ev.isDrivingEvent && ev.timestamp <= startDate) {
                val newEv = EldEvent(ev) //create copy
                // At most one carried-over event is added (see break), moved to the range start
                // with its comment cleared.
                newEv.timestamp = startDate
                newEv.comment = ""
                filteredEvents.add(newEv)
                break
            }
        }

        for (e in eldEventsSorted) { // driving or status
            if (!e.isDrivingEvent && !e.isDutyStatusCode12 && !e.isDutyStatusCode0) continue
            if (filteredEvents.contains(e)) continue
            // Both range bounds are inclusive.
            if (e.timestamp > endDate) continue
            if (e.timestamp < startDate) continue
            filteredEvents.add(e)
        }

        EldEvent.sortByTimestamp(eldEventsSorted, true)

        return filteredEvents
    }

    /**
     * Sets table timer counter
     */
    fun setTimeValues(values: List<Number>) {
        // An empty list shows zero in all four labels.
        if (values.isEmpty()) {
            logOffTimeView?.text = LogUtils.formatTime(0)
            logSbTimeView?.text = LogUtils.formatTime(0)
            logDTimeView?.text = LogUtils.formatTime(0)
            logOnTimeView?.text = LogUtils.formatTime(0)
        }
        else {
            // A non-empty list must hold at least four values in the order off, sleeper, driving,
            // on; a shorter one throws IndexOutOfBoundsException.
            logOffTimeView?.text = LogUtils.formatTime(values[0].toLong())
            logSbTimeView?.text = LogUtils.formatTime(values[1].toLong())
            logDTimeView?.text = LogUtils.formatTime(values[2].toLong())
            logOnTimeView?.text = LogUtils.formatTime(values[3].toLong())

            //Values will be set when onAttachedToWindow gets triggered (TextViews will be available)

            if(logOffTimeView == null && logSbTimeView == null
                && logDTimeView == null && logOnTimeView == null) {
                pendingValues = values
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast assumes the parent is a View; the labels are searched for among its
        // descendants.
        val parent = super.getParent() as View
        logOffTimeView = parent.findViewById(R.id.log_off_time)
        logSbTimeView = parent.findViewById(R.id.log_sb_time)
        logDTimeView = parent.findViewById(R.id.log_d_time)
        logOnTimeView = parent.findViewById(R.id.log_on_time)


        // Pending values are applied once and then cleared, so a later reattach does not reapply
        // stale values.
        if(pendingValues.isNotEmpty()) {
            this.setTimeValues(pendingValues)
            pendingValues = ArrayList()
        }
    }

    init {

        this.mDriver = AppSettings.getInactiveDriver()
        // mLogUtils must exist before setDriver is called on it, so the order of these lines
        // matters.
        this.mLogUtils = LogUtils(context)
        mLogUtils.setDriver(this.mDriver)
        this.clear()
    }
}
