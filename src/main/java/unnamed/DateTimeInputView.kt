/*
 * Provides a compound input view with a date field and hour and minute fields, each placed between
 * a back and a next button, inflated from R.layout.layout_view and configured from the
 * DatetimeViewAttrsSInput styleable. The selected instant lives in the inherited calendar. The
 * public setters change that calendar, its bounds minCalendar and maxCalendar, the time zone or
 * the locale, then call refresh or updateButtonEnabled so the texts and button states follow.
 * Texts are formatted through four SimpleDateFormat fields that must stay in the calendar's time
 * zone, which is why setLocale, setTimeZone and setIs24hourFormat rebuild or retarget them.
 * pickerMode decides which rows are shown and which button pairs updateButtonEnabled maintains,
 * and applyLayoutSizing applies the sizing fields to every visible row.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvomex.eld.R
import eld.jalvomex.datetimeinput.datetimeview.ButtonImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Builds on BaseDatePickerView for calendar, minCalendar, maxCalendar, is24HourFormat and
 * changeListener; calendar is assigned at the start of init, and many methods here dereference it
 * with !!.
 */
class DateTimeInputView(context: Context, attrs: AttributeSet?) :
    BaseDatePickerView(context, attrs) {
    /**
     * Row containers whose visibility follows pickerMode; each is null when the inflated layout
     * lacks its id.
     */
    private val dateContainer: ConstraintLayout?
    private val hourContainer: ConstraintLayout?
    private val minuteContainer: ConstraintLayout?

    private var dateBackButton: ButtonImageView?
    private var dateNextButton: ButtonImageView?
    private var hourBackButton: ButtonImageView?
    private var hourNextButton: ButtonImageView?
    private var minuteBackButton: ButtonImageView?
    private var minuteNextButton: ButtonImageView?

    private val dateEditText: EditText?
    @JvmField
    val hourEditText: EditText?
    @JvmField
    val minuteEditText: EditText?
    private val hourFormatText: TextView?

    val primaryChangeListener: TimeFieldWatcher
    /**
     * Both watchers are built in init with tags 0 and 1; only the first is public.
     */
    private val secondaryChangeListener: TimeFieldWatcher
    @JvmField
    var isPickerEnabled = false

    /**
     * Locale for every SimpleDateFormat here; read from the configuration in init and replaced by
     * setLocale.
     */
    private var locale: Locale? = null
    /**
     * Attribute 6 picks one of nine patterns (default dd-MMM-yyyy); setLocale keeps the pattern
     * and swaps only the locale.
     */
    @JvmField
    var dateFormat: SimpleDateFormat? = null

    /**
     * HH in 24-hour mode and hh in 12-hour mode, switched by attribute 22 in init and by
     * setIs24hourFormat.
     */
    @JvmField
    var hourFormat: SimpleDateFormat? = null
    @JvmField
    var minuteFormat: SimpleDateFormat? = null
    @JvmField
    var amPmFormat: SimpleDateFormat? = null
    /**
     * 0 shows the date, hour and minute rows, 1 only the date row, 2 only the hour and minute
     * rows; updateLayoutVisibility lays out any other value like 0.
     */
    private var pickerMode: Int = 0
    /**
     * Fixed button size in pixels; a value of 0 or less defers to the matching percent field.
     */
    private var widthButton: Int = 0
    private var heightButton: Int = 0
    /**
     * Text size in pixels and the colors for the fields; 0 in any of them means the layout's own
     * value is left alone.
     */
    private var dateTextSize: Int = 0
    private var dateTextColor: Int = 0
    private var hintColor: Int = 0
    /**
     * Fractions passed to ConstraintLayout percent sizing, used only when no fixed size is set.
     */
    private var widthPercentButton: Float = 0.0f
    private var heightPercentButton: Float = 0.0f
    /**
     * Strings applied in updateLayoutVisibility only when non-empty.
     */
    private var dateHint: String? = null
    private var hourText: String? = null
    private var hourHint: String? = null

    init {

        // Assigned first; updateButtonEnabled and the setters dereference it with !!.
        calendar = Calendar.getInstance()

        // Inflates into this view, so the findViewById calls below search its children.
        inflate(context, R.layout.layout_view, this)

        val parentLayout: ConstraintLayout? = findViewById(R.id.constraintLayout_container)

        dateContainer = findViewById(R.id.constraintLayout_date_container)
        hourContainer = findViewById(R.id.constraintLayout_hour_container)
        minuteContainer = findViewById(R.id.constraintLayout_minute_container)


        dateBackButton = findViewById(R.id.imageView_date_back)
        dateNextButton = findViewById(R.id.imageView_date_next)
        hourBackButton = findViewById(R.id.imageView_hour_back)
        hourNextButton = findViewById(R.id.imageView_hour_next)
        minuteBackButton = findViewById(R.id.imageView_minute_back)
        minuteNextButton = findViewById(R.id.imageView_minute_next)

        dateEditText = findViewById(R.id.editText_date)
        hourEditText = findViewById(R.id.editText_hour)
        // Turning focus off means a tap reaches the click listener (tag 0) instead of placing a
        // cursor; the focus handler is built with tag 4.
        hourEditText?.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE

            onFocusChangeListener = FocusChangeHandler(4, this@DateTimeInputView)
            isFocusable = false
            setOnClickListener(FieldClickListener(this@DateTimeInputView, 0))
        }
        // The minute field follows the same pattern with click tag 1, and the AM/PM label gets tag
        // 2.
        minuteEditText = findViewById(R.id.editText_minute)
        minuteEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        minuteEditText?.isFocusable = false
        minuteEditText?.setOnClickListener(FieldClickListener(this, 1))
        hourFormatText = findViewById(R.id.texView_hour_format)
        hourFormatText?.setOnClickListener(FieldClickListener(this, 2))



        // From Android N the configuration holds a locale list, read through
        // AndroidCompat.getFirstLocale; older releases expose a single locale.
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AndroidCompat.getFirstLocale(context.getResources().getConfiguration().locales)
        } else {
            context.getResources().getConfiguration().locale
        }

        // These defaults (first date pattern, HH, 24-hour mode) apply before attributes;
        // attributes 6 and 22 below may replace them, using the same locale.
        dateFormat = SimpleDateFormat("dd-MMM-yyyy", locale)
        hourFormat = SimpleDateFormat("HH", locale)
        minuteFormat = SimpleDateFormat("mm", locale)
        // The am/pm format is built without a locale; setLocale rebuilds it with the given locale.
        amPmFormat = SimpleDateFormat("aa")
        this.is24HourFormat = true

        primaryChangeListener = TimeFieldWatcher(this, 0)
        secondaryChangeListener = TimeFieldWatcher(this, 1)


        // Each attribute is applied only when present, so fields keep their defaults otherwise.
        // The numeric arguments are indices into R.styleable.DatetimeViewAttrsSInput.
        var layoutStyle = context
            .getTheme()
            .obtainStyledAttributes(attrs, R.styleable.DatetimeViewAttrsSInput, 0, 0)

        // Attribute 41 sets pickerMode, which must be known before updateLayoutVisibility runs at
        // the end of init.
        if (layoutStyle.hasValue(41)) {
            pickerMode = layoutStyle.getInt(41, 0)
        }
        // Attribute drawables go through the same setters used at run time: 3 for field
        // backgrounds, 24 for back icons, 25 for next icons.
        if (layoutStyle.hasValue(3)) {
            val d = layoutStyle.getDrawable(3)
            setBackgroundField(d)
        }
        if (layoutStyle.hasValue(24)) {
            val d = layoutStyle.getDrawable(24)
            setIconLeftButton(d)
        }
        if (layoutStyle.hasValue(25)) {
            val d = layoutStyle.getDrawable(25)
            setIconRightButton(d)
        }
        // textCursorDrawable needs API 29 (Q), so below it attribute 35 is ignored; each field
        // gets its own getDrawable call, so the two fields don't share one Drawable object.
        if (layoutStyle.hasValue(35) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hourEditText?.textCursorDrawable = layoutStyle.getDrawable(35)
            minuteEditText?.textCursorDrawable = layoutStyle.getDrawable(35)
        }

        if (layoutStyle.hasValue(46)) {
            widthButton = layoutStyle.getDimensionPixelSize(46, 0)
        }

        if (layoutStyle.hasValue(16)) {
            heightButton = layoutStyle.getDimensionPixelSize(16, 0)
        }

        // The R.dimen.date_text_size value is only the fallback passed to getDimensionPixelSize;
        // with no attribute 36 the size stays 0 and applyLayoutSizing leaves the text size alone.
        if (layoutStyle.hasValue(36)) {
            dateTextSize = layoutStyle
                .getDimensionPixelSize(
                    36, context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.date_text_size)
                )
        }
        if (layoutStyle.hasValue(34)) {
            dateTextColor = layoutStyle.getColor(34, 0)
        }

        if (layoutStyle.hasValue(18)) {
            hintColor = layoutStyle.getColor(18, 0)
        }

        if (layoutStyle.hasValue(19)) {
            dateHint = layoutStyle.getString(19)
        }

        if (layoutStyle.hasValue(20)) {
            hourText = layoutStyle.getString(20)
        }
        if (layoutStyle.hasValue(21)) {
            hourHint = layoutStyle.getString(21)
        }
        if (layoutStyle.hasValue(47)) {
            widthPercentButton = layoutStyle.getFloat(47, 0.0f)
        }
        if (layoutStyle.hasValue(17)) {
            heightPercentButton = layoutStyle.getFloat(17, 0.0f)
        }

        // Attribute 45 turns on long-press updating for all six buttons; without it each button
        // receives false.
        val touchEnable =
            if (layoutStyle.hasValue(45)) layoutStyle.getBoolean(
                45,
                false
            ) else false

        dateBackButton?.setUpdateTimeOnLongPress(touchEnable)
        dateNextButton?.setUpdateTimeOnLongPress(touchEnable)
        hourBackButton?.setUpdateTimeOnLongPress(touchEnable)
        hourNextButton?.setUpdateTimeOnLongPress(touchEnable)
        minuteBackButton?.setUpdateTimeOnLongPress(touchEnable)
        minuteNextButton?.setUpdateTimeOnLongPress(touchEnable)

        // When attribute 33 is true the date field gets click tag 3; otherwise it has no click
        // listener until setActiveNewPicker(true) or setOnDateClickListener sets one.
        if (layoutStyle.hasValue(33)) {
            if (layoutStyle.getBoolean(33, false)) {
                dateEditText?.setOnClickListener(FieldClickListener(this, 3))
            }
        }

        // Values 0 to 8 choose day-first, month-first or year-first order with '-', '.' or ' '
        // separators; any other value keeps the default pattern.
        if (layoutStyle.hasValue(6)) {
            val tmp: Int = layoutStyle.getInt(6, 0)
            when (tmp) {
                0 -> dateFormat = SimpleDateFormat("dd-MMM-yyyy", locale)
                1 -> dateFormat = SimpleDateFormat("dd.MMM.yyyy", locale)
                2 -> dateFormat = SimpleDateFormat("dd MMM yyyy", locale)
                3 -> dateFormat = SimpleDateFormat("MMM-dd-yyyy", locale)
                4 -> dateFormat = SimpleDateFormat("MMM.dd.yyyy", locale)
                5 -> dateFormat = SimpleDateFormat("MMM dd yyyy", locale)
                6 -> dateFormat = SimpleDateFormat("yyyy-MMM-dd", locale)
                7 -> dateFormat = SimpleDateFormat("yyyy.MMM.dd", locale)
                8 -> dateFormat = SimpleDateFormat("yyyy MMM dd", locale)
            }
        }
        // Only the value 1 selects 12-hour mode; any other present value forces 24-hour mode.
        if (layoutStyle.hasValue(22)) {
            if (layoutStyle.getInt(22, 0) == 1) {
                is24HourFormat = false
                hourFormat = SimpleDateFormat("hh", locale)
            } else {
                is24HourFormat = true
                hourFormat = SimpleDateFormat("HH", locale)
            }
        }
        // Recycled once every attribute has been read; the TypedArray must not be used after this.
        layoutStyle.recycle()

        // Filters and the AM/PM label are set here because they depend on the final
        // is24HourFormat; the 12-hour branch sets hint 12, which updateLayoutVisibility replaces
        // when hourHint is non-empty.
        if (is24HourFormat) {
            hourEditText?.filters = arrayOf<InputFilter>(IntRangeFilter(23))
            hourFormatText?.visibility = View.GONE
        } else {
            hourEditText?.filters = arrayOf<InputFilter>(IntRangeFilter(12))
            hourFormatText?.visibility = View.VISIBLE
            hourEditText?.setHint("12")
        }

        minuteEditText?.filters = arrayOf<InputFilter>(IntRangeFilter(59))

        // Each button gets its own callback object: the date and minute pairs use
        // DateTimeDecrementer and NextChangeCallback with tags 0 and 1, and the hour pair uses
        // SearchQueryListener and TaskHandler with tag 11.
        dateBackButton?.setChangeDateTimeCallbackListener(DateTimeDecrementer(this, 0))
        dateNextButton?.setChangeDateTimeCallbackListener(NextChangeCallback(this, 0))
        hourBackButton?.setChangeDateTimeCallbackListener(SearchQueryListener(this))
        hourNextButton?.setChangeDateTimeCallbackListener(TaskHandler(11, this))
        minuteBackButton?.setChangeDateTimeCallbackListener(DateTimeDecrementer(this, 1))
        minuteNextButton?.setChangeDateTimeCallbackListener(NextChangeCallback(this, 1))

        // Layout and sizing are applied before refresh fills the fields.
        updateLayoutVisibility()
        refresh()
    }

    /**
     * Runs the base handling first, then reports the calendar's current instant and fields to
     * changeListener; MONTH is zero-based as in Calendar, and nothing is reported when calendar or
     * changeListener is null.
     */
    override fun onDateSet(year: Int, month: Int, day: Int) {
        super.onDateSet(year, month, day)
        val current = this.calendar
        if (current != null) {
            changeListener?.onDateTimeChanged(
                current.timeInMillis,
                current.get(Calendar.YEAR),
                current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH),
                current.get(Calendar.HOUR_OF_DAY),
                current.get(Calendar.MINUTE)
            )
        }
    }

    override fun refresh() {
        // The hour, minute and AM/PM texts are set at once on the caller's thread; the block
        // never suspends.
        @Suppress("UNCHECKED_CAST")
        runBlocking(block = ChangeStatusCoroutine(this, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Button enablement is recomputed before the base class notification, so the buttons match the
     * calendar at that moment.
     */
    override fun notifyDateTimeChanged() {
        updateButtonEnabled()
        super.notifyDateTimeChanged()
    }

    /**
     * These setters only replace the stored reference; the new view gets none of the callbacks or
     * long-press settings wired in init, though updateButtonEnabled, the icon setters and
     * setUpdateTimeOnLongPress act on it from then on.
     */
    var imageViewDateNext: ButtonImageView?
        get() = dateNextButton
        set(imageViewDateNext) {
            this.dateNextButton = imageViewDateNext
        }

    var imageViewDateBack: ButtonImageView?
        get() = dateBackButton
        set(imageViewDateBack) {
            this.dateBackButton = imageViewDateBack
        }

    var imageViewHourNext: ButtonImageView?
        get() = hourNextButton
        set(imageViewHourNext) {
            this.hourNextButton = imageViewHourNext
        }


    var imageViewHourBack: ButtonImageView?
        get() = hourBackButton
        set(imageViewHourBack) {
            this.hourBackButton = imageViewHourBack
        }


    var imageViewMinuteNext: ButtonImageView?
        get() = minuteNextButton
        set(imageViewMinuteNext) {
            this.minuteNextButton = imageViewMinuteNext
        }


    var imageViewMinuteBack: ButtonImageView?
        get() = minuteBackButton
        set(imageViewMinuteBack) {
            this.minuteBackButton = imageViewMinuteBack
        }

    /**
     * The same button objects, typed as ImageView.
     */
    val imageViewMinuteNextView: ImageView?
        get() = minuteNextButton

    val imageViewMinuteBackView: ImageView?
        get() = minuteBackButton

    val imageViewHourNextView: ImageView?
        get() = hourNextButton

    val imageViewHourBackView: ImageView?
        get() = hourBackButton

    val imageViewDateNextView: ImageView?
        get() = dateNextButton

    val imageViewDateBacktView: ImageView?
        get() = dateBackButton

    /**
     * Sets minimum and maximum date to be displayed on the view.
     */
    override fun setDisplayRange(minTimeMillis: Long, maxTimeMillis: Long) {
        // Both bounds are built in the calendar's zone, so their YEAR, DAY_OF_YEAR and HOUR_OF_DAY
        // fields compare directly with calendar in updateButtonEnabled.
        minCalendar = Calendar.getInstance(calendar!!.timeZone)
        minCalendar?.setTimeInMillis(minTimeMillis)

        maxCalendar = Calendar.getInstance(calendar!!.timeZone)
        maxCalendar?.setTimeInMillis(maxTimeMillis)

        minCalendar!!.setTimeZone(calendar!!.timeZone)
        maxCalendar!!.setTimeZone(calendar!!.timeZone)
        updateButtonEnabled()
    }

    fun getHeightButton(): Int {
        return heightButton
    }

    fun getHeightPercentButton(): Float {
        return heightPercentButton
    }

    /**
     * Non-null after init, which assigns it from the configuration.
     */
    override fun getLocale(): Locale {
        return locale!!
    }

    override val timeCalendar: Calendar?
        get() = this.calendar

    /**
     * Returns current selected date in milliseconds
     * @return current selected date in milliseconds
     */
    override val timeMillis: Long
        get() = calendar!!.getTimeInMillis()

    fun getWidthButton(): Int {
        return widthButton
    }

    fun getWidthPercentButton(): Float {
        return widthPercentButton
    }


    /**
     * Shows the rows chosen by pickerMode, sizes each visible row, and writes hourText and
     * hourHint into the hour field when they are non-empty; because the size setters call this,
     * they also rewrite the hour text.
     */
    fun updateLayoutVisibility() {
        when (pickerMode) {
            1 -> {
                dateContainer?.visibility = View.VISIBLE
                hourContainer?.visibility = View.GONE
                minuteContainer?.visibility = View.GONE
                applyLayoutSizing(dateEditText, dateBackButton, dateNextButton)
                if (!TextUtils.isEmpty(dateHint as CharSequence?)) {
                    dateEditText!!.setHint(dateHint)
                }
            }

            2 -> {
                dateContainer?.visibility = View.GONE
                hourContainer?.visibility = View.VISIBLE
                minuteContainer?.visibility = View.VISIBLE
                applyLayoutSizing(hourEditText, hourBackButton, hourNextButton)
                applyLayoutSizing(minuteEditText, minuteBackButton, minuteNextButton)
                if (!TextUtils.isEmpty(hourText as CharSequence?)) {
                    hourEditText!!.setText(hourText)
                }
                if (!TextUtils.isEmpty(hourHint as CharSequence?)) {
                    hourEditText!!.setHint(hourHint)
                }
            }

            else -> {
                dateContainer?.visibility = View.VISIBLE
                hourContainer?.visibility = View.VISIBLE
                minuteContainer?.visibility = View.VISIBLE
                applyLayoutSizing(dateEditText, dateBackButton, dateNextButton)
                applyLayoutSizing(hourEditText, hourBackButton, hourNextButton)
                applyLayoutSizing(minuteEditText, minuteBackButton, minuteNextButton)
                if (!TextUtils.isEmpty(dateHint as CharSequence?)) {
                    dateEditText!!.setHint(dateHint)
                }
                if (!TextUtils.isEmpty(hourText as CharSequence?)) {
                    hourEditText!!.setText(hourText)
                }
                if (!TextUtils.isEmpty(hourHint as CharSequence?)) {
                    hourEditText!!.setHint(hourHint)
                }
            }
        }
    }

    /**
     * Updates buttons enabled disabled based on time range.
     * Hour and minute buttons are updated when their buttons are present and the time is shown.
     */
    fun updateButtonEnabled() {
        // Date buttons are enabled only when a bound is set; with no min or max the button keeps
        // its previous enabled state. The hour and minute checks run separately, when their
        // buttons exist and pickerMode is 0 or 2.
        if (dateBackButton != null && dateNextButton != null && (pickerMode == 0 || pickerMode == 1)) {
            // Every comparison below works in whole seconds: each timeInMillis is divided by 1000
            // first, so milliseconds are dropped before TimeUnit truncates again to days, hours or
            // minutes.
            if (maxCalendar != null) {
                // Next date is enabled when max is at least a full day ahead, in another year, or
                // on a later day of the same year; e.g. current 23:00 and max 01:00 next day
                // differ by 7200 s, so toDays gives 0, but DAY_OF_YEAR differs by 1 and the button
                // is enabled.
                val nextDateEnabled =
                    (TimeUnit.SECONDS.toDays(
                        maxCalendar!!.timeInMillis / 1000L - calendar!!.timeInMillis / 1000L
                    )
                            > 0L
                            || maxCalendar!!.get(Calendar.YEAR) != calendar!!.get(Calendar.YEAR)
                            || maxCalendar!!.get(Calendar.YEAR) == calendar!!.get(Calendar.YEAR)
                            && maxCalendar!!.get(Calendar.DAY_OF_YEAR) - calendar!!.get(Calendar.DAY_OF_YEAR) > 0)
                dateNextButton!!.setEnabled(nextDateEnabled)
            }
            if (minCalendar != null) {
                // Back date mirrors this check against min; e.g. current 10:00 and min 20:00 on
                // the same day give a negative difference and equal DAY_OF_YEAR, so the button is
                // disabled.
                val backDateEnabled: Boolean =
                    (TimeUnit.SECONDS.toDays(
                        calendar!!.timeInMillis / 1000L - minCalendar!!.timeInMillis / 1000L
                    )
                            > 0L
                            || (calendar!!.timeInMillis / 1000L - minCalendar!!.timeInMillis / 1000L) / 86400 > 0.9
                            || calendar!!.get(Calendar.YEAR) != minCalendar!!.get(Calendar.YEAR)
                            || calendar!!.get(Calendar.YEAR) == minCalendar!!.get(Calendar.YEAR)
                            && calendar!!.get(Calendar.DAY_OF_YEAR) - minCalendar!!.get(Calendar.DAY_OF_YEAR) > 0)
                dateBackButton!!.setEnabled(backDateEnabled)
            }
        }

            // Hour and minute buttons are checked whether or not the date block ran; the minute
            // check is nested inside this block, so it also needs both hour buttons present.
            if (hourBackButton != null && hourNextButton != null && (pickerMode == 0 || pickerMode == 2)) {
                if (maxCalendar != null) {
                    // Next hour is enabled when max is at least 3600 s ahead, or less than a day
                    // ahead with a larger HOUR_OF_DAY; e.g. current 10:50 and max 11:10 differ by
                    // 1200 s, which is 0 hours, but 11 minus 10 is 1, so the button is enabled.
                    val nextHourEnabled: Boolean =
                        (TimeUnit.SECONDS.toHours(
                            maxCalendar!!.timeInMillis / 1000L - calendar!!.timeInMillis / 1000L
                        )
                                > 0L
                                || (TimeUnit.SECONDS.toDays(
                            maxCalendar!!.timeInMillis / 1000L - calendar!!.timeInMillis / 1000L
                        )
                                == 0L
                                && maxCalendar!!.get(Calendar.HOUR_OF_DAY) - calendar!!.get(Calendar.HOUR_OF_DAY) > 0))
                    hourNextButton!!.setEnabled(nextHourEnabled)
                }
                if (minCalendar != null) {
                    // Back hour needs a full hour above min: current 10:30 and min 09:45 differ by
                    // 2700 s, which truncates to 0 hours, so the button is disabled.
                    val backHourEnabled: Boolean =
                        TimeUnit.SECONDS.toHours(
                            calendar!!.timeInMillis / 1000L - minCalendar!!.timeInMillis / 1000L
                        ) > 0L
                    hourBackButton!!.setEnabled(backHourEnabled)
                }
                if (minuteBackButton != null && minuteNextButton != null && (pickerMode == 0 || pickerMode == 2)) {
                    if (maxCalendar != null) {
                        // Next minute is enabled when max is at least 60 s ahead, or less than an
                        // hour ahead with a larger MINUTE; e.g. current 10:15:40 and max 10:16:20
                        // differ by 40 s, yet minute 16 exceeds 15, so the button is enabled.
                        val nextMinuteEnabled: Boolean =
                            (TimeUnit.SECONDS.toMinutes(
                                maxCalendar!!.timeInMillis / 1000L - calendar!!.timeInMillis / 1000L
                            )
                                    > 0L ||
                                    (TimeUnit.SECONDS.toDays(
                                        maxCalendar!!.timeInMillis / 1000L - calendar!!.timeInMillis / 1000L
                                    ) == 0L &&
                                            (TimeUnit.SECONDS.toHours(
                                                maxCalendar!!.timeInMillis / 1000L - calendar!!.timeInMillis / 1000L
                                            ) == 0L &&
                                                    maxCalendar!!.get(Calendar.MINUTE) - calendar!!.get(Calendar.MINUTE) > 0)))
                        minuteNextButton!!.setEnabled(nextMinuteEnabled)
                    }
                    if (minCalendar != null) {
                        // Back minute needs at least 60 whole seconds above min; a 59 s gap
                        // truncates to 0 and disables the button.
                        val backMinuteEnabled: Boolean =
                            TimeUnit.SECONDS.toMinutes(
                                calendar!!.timeInMillis / 1000L - minCalendar!!.timeInMillis / 1000L
                            ) > 0L
                        minuteBackButton!!.setEnabled(backMinuteEnabled)
                    }
                }
            }
    }

    /**
     * Sizes one row. A fixed pixel size wins over a percent. A percent sets the dimension to 0,
     * which ConstraintLayout treats as match-constraint, and stores the fraction. With no size of
     * either kind the layout params stay as they are and no relayout is requested. The row views
     * must be non-null whenever a size or style value is set.
     */
    fun applyLayoutSizing(text: EditText?, view: ImageView?, view1: ImageView?) {
        var needChange = false
        if (heightButton <= 0) {
            if (heightPercentButton > 0.0f) {
                // Percent mode needs ConstraintLayout.LayoutParams on both buttons for these casts
                // to succeed.
                var layoutParams = view!!.getLayoutParams()
                layoutParams.height = 0
                layoutParams = view1!!.getLayoutParams()
                layoutParams.height = 0
                layoutParams =
                    view.getLayoutParams() as ConstraintLayout.LayoutParams
                (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = heightPercentButton
                layoutParams = view1.getLayoutParams() as ConstraintLayout.LayoutParams
                (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight = heightPercentButton
                needChange = true
            }
        } else {
            var layoutParams = view!!.getLayoutParams()
            layoutParams.height = heightButton
            layoutParams = view1!!.getLayoutParams()
            layoutParams.height = heightButton
            layoutParams = text!!.getLayoutParams()
            // The field is 80 percent of the button height, truncated: heightButton 100 gives 100
            // px buttons and an 80 px field; the field's width is never changed here.
            layoutParams.height = (heightButton.toDouble() * 0.8).toInt()
            needChange = true
        }
        if (widthButton > 0) {
            var layoutParams = view!!.getLayoutParams()
            layoutParams.width = widthButton
            layoutParams = view1!!.getLayoutParams()
            layoutParams.width = widthButton
            needChange = true
        } else if (widthPercentButton > 0.0f) {
            var layoutParams = view!!.getLayoutParams()
            layoutParams.width = 0
            layoutParams = view1!!.getLayoutParams()
            layoutParams.width = 0
            layoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = widthPercentButton
            layoutParams = view1.getLayoutParams() as ConstraintLayout.LayoutParams
            (layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = widthPercentButton
            needChange = true
        }
        if (needChange) {
            view1!!.requestLayout()
        }
        if (needChange) {
            text!!.requestLayout()
        }
        // Text size is applied in pixels to match getDimensionPixelSize in init; a stored color of
        // 0 counts as unset, so fully transparent cannot be applied this way.
        if (dateTextSize != 0) {
            text!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateTextSize.toFloat())
        }

        if (dateTextColor != 0) {
            text!!.setTextColor(dateTextColor)
        }

        if (hintColor != 0) {
            text!!.setHintTextColor(hintColor)
        }
    }

    /**
     * Only true has an effect: it replaces the date field's click listener with tag 4, while false
     * leaves the current listener in place.
     */
    override fun setActiveNewPicker(active: Boolean) {
        if (active) {
            dateEditText!!.setOnClickListener(FieldClickListener(this, 4))
        }
    }

    /**
     * A null drawable leaves the backgrounds unchanged; otherwise each field gets a separate
     * Drawable created from the mutated drawable's constant state, so no single Drawable object is
     * attached to two views.
     */
    fun setBackgroundField(drawable: Drawable?) {
        if (drawable != null) {
            dateEditText?.setBackground(drawable!!.mutate()
                .getConstantState()!!.newDrawable() as Drawable?)
            hourEditText?.setBackground(drawable!!.mutate()
                .getConstantState()!!.newDrawable() as Drawable?)
            minuteEditText?.setBackground(drawable!!.mutate()
                .getConstantState()!!.newDrawable() as Drawable?)
        }
    }

    /**
     * Each size setter stores its value and reruns updateLayoutVisibility so the visible rows are
     * resized at once.
     */
    fun setHeightButton(heightButton: Int) {
        this.heightButton = heightButton
        updateLayoutVisibility()
    }

    fun setHeightPercentButton(heightPercentButton: Float) {
        this.heightPercentButton = heightPercentButton
        updateLayoutVisibility()
    }

    /**
     * Copies the drawable the same way as setBackgroundField, for the three back buttons;
     * setIconRightButton does the same for the next buttons.
     */
    fun setIconLeftButton(drawable: Drawable?) {
        if (drawable != null) {
            dateBackButton?.setImageDrawable(
                drawable!!.mutate()
                    .getConstantState()!!.newDrawable() as Drawable?
            )
            hourBackButton?.setImageDrawable(
                drawable!!.mutate()
                    .getConstantState()!!.newDrawable() as Drawable?
            )
            minuteBackButton?.setImageDrawable(
                drawable!!.mutate()
                    .getConstantState()!!.newDrawable() as Drawable?
            )
        }
    }

    fun setIconRightButton(drawable: Drawable?) {
        if (drawable != null) {
            dateNextButton?.setImageDrawable(
                drawable!!.mutate()
                    .getConstantState()!!.newDrawable() as Drawable?
            )
            hourNextButton?.setImageDrawable(
                drawable!!.mutate()
                    .getConstantState()!!.newDrawable() as Drawable?
            )
            minuteNextButton?.setImageDrawable(
                drawable!!.mutate()
                    .getConstantState()!!.newDrawable() as Drawable?
            )
        }
    }

    /**
     * A new SimpleDateFormat starts in the default zone, so the hour format is pointed at the
     * calendar's zone before refresh redraws; in 12-hour mode the hour hint becomes 12.
     */
    override fun setIs24hourFormat(is24HourFormat: Boolean) {
        super.setIs24hourFormat(is24HourFormat)
        if (is24HourFormat) {
            hourFormat = SimpleDateFormat("HH", locale)
            hourFormat!!.setTimeZone(calendar!!.timeZone)
            hourEditText!!.filters = arrayOf<InputFilter>(IntRangeFilter(23))
            hourFormatText!!.visibility = View.GONE
        } else {
            hourFormat = SimpleDateFormat("hh", locale)
            hourFormat!!.setTimeZone(calendar!!.timeZone)
            hourEditText!!.filters = arrayOf<InputFilter>(IntRangeFilter(12))
            hourFormatText!!.visibility = View.VISIBLE
            hourEditText!!.setHint("12")
        }
        this.refresh()
    }

    /**
     * Rebuilds every format with its current pattern so the chosen date style and hour pattern
     * survive, then reapplies the calendar's time zone, which new SimpleDateFormat objects don't
     * take over.
     */
    override fun setLocale(locale: Locale) {
        this.locale = locale
        val pattern: String = this.dateFormat!!.toPattern()
        this.dateFormat = SimpleDateFormat(pattern, locale)
        val pattern1: String = this.hourFormat!!.toPattern()
        this.hourFormat = SimpleDateFormat(pattern1, locale)
        val pattern2: String = this.minuteFormat!!.toPattern()
        this.minuteFormat = SimpleDateFormat(pattern2, locale)
        val pattern4: String = this.amPmFormat!!.toPattern()
        this.amPmFormat = SimpleDateFormat(pattern4, locale)
        this.dateFormat!!.timeZone = this.calendar!!.timeZone
        this.hourFormat!!.timeZone = this.calendar!!.timeZone
        this.minuteFormat!!.timeZone = this.calendar!!.getTimeZone()
        this.amPmFormat!!.timeZone = this.calendar!!.getTimeZone()
        this@DateTimeInputView.refresh()
    }

    /**
     * The bound ends up as the argument's instant, held in a calendar in the view's zone, because
     * its millis are set after the fields; a null argument leaves the existing bound.
     */
    override fun setMaxTimeCalendar(maxCalendar1: Calendar?) {
        if (maxCalendar1 != null) {
            this.maxCalendar = Calendar.getInstance(this.calendar!!.timeZone)
            this.maxCalendar!!.set(
                maxCalendar1.get(Calendar.YEAR),
                maxCalendar1.get(Calendar.MONTH),
                maxCalendar1.get(Calendar.DAY_OF_MONTH),
                maxCalendar1.get(Calendar.HOUR_OF_DAY),
                maxCalendar1.get(Calendar.MINUTE),
                maxCalendar1.get(Calendar.SECOND)
            )
            val ticks: Long = maxCalendar1.getTimeInMillis()
            maxCalendar!!.setTimeInMillis(ticks)
            this.updateButtonEnabled()
        }
    }

    /**
     * Works like setMaxTimeCalendar(Calendar?), for the lower bound.
     */
    override fun setMinTimeCalendar(minCalendar1: Calendar?) {
        if (minCalendar1 != null) {
            this.minCalendar = Calendar.getInstance(this.calendar!!.timeZone)
            this.minCalendar!!.set(
                minCalendar1.get(Calendar.YEAR),
                minCalendar1 . get (Calendar.MONTH), minCalendar1 . get (Calendar.DAY_OF_MONTH), minCalendar1 . get (Calendar.HOUR_OF_DAY), minCalendar1.get(
                Calendar.MINUTE
            ), minCalendar1 . get (Calendar.SECOND)
            )
            val ticks = minCalendar1.getTimeInMillis()
            minCalendar!!.setTimeInMillis(ticks)
            this.updateButtonEnabled()
        }
    }

    /**
     * Replaces whatever click listener the date field had, including tag 3 or 4; null clears it.
     */
    fun setOnDateClickListener(listener: View.OnClickListener?) {
        dateEditText!!.setOnClickListener(listener)
    }

    /**
     * Takes the year, month and day of time as read in the view's zone and keeps the current hour,
     * minute and second; e.g. a view at 14:30 given any instant on another day moves to that day
     * at 14:30.
     */
    override fun setOnlyDateCalendar(time: Long) {
        val calendar2 = Calendar.getInstance(calendar!!.getTimeZone())
        calendar2.setTimeInMillis(time)
        this@DateTimeInputView.calendar!!.set(Calendar.YEAR, calendar2.get(Calendar.YEAR))
        this@DateTimeInputView.calendar!!.set(Calendar.MONTH, calendar2.get(Calendar.MONTH))
        this@DateTimeInputView.calendar!!.set(Calendar.DAY_OF_MONTH, calendar2.get(Calendar.DAY_OF_MONTH))
        this@DateTimeInputView.refresh()
    }

    /**
     * Copies only hour, minute and second; the date and the calendar's current milliseconds are
     * kept.
     */
    override fun setOnlyTimeCalendar(time: Long) {
        val calendar1 = Calendar.getInstance(calendar!!.getTimeZone())
        calendar1.timeInMillis = time
        calendar!!.set(Calendar.HOUR_OF_DAY, calendar1.get(Calendar.HOUR_OF_DAY))
        calendar!!.set(Calendar.MINUTE, calendar1.get(Calendar.MINUTE))
        calendar!!.set(Calendar.SECOND, calendar1.get(Calendar.SECOND))
        this@DateTimeInputView.refresh()
    }

    /**
     * Only the instant is copied; the calendar keeps its own time zone, and its fields are
     * recomputed in that zone.
     */
    override fun setTimeCalendar(time: Long) {
        val newCalendar = Calendar.getInstance(calendar!!.getTimeZone())
        newCalendar.setTimeInMillis(time)
        calendar!!.setTimeInMillis(newCalendar.timeInMillis)
        this@DateTimeInputView.refresh()
    }

    /**
     * Moves the calendar, all four formats and any bounds to the zone together, so formatted text
     * and bound comparisons use one zone; instants stay the same and only the field values shift.
     */
    override fun setTimeZone(timeZone: TimeZone) {
        calendar!!.setTimeZone(timeZone)
        dateFormat!!.timeZone = timeZone
        hourFormat!!.timeZone = timeZone
        minuteFormat!!.timeZone = timeZone
        amPmFormat!!.timeZone = timeZone
        minCalendar?.setTimeZone(timeZone)
        maxCalendar?.setTimeZone(timeZone)
        refresh()
    }

    /**
     * Activates automatic time update on long button click.
     * @param enabled <code>true</code> if want to activate, <code>false</code> otherwise
     */
    fun setUpdateTimeOnLongPress(enabled: Boolean) {
        // Acts on whichever buttons the fields hold now, including any set through the imageView*
        // properties.
        dateBackButton?.setUpdateTimeOnLongPress(enabled)
        dateNextButton?.setUpdateTimeOnLongPress(enabled)
        hourBackButton?.setUpdateTimeOnLongPress(enabled)
        hourNextButton?.setUpdateTimeOnLongPress(enabled)
        minuteBackButton?.setUpdateTimeOnLongPress(enabled)
        minuteNextButton?.setUpdateTimeOnLongPress(enabled)
    }

    fun setWidthButton(widthButton: Int) {
        this.widthButton = widthButton
        updateLayoutVisibility()
    }

    fun setWidthPercentButton(widthPercentButton: Float) {
        this.widthPercentButton = widthPercentButton
        updateLayoutVisibility()
    }

    /**
     * Unlike the Calendar overload, this always replaces the bound and reads the millis in the
     * view's current zone.
     */
    override fun setMaxTimeCalendar(maxCalendarTimeMillis: Long) {
        maxCalendar = Calendar.getInstance(calendar!!.getTimeZone())
        maxCalendar?.setTimeInMillis(maxCalendarTimeMillis)
        updateButtonEnabled()
    }

    override fun setMinTimeCalendar(minCalendarTimeMillis: Long) {
        minCalendar = Calendar.getInstance(calendar!!.getTimeZone())
        minCalendar?.setTimeInMillis(minCalendarTimeMillis)
        updateButtonEnabled()
    }
}
