/*
 * Checks three custom hours-of-service views by setting their public fields or feeding them as
 * their screens do, drawing them into an offscreen bitmap, then reading back paints, scales, texts
 * and listener calls. Each test builds its own views and shares no state with the others. The
 * calendar test alone needs a real activity, because its time picker opens as a fragment in that
 * activity's fragment manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.dutycyclessview.circle.CircleCyclesView;
import eld.jalvomex.view.LogTreeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hours-of-service views: the clocks, the log tree of the logs list and the date and time input. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class HosViewsTest {

    /**
     * Measures with EXACTLY specs, lays out at the origin and draws into a bitmap of the same
     * size, so onMeasure, onLayout and onDraw all run without a window; drawing before layout
     * would leave the view at zero size.
     */
    private static void draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void clocksColourLowTimesAndPulseTheClocksThatRanOut() {
        CircleCyclesView clocks = new CircleCyclesView(RuntimeEnvironment.getApplication(), null);
        // As the status tab feeds it: the thresholds, then each clock's minutes left and whether it ran out.
        clocks.warningThresholdMinutes = 5;
        clocks.cautionThresholdMinutes = 30;
        // With warning 5 and caution 30, the 20 drive minutes fall between the two thresholds, the
        // 4 cycle minutes fall under the warning one, and 0 on-duty minutes marks the clock that
        // ran out.
        clocks.driveLimitMinutes = 20;
        clocks.cycleLimitMinutes = 4;
        clocks.onDutyLimitMinutes = 0;
        clocks.onDutyExpired = true;
        clocks.setPulsing(clocks.onDutyExpired);
        draw(clocks, 1000, 600);
        // Text and ring paints are shared by all clocks, so after drawing they hold the colour of
        // whatever was drawn last with them, not of one chosen clock.
        assertEquals(clocks.yellowColor, clocks.timeTextPaint.getColor());
        // The rings share one paint; the cycle ring is drawn last.
        assertEquals(clocks.redInactiveColor, clocks.ringValuePaint.getColor());

        // A quarter into its swing the pulse has grown the on-duty clock only.
        clocks.pulseAnimator.setCurrentPlayTime(325);
        // setCurrentPlayTime moves the animator to 325 ms and runs its update listeners at once,
        // so the scale is read without idling the looper; shiftScale stays exactly 1 because the
        // shift clock did not run out.
        assertEquals(1.2f, clocks.onDutyScale, 0.01f);
        assertEquals(1f, clocks.shiftScale, 0f);

        clocks.onDutyExpired = false;
        // Turning pulsing off is expected to stop the animator and put the on-duty scale back to
        // exactly 1, not leave it at the last animated value.
        clocks.setPulsing(false);
        assertFalse(clocks.pulseAnimator.isStarted());
        assertEquals(1f, clocks.onDutyScale, 0f);
    }

    @Test
    public void logRowsDrawTheirTreeFigure() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(context);
        LogEditorAdapter adapter = new LogEditorAdapter(null, null);
        list.setAdapter(adapter);
        EldEvent off = new EldEvent();
        off.setEventType(1);
        off.setEventCode(1);
        off.setTimestamp(1000L);
        // Event type 1 with code 1 is the row whose tree shows the off-duty letter and colour
        // checked below.
        adapter.items.add(new EventRowParcelable(off, R.drawable.ic_pencil_framed, 8, "", 8, "", "", "", "", 0));
        adapter.items.add(new TimestampItem(2000L));

        // Holders are created and bound directly, so the list never lays out and each holder is
        // checked right after binding.
        RecyclerView.ViewHolder eventRow = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(eventRow, 0);
        LogTreeView offTree = ((EventRowViewHolder) eventRow).binding.treeView;
        assertEquals(context.getString(R.string.off_short), offTree.text);
        assertEquals(context.getColor(R.color.status_off), offTree.fillPaint.getColor());
        draw(eventRow.itemView, 400, 120);

        // A fuel purchase row shows the fuel icon instead of a letter.
        RecyclerView.ViewHolder fuelRow = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(fuelRow, 1);
        // The adapter's view type for the second item, a TimestampItem, yields a FuelViewHolder;
        // the casts throw ClassCastException if a type maps to another holder.
        LogTreeView fuelTree = (LogTreeView) ((FuelViewHolder) fuelRow).binding.fifth;
        assertNotNull(fuelTree.icon);
        assertFalse(fuelTree.isChildFigure);
        assertEquals((int) fuelTree.viewWidth, fuelTree.getLayoutParams().width);
        draw(fuelRow.itemView, 400, 120);
    }

    @Test
    public void dateArrowsAndTheHourPickerMoveTheLogDate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CalendarView calendar = new CalendarView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(calendar);
        List<Long> picked = new ArrayList<>();
        // Collects the millis of each change; setTimeMillis below adds nothing, since the list
        // ends up holding only the two back taps.
        calendar.setChangeDateTimeListener((millis, year, month, day, hour, minute) -> picked.add(millis));
        // As the logs tab sets it: the driver's zone, the days that have logs, the log date.
        long now = 1709649000000L; // 5 Mar 2024 08:30 in Chicago
        calendar.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
        // The range starts 36 hours before now, so stepping back a whole day twice hits the lower
        // bound on the second step.
        calendar.setDateRange(now - TimeUnit.HOURS.toMillis(36), now);
        calendar.setTimeMillis(now);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-Mar-2024", ((TextView) calendar.findViewById(R.id.editText_date)).getText().toString());
        assertEquals("08", ((TextView) calendar.findViewById(R.id.editText_hour)).getText().toString());

        // Back a day, then back again as far as the first day allows.
        View back = calendar.findViewById(R.id.imageView_date_back);
        for (int i = 0; i < 2; i++) {
            long t = SystemClock.uptimeMillis();
            back.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            back.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        // First tap gives now minus 24 hours; the second would reach now minus 48 hours but is
        // clamped to the range start, now minus 36 hours.
        assertEquals(List.of(now - TimeUnit.DAYS.toMillis(1), now - TimeUnit.HOURS.toMillis(36)), picked);
        assertEquals(now - TimeUnit.HOURS.toMillis(36), calendar.getTimeMillis());

        // The hour field opens the time picker on hours; the hour set there is the input's hour.
        calendar.findViewById(R.id.editText_hour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's tag is the prefix plus the id of the calendar's view object; a null here
        // means the hour field did not open it.
        TimePickerDialogFragment2 picker = (TimePickerDialogFragment2) activity.getSupportFragmentManager()
                .findFragmentByTag("NewDialogTimePicker" + calendar.getViewObject().getId());
        assertNotNull(picker);
        picker.actionHandler.onTimeSet(picker, 22, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, calendar.getTimeCalendar().get(Calendar.HOUR_OF_DAY));
        // The last listener call must carry the millis the calendar now reports, so the hour
        // change is announced as well as stored.
        assertEquals(calendar.getTimeMillis(), (long) picked.get(picked.size() - 1));
        assertEquals("22", ((TextView) calendar.findViewById(R.id.editText_hour)).getText().toString());
    }
}
