/*
 * Picker view that keeps one Calendar as the selected instant and formats it with a
 * SimpleDateFormat chosen by pickerMode: date only, time only, or date and time. The value setters
 * rewrite the whole instant or just its date or time fields, reading incoming millis in the
 * calendar's own zone, and then call refresh, which hands the work to a fresh background executor.
 * Optional min and max calendars bound the range and follow the picker's zone. The view is its own
 * coroutine scope on the main dispatcher, tied to job, which must be assigned before anything is
 * launched.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DateTimePickerView extends BaseDatePickerView implements CoroutineScope {
    /**
     * Must be assigned before getCoroutineContext runs, which throws an uninitialized-property
     * error otherwise; cancelling it cancels the coroutines launched in this scope.
     */
    public Job job;

    public String datePattern;
    /**
     * 1 formats the date only, 2 the time only, and any other value both; 0 also makes onDateSet
     * launch a coroutine instead of notifying the listener directly.
     */
    public int pickerMode;
    public Locale locale;
    /**
     * setLocale rebuilds it from its own pattern and setTimeZone dereferences it, so both need it
     * already built, as setIs24hourFormat does.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Set on each 24-hour switch: "HH:mm" shows 14:05, while "hh:mm aa" shows 02:05 PM.
     */
    public String timePattern;
    public TextView clickView;
    /** The zone the picker was created in (the device default). */
    public TimeZone defaultTimeZone;

    public DateTimePickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public Calendar getTimeCalendar() {
        return this.calendar;
    }

    @Override
    public long getTimeMillis() {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        return calendar.getTimeInMillis();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        // Coroutines launched on this view run on the main thread as children of job.
        return mainDispatcher.plus(job);
    }

    @Override
    public void setActiveNewPicker(boolean active) {
        // Only true installs the click listener; false leaves any existing listener on clickView,
        // which must be non-null when true.
        if (active) {
            TextView clickView = this.clickView;
            Intrinsics.checkNotNull(clickView);
            clickView.setOnClickListener(new ViewActionClickListener(this, 0));
        }
    }

    @Override
    public void setIs24hourFormat(boolean is24Hour) {
        super.setIs24hourFormat(is24Hour);
        this.timePattern = is24Hour ? "HH:mm" : "hh:mm aa";
        int mode = this.pickerMode;
        // Mode 1 uses datePattern alone, mode 2 timePattern alone, and any other mode joins them
        // with ", "; in mode 0 with 24-hour time the pattern becomes datePattern followed by ",
        // HH:mm".
        this.dateFormat = mode != 1 ? mode != 2 ? new SimpleDateFormat(StringUtils.concat(this.datePattern, ", ", this.timePattern), this.locale) : new SimpleDateFormat(this.timePattern, this.locale) : new SimpleDateFormat(this.datePattern, this.locale);
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // A new SimpleDateFormat starts in the default zone, so the calendar's zone is copied over
        // to keep the text in step with the calendar's fields.
        simpleDateFormat.setTimeZone(calendar.getTimeZone());
        refresh();
    }

    @Override
    public void setLocale(Locale locale) {
        this.locale = locale;
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        Intrinsics.checkNotNull(simpleDateFormat);
        String pattern = simpleDateFormat.toPattern();
        // SimpleDateFormat takes its locale only at construction, so the current pattern is kept
        // and the formatter is rebuilt; the zone goes with the old instance and is set again
        // below.
        this.dateFormat = new SimpleDateFormat(pattern, locale);
        SimpleDateFormat simpleDateFormat2 = this.dateFormat;
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        simpleDateFormat2.setTimeZone(calendar.getTimeZone());
        refresh();
    }

    @Override
    public void setMaxTimeCalendar(Calendar calendar) {
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNull(calendar2);
        // A fresh calendar in the picker's zone, so the bound is never the caller's object and
        // later changes to the argument don't move it.
        this.maxCalendar = Calendar.getInstance(calendar2.getTimeZone());
        Calendar calendar3 = this.maxCalendar;
        if (calendar3 != null) {
            Intrinsics.checkNotNull(calendar);
            // For a non-null argument this field copy is then replaced by the exact instant below,
            // so the bound ends up at the argument's instant, milliseconds included, read in the
            // picker's zone.
            calendar3.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        }
        if (calendar != null) {
            Calendar calendar4 = this.maxCalendar;
            if (calendar4 != null) {
                calendar4.setTimeInMillis(calendar.getTimeInMillis());
            }
        }
    }

    @Override
    public void setMinTimeCalendar(Calendar calendar) {
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNull(calendar2);
        // Same copying as setMaxTimeCalendar(Calendar): the minimum becomes its own calendar in
        // the picker's zone, holding the argument's instant.
        this.minCalendar = Calendar.getInstance(calendar2.getTimeZone());
        Calendar calendar3 = this.minCalendar;
        if (calendar3 != null) {
            Intrinsics.checkNotNull(calendar);
            calendar3.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        }
        if (calendar != null) {
            Calendar calendar4 = this.minCalendar;
            if (calendar4 != null) {
                calendar4.setTimeInMillis(calendar.getTimeInMillis());
            }
        }
    }

    @Override
    public void setOnlyDateCalendar(long timeCalendar) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // The millis are read in the picker's zone, so the date taken is the one seen there; 23:30
        // UTC on the 10th, read in UTC+2, is 01:30 on the 11th, so day 11 is copied.
        Calendar calendar2 = Calendar.getInstance(calendar.getTimeZone());
        calendar2.setTimeInMillis(timeCalendar);
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        // Only year, month and day change; hour, minute, second and millisecond of the selection
        // keep their values.
        calendar3.set(Calendar.YEAR, calendar2.get(Calendar.YEAR));
        Calendar calendar4 = this.calendar;
        Intrinsics.checkNotNull(calendar4);
        calendar4.set(Calendar.MONTH, calendar2.get(Calendar.MONTH));
        Calendar calendar5 = this.calendar;
        Intrinsics.checkNotNull(calendar5);
        calendar5.set(Calendar.DAY_OF_MONTH, calendar2.get(Calendar.DAY_OF_MONTH));
        refresh();
    }

    @Override
    public void setOnlyTimeCalendar(long timeCalendar) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        Calendar calendar2 = Calendar.getInstance(calendar.getTimeZone());
        calendar2.setTimeInMillis(timeCalendar);
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        // Only hour, minute and second are copied; the date and the millisecond field stay as they
        // were, so 14:05:09 taken from any day lands on the selected day.
        calendar3.set(Calendar.HOUR_OF_DAY, calendar2.get(Calendar.HOUR_OF_DAY));
        Calendar calendar4 = this.calendar;
        Intrinsics.checkNotNull(calendar4);
        calendar4.set(Calendar.MINUTE, calendar2.get(Calendar.MINUTE));
        Calendar calendar5 = this.calendar;
        Intrinsics.checkNotNull(calendar5);
        calendar5.set(Calendar.SECOND, calendar2.get(Calendar.SECOND));
        refresh();
    }

    @Override
    public void setTimeCalendar(long timeCalendar) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        Calendar calendar2 = Calendar.getInstance(calendar.getTimeZone());
        calendar2.setTimeInMillis(timeCalendar);
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        calendar3.setTimeInMillis(calendar2.getTimeInMillis());
        refresh();
    }

    @Override
    public void setTimeZone(TimeZone timeZone) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // Calendar.setTimeZone keeps the instant and changes only how its fields read, so the
        // shown time shifts; 12:00 UTC becomes 14:00 in UTC+2.
        calendar.setTimeZone(timeZone);
        DateFormat dateFormat = this.dateFormat;
        Intrinsics.checkNotNull(dateFormat);
        dateFormat.setTimeZone(timeZone);
        // The bounds are optional and keep their instants; they only switch zone so that their
        // fields line up with the selection's.
        Calendar calendar2 = this.minCalendar;
        if (calendar2 != null) {
            Intrinsics.checkNotNull(calendar2);
            calendar2.setTimeZone(timeZone);
        }
        Calendar calendar3 = this.maxCalendar;
        if (calendar3 != null) {
            Intrinsics.checkNotNull(calendar3);
            calendar3.setTimeZone(timeZone);
        }
        refresh();
    }

    @Override
    public final void onDateSet(int year, int month, int dayOfMonth) {
        super.onDateSet(year, month, dayOfMonth);
        // In mode 0 the date pick is followed by work in a coroutine on the main dispatcher, and
        // the method returns without notifying; other modes report the new selection right away.
        if (this.pickerMode == 0) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharedSuspendAction(this, null, 13));
            return;
        }
        DateTimeChangeListener listener = getChangeListener();
        if (listener != null) {
            Calendar calendar = this.calendar;
            Intrinsics.checkNotNull(calendar);
            long timeInMillis = calendar.getTimeInMillis();
            Calendar calendar2 = this.calendar;
            Intrinsics.checkNotNull(calendar2);
            int selectedYear = calendar2.get(Calendar.YEAR);
            Calendar calendar3 = this.calendar;
            Intrinsics.checkNotNull(calendar3);
            int selectedMonth = calendar3.get(Calendar.MONTH);
            Calendar calendar4 = this.calendar;
            Intrinsics.checkNotNull(calendar4);
            int selectedDay = calendar4.get(Calendar.DAY_OF_MONTH);
            Calendar calendar5 = this.calendar;
            Intrinsics.checkNotNull(calendar5);
            int hour = calendar5.get(Calendar.HOUR_OF_DAY);
            Calendar calendar6 = this.calendar;
            Intrinsics.checkNotNull(calendar6);
            int minute = calendar6.get(Calendar.MINUTE);
            Calendar calendar7 = this.calendar;
            Intrinsics.checkNotNull(calendar7);
            calendar7.get(Calendar.DAY_OF_WEEK);
            // MONTH is Calendar's zero-based month, so March arrives as 2; hour is 0 to 23
            // whatever the display format.
            listener.onDateTimeChanged(timeInMillis, selectedYear, selectedMonth, selectedDay, hour, minute);
        }
    }

    @Override
    public void refresh() {
        // Each refresh gets its own single-thread executor, so refreshes don't queue behind one
        // another on a shared thread; it is shut down as soon as the task is submitted.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            executorService.submit(new NonFatalRecord(5, this, executorService));
        } catch (Throwable th) {
            // A failed submit still shuts the executor down before the throwable leaves the
            // method.
            executorService.shutdownNow();
            // an interrupted submit is dropped silently
            if (th instanceof InterruptedException) {
                return;
            }
            throw th;
        }
        executorService.shutdownNow();
    }

    @Override
    public void setDisplayRange(long minMillis, long maxMillis) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // Both bounds become fresh calendars in the picker's zone holding the given millis; unlike
        // the value setters, this does not call refresh.
        Calendar calendar2 = Calendar.getInstance(calendar.getTimeZone());
        calendar2.setTimeInMillis(minMillis);
        this.minCalendar = calendar2;
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        Calendar calendar4 = Calendar.getInstance(calendar3.getTimeZone());
        calendar4.setTimeInMillis(maxMillis);
        this.maxCalendar = calendar4;
        Calendar calendar5 = this.minCalendar;
        Intrinsics.checkNotNull(calendar5);
        Calendar calendar6 = this.calendar;
        Intrinsics.checkNotNull(calendar6);
        calendar5.setTimeZone(calendar6.getTimeZone());
        Calendar calendar7 = this.maxCalendar;
        Intrinsics.checkNotNull(calendar7);
        Calendar calendar8 = this.calendar;
        Intrinsics.checkNotNull(calendar8);
        calendar7.setTimeZone(calendar8.getTimeZone());
    }

    @Override
    public void setMaxTimeCalendar(long maxMillis) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // Replaces the maximum with a new calendar at maxMillis in the picker's zone; nothing is
        // redrawn.
        Calendar calendar2 = Calendar.getInstance(calendar.getTimeZone());
        calendar2.setTimeInMillis(maxMillis);
        this.maxCalendar = calendar2;
    }

    @Override
    public void setMinTimeCalendar(long minMillis) {
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // Replaces the minimum with a new calendar at minMillis in the picker's zone; nothing is
        // redrawn.
        Calendar calendar2 = Calendar.getInstance(calendar.getTimeZone());
        calendar2.setTimeInMillis(minMillis);
        this.minCalendar = calendar2;
    }
}
