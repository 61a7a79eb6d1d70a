/*
 * Provides the shared base for a scrolling date picker in which one selected Calendar is shown
 * through a main RecyclerView and, in some modes, a second selection list. Construction inflates
 * the given layout, reads the DateTimePicker XML attributes into the two DateAdapter instances and
 * the views, then fills the lists from the subclass's getDatesList. Setters for time, range, zone
 * and locale update the shared calendars (timeCalendar, minCalendar, maxCalendar) and the
 * adapters, then post onUpdate through refresh. The flag callReSetupDatesList links setTimeZone to
 * the next time or date setter, which calls reloadDates once. onDraw drives the subclass hooks
 * updateSelectionViews and updateMainViews.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalvomex.eld.R

import eld.jalvomex.datetimeinput.datetimeline.ZoomSelectLayoutManager
import eld.jalvomex.datetimeinput.datetimeview.ButtonImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The layout argument is the resource inflated into this view by init, so every lazy findViewById
 * below depends on it holding the listed ids. Subclasses supply the day list, the redraw hooks and
 * the reload logic.
 */
abstract class AbstractDateTimeView(context: Context, attrs: AttributeSet?, layout: Int) :
    BaseDatePickerView(context, attrs) {

    /**
     * Back and next buttons; either stays null when the inflated layout lacks its id, which is why
     * every use goes through a safe call.
     */
    internal var imageViewDateBack: ButtonImageView? = null
    internal var imageViewDateNext: ButtonImageView? = null
    private var dayView: TextView? = null
    private var dateView: TextView? = null
    private var monthView: TextView? = null

    private var titleView: TextView? = null

    private var locale: Locale? = null
    /**
     * Formatter for the title; it stays null unless a non-empty titleFormat attribute is given,
     * and updateDateTitle then writes an empty title.
     */
    private var dateFormat: SimpleDateFormat? = null

    /**
     * Set by setTimeZone; the next setTimeCalendar, setOnlyTimeCalendar or setOnlyDateCalendar
     * clears it and calls reloadDates, so a zone change rebuilds the dates only once.
     */
    private var callReSetupDatesList = false

    /**
     * Read from XML before any other attribute that depends on it. Value 2 makes every adapter
     * setter also update adapterSelection, value 3 enables the zoomed title views, and value 1
     * turns on smooth scrolling in layoutManagerMain.
     */
    internal var typeSelection = 0

    internal var touchScrolling = false
    /**
     * Time of day kept apart from timeCalendar; setCurrentTimeMillis uses these, not
     * timeCalendar's fields, when it builds the value sent to the listener.
     */
    private var selectedHour = 0
    private var selectedMinute = 0
    /**
     * Hour and minute of the max bound, taken in setDisplayRange before normalize runs on the max
     * calendar; they clamp the reported time on the last allowed day.
     */
    private var selectedHourMax = 0
    private var selectedMinuteMax = 0
    val layoutManagerMain: ZoomSelectLayoutManager by lazy {
        ZoomSelectLayoutManager(
            context
        )
    }
    val layoutManagerSelection: ZoomSelectLayoutManager by lazy {
        ZoomSelectLayoutManager(
            context
        )
    }
    val adapterMain: DateAdapter by lazy { DateAdapter(context) }
    val adapterSelection: DateAdapter by lazy { DateAdapter(context) }
    /**
     * The lazy view lookups must not be read before init has inflated the layout, because
     * findViewById would return null there and the !! would throw.
     */
    val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView)!! }
    val recyclerViewSelection: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerViewSelection)!! }
    val backgroundView: CardView by lazy { findViewById<CardView>(R.id.backgroundView)!! }
    val selectedItemBackgroundView: CardView by lazy { findViewById<CardView>(R.id.selectedItemBackgroundView)!! }
    @JvmField
    var lockScrolling = true
    /**
     * Starts at -1 and is only stored and returned by this class.
     */
    internal var countViewDays = -1

    init {

        // Runs while this base class is being constructed, so an override of init or of
        // getDatesList runs before any subclass property initializer.
        init(attrs, layout)
    }

    open fun init(attrs: AttributeSet?, layout: Int) {
        // Starts from the current moment; hour and minute are read before normalize so the
        // selected time keeps the real clock value.
        timeCalendar = Calendar.getInstance()
        selectedHour = timeCalendar!![Calendar.HOUR_OF_DAY]
        selectedMinute = timeCalendar!![Calendar.MINUTE]
        normalize(timeCalendar!!)
        // A ViewGroup skips onDraw by default; clearing this flag is what makes onDraw, and with
        // it updateSelectionViews and updateMainViews, run.
        setWillNotDraw(false)//will draw
        inflate(context, layout, this)

        // On API 24 and later the first entry of the configuration's locale list is used; older
        // versions use the single deprecated locale field.
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }

        imageViewDateBack = findViewById(R.id.imageView_date_back)
        // The condition returns true only while the main list is idle, so the back button is not
        // allowed while a scroll or fling is still moving.
        imageViewDateBack?.setChangeDateTimeCallbackListener(object: Condition{
            override fun isSatisfied(): Boolean {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    return false
                }
                return true
            }
        })
        imageViewDateNext = findViewById(R.id.imageView_date_next)
        // Same idle check for the next button, also tied to the main list rather than the
        // selection list.
        imageViewDateNext?.setChangeDateTimeCallbackListener(object: Condition{
            override fun isSatisfied(): Boolean {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    return false
                }
                return true
            }
        })

        titleView = findViewById(R.id.date_title)
        titleView?.isFocusable = false

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.DateTimePicker, 0, 0
        )

        // typeSelection has to be read first, because each following block checks it to decide
        // whether adapterSelection gets the same setting.
        if (a.hasValue(R.styleable.DateTimePicker_typeSelection)) {
            typeSelection = a.getInt(R.styleable.DateTimePicker_typeSelection, 0)
        }

        if (a.hasValue(R.styleable.DateTimePicker_time_format_24h)) {
            // An attribute value of 1 gives 12-hour format; any other value, 0 included, gives
            // 24-hour format.
            is24HourFormat = a.getInt(R.styleable.DateTimePicker_time_format_24h, 0) != 1

        }

        if (a.hasValue(R.styleable.DateTimePicker_date_type_view)) {
            val dateTypeView = a.getInt(R.styleable.DateTimePicker_date_type_view, 0)
            with(adapterMain) {
                // The same layout type goes to both adapters in mode 2, so the two lists render
                // items alike; the mode 3 block below also reads this value to pick its item
                // layout.
                layoutType = dateTypeView
                notifyDataSetChanged()
            }
            if (typeSelection == 2) {
                with(adapterSelection) {
                    layoutType = dateTypeView
                    notifyDataSetChanged()
                }
            }

        }

        if (a.hasValue(R.styleable.DateTimePicker_dateTextColor)) {
            val dateTextColor = a.getColor(R.styleable.DateTimePicker_dateTextColor, Color.BLACK)

            with(adapterMain) {
                this.textColor = dateTextColor
                notifyDataSetChanged()
            }
            if (typeSelection == 2) {
                with(adapterSelection) {
                    this.textColor = dateTextColor
                    notifyDataSetChanged()
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_selectedDateTextColor)) {
            val selectedDateTextColor =
                a.getColor(R.styleable.DateTimePicker_selectedDateTextColor, Color.BLACK)
            with(adapterMain) {
                this.selectedTextColor = selectedDateTextColor
                notifyDataSetChanged()
            }
            if (typeSelection == 2) {
                with(adapterSelection) {
                    this.selectedTextColor = selectedDateTextColor
                    notifyDataSetChanged()
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_dateTextSize)) {
            // The date text size is stored in the adapters' itemWidth, and the current itemWidth
            // is the fallback when the dimension cannot be resolved.
            val dateTextSize = a.getDimensionPixelSize(
                R.styleable.DateTimePicker_dateTextSize,
                adapterMain.itemWidth.toInt()
            ).toFloat()
            with(adapterMain) {
                this.itemWidth = dateTextSize
                notifyDataSetChanged()
            }
            if (typeSelection == 2) {
                with(adapterSelection) {
                    this.itemWidth = dateTextSize
                    notifyDataSetChanged()
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_dayTextSize)) {
            // The day text size is stored in itemHeight in the same way; mode 3 later applies
            // itemHeight to dayView and itemWidth to dateView and monthView.
            val dayTextSize = a.getDimensionPixelSize(
                R.styleable.DateTimePicker_dayTextSize,
                adapterMain.itemHeight.toInt()
            ).toFloat()
            with(adapterMain) {
                this.itemHeight = dayTextSize
                notifyDataSetChanged()
            }
            if (typeSelection == 2) {
                with(adapterSelection) {
                    this.itemHeight = dayTextSize
                    notifyDataSetChanged()
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_main_background)) {
            backgroundView.setCardBackgroundColor(
                a.getColor(
                    R.styleable.DateTimePicker_main_background,
                    Color.WHITE
                )
            )
        }
        // This colour is read before the mode 2 and mode 3 blocks, which copy it onto the zoomed
        // selection card, so it must stay ahead of them.
        if (a.hasValue(R.styleable.DateTimePicker_item_selected_background)) {
            selectedItemBackgroundView.setCardBackgroundColor(
                a.getColor(
                    R.styleable.DateTimePicker_item_selected_background,
                    Color.WHITE
                )
            )
        }

        if (a.hasValue(R.styleable.DateTimePicker_backgroundImage)) {
            val backgroundImage = a.getDrawable(R.styleable.DateTimePicker_backgroundImage)
            backgroundView.setCardBackgroundColor(Color.TRANSPARENT) //reset

            backgroundView.background = backgroundImage
        }

        if (a.hasValue(R.styleable.DateTimePicker_selectedItem_backgroundImage)) {
            val backgroundImage =
                a.getDrawable(R.styleable.DateTimePicker_selectedItem_backgroundImage)
            selectedItemBackgroundView.setCardBackgroundColor(Color.TRANSPARENT) //reset
            selectedItemBackgroundView.background = backgroundImage
        }

        if (a.hasValue(R.styleable.DateTimePicker_iconButtonLeft)) {
            // A null drawable from the attribute hides the button instead of clearing its image.
            setIconLeftButton(a.getDrawable(R.styleable.DateTimePicker_iconButtonLeft))
        }
        if (a.hasValue(R.styleable.DateTimePicker_iconButtonRight)) {
            setIconRightButton(a.getDrawable(R.styleable.DateTimePicker_iconButtonRight))
        }

        if (a.hasValue(R.styleable.DateTimePicker_ratioWidthButtonLeftAndRight)) {
            val fl = a.getFloat(R.styleable.DateTimePicker_ratioWidthButtonLeftAndRight, 0f)
            // Weights only take effect when the dimension is MATCH_CONSTRAINT, so both are set
            // together; a zero or negative ratio leaves the layout from XML unchanged.
            if(fl > 0) {
                imageViewDateBack?.let {
                    it.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    (it.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = fl
                }
                imageViewDateNext?.let {
                    it.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    (it.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = fl
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_ratioHeightButtonLeftAndRight)) {
            val fl = a.getFloat(R.styleable.DateTimePicker_ratioHeightButtonLeftAndRight, 0f)
            if(fl > 0) {
                imageViewDateBack?.let {
                    it.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    (it.layoutParams as ConstraintLayout.LayoutParams).verticalWeight = fl
                }
                imageViewDateNext?.let {
                    it.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    (it.layoutParams as ConstraintLayout.LayoutParams).verticalWeight = fl
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_widthButtonLeftAndRight)) {
            // A fixed pixel width, applied after the ratio block, replaces the MATCH_CONSTRAINT
            // width the ratio set; a value of 0 leaves the current width unchanged.
            val width = a.getDimensionPixelSize(R.styleable.DateTimePicker_widthButtonLeftAndRight, 0)
            if(width > 0){
                imageViewDateNext?.layoutParams?.width = width
                imageViewDateBack?.layoutParams?.width = width
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_heightButtonLeftAndRight)) {
            val height = a.getDimensionPixelSize(R.styleable.DateTimePicker_heightButtonLeftAndRight, 0)
            if(height > 0){
                imageViewDateNext?.layoutParams?.height = height
                imageViewDateBack?.layoutParams?.height = height
            }
        }

        // Only positive margins are applied; reassigning layoutParams makes the view request a new
        // layout with the new margin.
        if (a.hasValue(R.styleable.DateTimePicker_marginTopButtonLeftAndRight)) {
            val marginTop = a.getDimensionPixelSize(R.styleable.DateTimePicker_marginTopButtonLeftAndRight, 0)
            if(marginTop > 0){
                imageViewDateNext?.let { view ->
                    (view.layoutParams as ViewGroup.MarginLayoutParams).also {
                        it.topMargin = marginTop
                        view.layoutParams = it
                    }
                }
                imageViewDateBack?.let { view ->
                    (view.layoutParams as ViewGroup.MarginLayoutParams).also {
                        it.topMargin = marginTop
                        view.layoutParams = it
                    }
                }
            }
        }

        if (a.hasValue(R.styleable.DateTimePicker_titleFormat)) {
            val format = a.getString(R.styleable.DateTimePicker_titleFormat)
            // The title is shown only for a non-empty pattern, and the formatter gets
            // timeCalendar's zone so the title matches the selected day.
            if (!format.isNullOrEmpty()) {
                dateFormat = SimpleDateFormat(format, locale)
                dateFormat?.timeZone = timeCalendar!!.timeZone

                titleView?.let {tv ->
                    tv.visibility = View.VISIBLE
                    if(a.hasValue(R.styleable.DateTimePicker_titleBodyTextSize)){
                        // The default text size resource is used only as the fallback when the
                        // title size attribute cannot be resolved.
                        val size = (tv.resources.getDimensionPixelSize(R.dimen.date_text_size))
                        tv.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            a.getDimensionPixelSize(R.styleable.DateTimePicker_titleBodyTextSize, size).toFloat()
                        )
                    }
                    if(a.hasValue(R.styleable.DateTimePicker_titleTextColor)){
                        tv.setTextColor(a.getColor(R.styleable.DateTimePicker_titleTextColor, 0))
                    }
                    if(a.hasValue(R.styleable.DateTimePicker_titleGravity)){
                        // Attribute value 1 gives left, 2 gives right, and any other value centres
                        // the title.
                        tv.gravity = when(a.getInt(R.styleable.DateTimePicker_titleGravity, 0)){
                            1 -> Gravity.LEFT
                            2 -> Gravity.RIGHT
                            else -> Gravity.CENTER
                        }
                    }
                    if(a.hasValue(R.styleable.DateTimePicker_titleIcon)){
                        val drawableStart = a.getDrawable(R.styleable.DateTimePicker_titleIcon)
                        if(drawableStart != null) {
                            tv.setCompoundDrawablesWithIntrinsicBounds(
                                drawableStart,
                                null,
                                null,
                                null
                            )
                            tv.compoundDrawablePadding = 0x14
                        }
                    }
                }
            }
        }

        // Mode 3 shows the selected day in fixed title views over the list, using the zoom card
        // tinted with the selected item colour read above.
        if (typeSelection == 3) {
            val selectionBackgroundView =
                findViewById<CardView>(R.id.selectedItemBackgroundViewZoom)!!
            selectionBackgroundView.visibility = View.VISIBLE
            selectionBackgroundView.setCardBackgroundColor(selectedItemBackgroundView.cardBackgroundColor)

            val timelineItemLayout = findViewById<ConstraintLayout>(R.id.timeline_item_layout)!!
            val timelineItemLayout2 = findViewById<ConstraintLayout>(R.id.timeline_item_layout_2)!!

            // Layout type 0 uses the first item layout and types 1 and 2 use the second; any other
            // type shows neither switch and leaves the three views null, so the styling below and
            // updateDateTitleViews skip them.
            when (adapterMain.layoutType) {
                0 -> {
                    timelineItemLayout.visibility = View.VISIBLE
                    timelineItemLayout2.visibility = View.GONE
                    dayView = timelineItemLayout.findViewById(R.id.dayView)
                    dateView = timelineItemLayout.findViewById(R.id.dateView)
                    monthView = timelineItemLayout.findViewById(R.id.monthView)
                }

                1, 2 -> {
                    timelineItemLayout.visibility = View.GONE
                    timelineItemLayout2.visibility = View.VISIBLE
                    dayView = timelineItemLayout2.findViewById(R.id.dayView)
                    dateView = timelineItemLayout2.findViewById(R.id.dateView)
                    monthView = timelineItemLayout2.findViewById(R.id.monthView)
                }
            }

            dayView?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapterMain.itemHeight)
                it.setTextColor(adapterMain.selectedTextColor)
            }

            dateView?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapterMain.itemWidth)
                it.setTextColor(adapterMain.selectedTextColor)
            }

            monthView?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapterMain.itemWidth)
                it.setTextColor(adapterMain.selectedTextColor)
            }

        }

        // Mode 2 shows the second list and its zoom card; in every other mode only the main layout
        // manager is configured, with smooth scroll on just for mode 1.
        if (typeSelection == 2) {
            findViewById<CardView>(R.id.selectedItemBackgroundViewZoom)!!.also {
                it.visibility = View.VISIBLE
                it.setCardBackgroundColor(selectedItemBackgroundView.cardBackgroundColor)
            }
            recyclerViewSelection.invalidate()
            recyclerViewSelection.visibility = View.VISIBLE
        }else {
            layoutManagerMain.useSmoothScroll = typeSelection == 1
        }

        recyclerView.invalidate()

        // The first date list is loaded only after all attributes are applied, so the adapters
        // already hold their sizes, colours and layout type.
        addDates(getDatesList())

    }

    private fun setIconLeftButton(drawable: Drawable?) {
        if (drawable != null) {
            imageViewDateBack?.visibility = View.VISIBLE
            // mutate and newDrawable give the button its own drawable instance, so tinting or
            // state changes on it do not reach other users of the same resource.
            imageViewDateBack?.setImageDrawable(drawable.mutate().constantState!!.newDrawable())
        } else {
            imageViewDateBack?.visibility = View.GONE
        }
    }

    private fun setIconRightButton(drawable: Drawable?) {
        if (drawable != null) {
            imageViewDateNext?.visibility = View.VISIBLE
            imageViewDateNext?.setImageDrawable(drawable.mutate().constantState!!.newDrawable())
        } else {
            imageViewDateNext?.visibility = View.GONE
        }
    }

    override fun setActiveNewPicker(newPicker: Boolean) {
        //not implemented;
    }

    /**
     * The locale reported is the main adapter's, not the one read from the configuration in init.
     */
    override fun getLocale(): Locale{
        return adapterMain.locale
    }

    override fun setLocale(locale: Locale) {
        // Each adapter is refreshed only when its language tag differs, compared without case, so
        // en-US and en-us count as the same locale and trigger no redraw.
        if (typeSelection == 2) {
            val selectionLocale = locale ?: Locale.getDefault()
            if (!adapterSelection.locale.toLanguageTag().equals(selectionLocale.toLanguageTag(), true)) {
                adapterSelection.locale = selectionLocale
                adapterSelection.notifyDataSetChanged()
            }
        }
        val mainLocale = locale ?: Locale.getDefault()
        if (!adapterMain.locale.toLanguageTag().equals(mainLocale.toLanguageTag(), true)) {
            adapterMain.locale = mainLocale
            adapterMain.notifyDataSetChanged()
        }
    }

    /**
     * Day numbers come from DateTimeUtils.millisToDays, so with no max calendar this is the day
     * count of Long.MAX_VALUE.
     */
    fun getMaxTimeDays(): Long {
        return DateTimeUtils.millisToDays(
            getMaxTimeMilliseconds()
        )
    }

    fun getMaxTimeMilliseconds(): Long {
        return maxCalendar?.timeInMillis ?: Long.MAX_VALUE
    }

    fun getMinTimeDays(): Long {
        return DateTimeUtils.millisToDays(
            getMinTimeMilliseconds()
        )
    }

    /**
     * With no min calendar the bound is 0 ms, so every non-negative time passes the lower check.
     */
    fun getMinTimeMilliseconds(): Long {
        return minCalendar?.timeInMillis ?: 0L
    }

    fun getCurrentTimeDays(): Long {
        return DateTimeUtils.millisToDays(
            getCurrentTimeMilliseconds()
        )
    }

    fun getCurrentTimeMilliseconds(): Long {
        return timeCalendar?.timeInMillis ?: 0L
    }

    // The selected time is the base view's stored calendar.
    override var timeCalendar: Calendar?
        get() = calendar
        set(value) {
            // Writes go straight to the base view's calendar, so both classes always see the same
            // instance.
            calendar = value
        }

    override val timeMillis: Long
        get() = timeCalendar?.timeInMillis ?: 0L

    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // A copy in the selected zone keeps the current time of day and changes only the date;
        // month arrives one-based, so 3 is stored as Calendar field 2.
        val calendar = Calendar.getInstance(timeCalendar!!.timeZone)
        calendar.timeInMillis = timeCalendar!!.timeInMillis
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // The picked date is passed in millis so that the bounds checks in setCurrentTimeMillis
        // see the real value. The date is then applied by setTimeCalendar.
        setCurrentTimeMillis(calendar.timeInMillis)
        setTimeCalendar(calendar.timeInMillis)
    }

    override fun refresh() {
        // onUpdate runs later on the UI thread through post, so several setters called in a row
        // each queue their own update.
        post { onUpdate() }
    }

    /**
     * Stores the new hour and minute and reports them with timeCalendar's date, but timeCalendar
     * itself is not changed here.
     */
    override fun onRangeChanged(hour: Int, minute: Int) {
        selectedHour = hour
        selectedMinute = minute
        val calendar = Calendar.getInstance(timeCalendar!!.timeZone)
        calendar.timeInMillis = timeCalendar!!.timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        changeListener?.onDateTimeChanged(
            calendar.timeInMillis,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            calendar[Calendar.DAY_OF_WEEK]
        )
    }

    override fun updateViews() {
        // The title is redrawn after the base update so it reflects the calendar as it stands
        // after that update.
        super.updateViews()
        updateDateTitle()
    }

    override fun setMaxTimeCalendar(calendar: Calendar?) {
        // Passing null gives an open max bound of Long.MAX_VALUE while keeping the current min.
        setDisplayRange(minCalendar?.timeInMillis ?: 0L, calendar?.timeInMillis ?: Long.MAX_VALUE)
    }

    override fun setMinTimeCalendar(calendar: Calendar?) {
        setDisplayRange(calendar?.timeInMillis ?: 0L, maxCalendar?.timeInMillis ?: Long.MAX_VALUE)
    }

    override fun setDisplayRange(minMillis: Long, maxMillis: Long) {
        val currentMin = minCalendar
        // Identical min and max values return at once, so repeated calls cause no adapter refresh
        // and no posted update.
        if (currentMin != null && maxCalendar != null && currentMin.timeInMillis == minMillis) {
            if (maxCalendar!!.timeInMillis == maxMillis) {
                return
            }
        }
        // The date lists are rebuilt only when the range changes by whole days
        val rangeChanged = !(DateTimeUtils.millisToDays(minCalendar?.timeInMillis) == DateTimeUtils.millisToDays(minMillis) &&
                DateTimeUtils.millisToDays(maxCalendar?.timeInMillis) == DateTimeUtils.millisToDays(maxMillis))

        // Both bounds are built in timeCalendar's zone so their day numbers match those of the
        // selected time.
        val newMin = Calendar.getInstance(timeCalendar!!.timeZone)
        newMin.timeInMillis = minMillis
        newMin.get(Calendar.HOUR_OF_DAY)
        newMin.get(Calendar.MINUTE)
        normalize(newMin)
        minCalendar = newMin

        val newMax = Calendar.getInstance(timeCalendar!!.timeZone)
        newMax.timeInMillis = maxMillis
        // Max hour and minute are read before normalize so the clamp in setCurrentTimeMillis keeps
        // the real time of the max bound.
        selectedHourMax = newMax[Calendar.HOUR_OF_DAY]
        selectedMinuteMax = newMax[Calendar.MINUTE]
        normalize(newMax)
        maxCalendar = newMax

        minCalendar!!.timeZone = timeCalendar!!.timeZone
        maxCalendar!!.timeZone = timeCalendar!!.timeZone

        // The adapter ranges are reset on every call that gets this far, even when the date list
        // is not rebuilt.
        val minTimeDays = getMinTimeDays()
        val maxTimeDays = getMaxTimeDays()
        if (typeSelection == 2) {
            with(adapterSelection) {
                rangeStart = minTimeDays
                rangeEnd = maxTimeDays
                notifyDataSetChanged()
            }
        }
        with(adapterMain) {
            rangeStart = minTimeDays
            rangeEnd = maxTimeDays
            notifyDataSetChanged()
        }
        if (rangeChanged) {
            // The date list is rebuilt only after the new bounds are set, because addDates reads
            // getMinTimeDays and getMaxTimeDays to filter the selection list.
            addDates(getDatesList())
        }
        refresh()
    }

    override fun setMaxTimeCalendar(milliseconds: Long) {
        setDisplayRange(minCalendar?.timeInMillis ?: 0L, milliseconds)
    }

    override fun setMinTimeCalendar(milliseconds: Long) {
        setDisplayRange(milliseconds, maxCalendar?.timeInMillis ?: Long.MAX_VALUE)
    }

    open fun setCurrentTimeMillis(milliseconds: Long) {
        timeCalendar?.let {
            val newCal = Calendar.getInstance(it.timeZone)
            newCal.timeInMillis = milliseconds
            // Bounds are compared in whole seconds, so a value 300 ms below a min of 10:00:00.500
            // still falls in the same second and is accepted; anything outside returns with no
            // change and no callback.
            minCalendar?.let { min ->
                if (newCal.timeInMillis / 1000 < min.timeInMillis / 1000) {
                    return
                }
            }
            maxCalendar?.let { max ->
                if (newCal.timeInMillis / 1000 > max.timeInMillis / 1000) {
                    return
                }
            }

            // The listener fires only when the day changes and is called before timeCalendar is
            // updated, so inside the callback getCurrentTimeMillis still gives the old time.
            if(getCurrentTimeDays() != DateTimeUtils.millisToDays(milliseconds)){
                val callback = changeListener
                if (callback != null) {
                    val calendar = Calendar.getInstance(timeCalendar!!.timeZone)
                    calendar.timeInMillis = timeCalendar!!.timeInMillis
                    // This indexed set calls Calendar.set(year, month, day, hour, minute, 0), so
                    // the reported value takes the new date, the stored selected time and zero
                    // seconds.
                    calendar[newCal[Calendar.YEAR], newCal[Calendar.MONTH], newCal[Calendar.DAY_OF_MONTH], this.selectedHour, selectedMinute] =
                        0
                    // On the max day the reported time is clamped to the max's time; with a max at
                    // 14:30 and a selected 16:05, the listener gets 14:30.
                    if (maxCalendar != null && maxCalendar!!.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                        maxCalendar!!.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
                    ) {
                        if (selectedHourMax < selectedHour || (selectedHourMax == selectedHour && selectedMinuteMax < selectedMinute)) {
                            calendar[Calendar.HOUR_OF_DAY] = selectedHourMax
                            calendar[Calendar.MINUTE] = selectedMinuteMax
                        }
                    }
                    callback.onDateTimeChanged(
                        calendar.timeInMillis,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH],
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        calendar[Calendar.DAY_OF_WEEK]
                    )
                }
            }


            timeCalendar?.set(Calendar.YEAR, newCal[Calendar.YEAR])
            timeCalendar?.set(Calendar.DAY_OF_YEAR, newCal[Calendar.DAY_OF_YEAR])
            timeCalendar?.set(Calendar.MONTH, newCal[Calendar.MONTH])
            timeCalendar?.set(Calendar.DATE, newCal[Calendar.DATE])

            // The final timeInMillis write takes newCal's full value, so after this call
            // timeCalendar equals the passed milliseconds.
            timeCalendar?.timeInMillis = newCal.timeInMillis
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // Selection views are updated before main views on every frame.
            updateSelectionViews()
            updateMainViews()
        } catch (e: Exception) {

        }
    }

    override fun setTimeZone(timeZone: TimeZone) {
        // Zone ids are compared without case, and an unchanged zone returns before any state
        // changes.
        if (timeCalendar?.timeZone?.id.equals(timeZone?.id, true)){
           return
        }
        timeCalendar?.timeZone = timeZone
        // Hour and minute are read again because the same instant has a different time of day in
        // the new zone.
        selectedHour = timeCalendar!![Calendar.HOUR_OF_DAY]
        selectedMinute = timeCalendar!![Calendar.MINUTE]
        if(typeSelection == 2){
            adapterSelection.setTimeZone(
                timeZone ?: timeCalendar?.timeZone ?: TimeZone.getDefault()
            )
        }
        adapterMain.setTimeZone(
            timeZone ?: timeCalendar?.timeZone ?: TimeZone.getDefault()
        )
        // Sets the flag instead of reloading here, so the dates are rebuilt by the next time or
        // date setter.
        callReSetupDatesList = true
        dateFormat?.timeZone = timeZone
        refresh()
    }

    /**
     * Copies only hour, minute and second into timeCalendar and keeps its date; the zone used is
     * timeCalendar's.
     */
    override fun setOnlyTimeCalendar(milliseconds: Long) {
        val milli: Long = milliseconds
        val calendar = Calendar.getInstance(timeCalendar!!.timeZone)
        calendar.timeInMillis = milli
        timeCalendar?.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
        timeCalendar?.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        timeCalendar?.set(Calendar.SECOND, calendar.get(Calendar.SECOND))
        selectedHour = calendar[Calendar.HOUR_OF_DAY]
        selectedMinute = calendar[Calendar.MINUTE]
        if(callReSetupDatesList) {
            callReSetupDatesList = false
            reloadDates()
        }
        refresh()
    }

    /**
     * Copies only year, month and day, then normalize runs on timeCalendar; the stored selected
     * hour and minute are left as they were.
     */
    override fun setOnlyDateCalendar(milliseconds: Long) {
        val milli: Long = milliseconds
        val calendar = Calendar.getInstance(timeCalendar!!.timeZone)
        calendar.timeInMillis = milli
        timeCalendar?.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        timeCalendar?.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        timeCalendar?.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        normalize(timeCalendar!!)
        if(callReSetupDatesList) {
            callReSetupDatesList = false
            reloadDates()
        }
        refresh()
    }

    /**
     * Replaces the whole instant and takes the selected hour and minute from it before normalize,
     * so those fields keep the real time of day.
     */
    override fun setTimeCalendar(milliseconds: Long) {
        val calendar = Calendar.getInstance(timeCalendar!!.timeZone)
        calendar.timeInMillis = milliseconds
        timeCalendar?.timeInMillis = calendar.timeInMillis
        selectedHour = calendar[Calendar.HOUR_OF_DAY]
        selectedMinute = calendar[Calendar.MINUTE]
        normalize(timeCalendar!!)
        if(callReSetupDatesList) {
            callReSetupDatesList = false
            reloadDates()
        }
        refresh()
    }

    /** Shows the active (selected) date; this part brings the date title views up to date. */
    open fun setActiveDate() {
        updateDateTitleViews()
    }

    abstract fun updateMainViews()

    abstract fun getDatesList(): ArrayList<Long>

    abstract fun updateSelectionViews()

    fun setLockScrollingSelection(lock: Boolean) {
        // Only stores the flag; this class itself never reads it.
        this.lockScrolling = lock
    }

    fun setTouchScrolling(touchScrolling: Boolean) {
        this.touchScrolling = touchScrolling
    }


    fun getSelectedHour(): Int {
        return selectedHour
    }

    fun setSelectedHour(selectedHour: Int) {
        this.selectedHour = selectedHour
    }

    fun getSelectedMinute(): Int {
        return selectedMinute
    }

    fun setSelectedMinute(selectedMinute: Int) {
        this.selectedMinute = selectedMinute
    }

    fun getSelectedHourMax(): Int {
        return selectedHourMax
    }

    fun setSelectedHourMax(selectedHourMax: Int) {
        this.selectedHourMax = selectedHourMax
    }

    fun getSelectedMinuteMax(): Int {
        return selectedMinuteMax
    }

    fun setSelectedMinuteMax(selectedMinuteMax: Int) {
        this.selectedMinuteMax = selectedMinuteMax
    }

    fun getTypeSelection(): Int {
        return typeSelection
    }

    fun setTypeSelection(typeSelection: Int) {
        // Changing the mode after construction only updates the field; the views and visibility
        // set up by init for the old mode stay as they were.
        this.typeSelection = typeSelection
    }

    override fun setIs24hourFormat(is24hourFormat: Boolean) {
        // The base class applies the format, and the posted refresh redraws with it.
        super.setIs24hourFormat(is24hourFormat)
        refresh()
    }

    abstract fun reloadDates()
    abstract fun onUpdate()

    fun getCountViewDays(): Int {
        return countViewDays
    }

    fun setCountViewDays(countViewDays: Int) {
        this.countViewDays = countViewDays
    }



    /**
     * Each of these setters updates adapterSelection only in mode 2, always updates adapterMain,
     * and refreshes every adapter it changes.
     */
    fun setLockedColor(color: Int) {
        if(typeSelection == 2){
            with(adapterSelection){
                this.disabledColor = color
                notifyDataSetChanged()
            }
        }
        with(adapterMain){
            this.disabledColor = color
            notifyDataSetChanged()
        }
    }

    fun setDateTextColor(color: Int) {
        if(typeSelection == 2){
            with(adapterSelection){
                this.textColor = color
                notifyDataSetChanged()
            }
        }
        with(adapterMain){
            this.textColor = color
            notifyDataSetChanged()
        }
    }

    fun setDateSelectedTextColor(color: Int) {
        if(typeSelection == 2){
            with(adapterSelection){
                this.selectedTextColor = color
                notifyDataSetChanged()
            }
        }
        with(adapterMain){
            this.selectedTextColor = color
            notifyDataSetChanged()
        }
    }

    fun setDateTextSize(textSize: Float) {
        if(typeSelection == 2){
            with(adapterSelection){
                this.itemWidth = textSize
                notifyDataSetChanged()
            }
        }
        with(adapterMain){
            this.itemWidth = textSize
            notifyDataSetChanged()
        }
    }

    fun setDayTextSize(textSize: Float) {
        if(typeSelection == 2){
            with(adapterSelection){
                this.itemHeight = textSize
                notifyDataSetChanged()
            }
        }
        with(adapterMain){
            this.itemHeight = textSize
            notifyDataSetChanged()
        }
    }

    fun setSelectionBackgroundColor(color: Int) {
        // Colours the selected item card; the zoom card copied this colour in init and does not
        // follow later changes.
        selectedItemBackgroundView.setCardBackgroundColor(color)
    }

    /**
     * Overridden so the colour goes to the inner card rather than to this view's own background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundView.setCardBackgroundColor(color)
    }

    fun getCallReSetupDatesListInAdapters(): Boolean {
        return callReSetupDatesList
    }

    fun setCallReSetupDatesListInAdapters(callReSetupDatesListInAdapters: Boolean) {
        this.callReSetupDatesList = callReSetupDatesListInAdapters
    }

    open fun updateDateTitleViews() {
        // The zoomed title views exist only in mode 3; every other mode goes straight to
        // updateDateTitle.
        if (typeSelection == 3) {
            val time = timeCalendar?.timeInMillis
            monthView?.let {visible ->
                if (visible.visibility == View.VISIBLE){
                    // Dots are stripped from the formatted month before it is capitalised.
                    val month = adapterMain.monthFormat.format(time).replace(".", "")
                    val simpleMonth = DateTimeUtils.capitalize(month)
                    // The month first shows the result of DateTimeUtils.dropLast for the current
                    // selectionState; when that state is 0, a posted task then sets the full month
                    // text.
                    monthView?.text = DateTimeUtils.dropLast(adapterMain.selectionState, simpleMonth)

                    if (adapterMain.selectionState == 0) {
                        monthView?.post {
                            monthView?.text = simpleMonth
                        }
                    }
                }
            }

            dateView?.let {
                if (it.visibility == View.VISIBLE){
                    dateView?.text = adapterMain.dayFormat.format(time)
                }
            }


            dayView?.let {
                if (it.visibility == View.VISIBLE){

                    val day = adapterMain.weekdayFormat.format(time)
                    // The day view shows the number that StringExtensions.extractNumber pulls from
                    // the weekday text, not the weekday text itself.
                    dayView?.text = (StringExtensions.extractNumber(day)).toString()
                }
            }

        }
        updateDateTitle()
    }

    fun updateDateTitle() {

        // The time is clamped into the range before formatting; with min and max on one day, a
        // selected time two days later shows the max date.
        var millis = timeCalendar!!.timeInMillis
        val max = maxCalendar
        if (max != null && millis > max.timeInMillis) {
            millis = max.timeInMillis
        }
        val min = minCalendar
        if (min != null && millis < min.timeInMillis) {
            millis = min.timeInMillis
        }

        titleView?.let {
            it.text = dateFormat?.format(millis) ?: ""
        }

    }

    fun addDates(newDates: List<Long>, set: Boolean = false, index: Int = -1) {
        // With set true the new days are inserted at index, or appended when index is negative,
        // into a copy of the current items; otherwise the list replaces the items entirely.
        if(set) {
            adapterMain.setItems(adapterMain.items.toMutableList().apply {
                if (index >= 0) {
                    addAll(index, newDates)
                } else {
                    addAll(newDates)
                }
            })
            adapterMain.notifyDataSetChanged()
        }else{
            adapterMain.setItems(newDates)
        }

        // In mode 2 the selection list is rebuilt from all main items after every call, keeping
        // only days between the min and max day numbers inclusive.
        if(typeSelection == 2){
            val min = getMinTimeDays()
            val max = getMaxTimeDays()
            @Suppress("UNCHECKED_CAST")
            adapterSelection.setItems((adapterMain.items as List<Long>).toMutableList().filter {
                val day = DateTimeUtils.millisToDays(it)
                min <= day && day <= max
            })
        }
    }

    companion object {

        // Index of the calendar's day counted from the first day of the list, kept within the list bounds
        @JvmStatic
        fun getDayPosition(calendar: Calendar?, daysList: List<Long>): Int {
            // For example, a calendar five days after the first entry gives 5; with a 3-item list
            // it is clamped to 2, and a day before the first gives 0.
            val position = try {
                val firstDay = daysList.firstOrNull() ?: 0L
                (DateTimeUtils.millisToDays(calendar?.timeInMillis ?: 0L) - DateTimeUtils.millisToDays(firstDay)).toInt()
            } catch (e: Exception) {
                return -1
            }
            // An empty list skips this upper clamp, and its first day counts as 0 ms.
            if (position >= daysList.size && daysList.isNotEmpty()) {
                return daysList.size - 1
            }
            return if (position < 0) 0 else position
        }

        @JvmStatic
        fun getAdapterPosition(view: AbstractDateTimeView, calendar: Calendar?): Int {
            @Suppress("UNCHECKED_CAST")
            return getDayPosition(calendar, view.adapterMain.items as List<Long>)
        }

        @JvmStatic
        fun getDayMillis(): Long {
            // One day in milliseconds, 86,400,000.
            return TimeUnit.DAYS.toMillis(1L)
        }
    }

}
