package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The duty-status wheel: a tap on a quarter of the inner ring picks that status, the outer ring
 * picks yard move, and while yard move is shown the wheel only offers its way out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class CircleStatusViewTest {

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(up);
        up.recycle();
    }

    @Test
    public void tapsPickTheStatusOfTheirZone() {
        CircleStatusView wheel = new CircleStatusView(RuntimeEnvironment.getApplication(), null);
        wheel.layout(0, 0, 400, 400);
        List<Integer> picked = new ArrayList<>();
        wheel.setViewCallBackListener((StatusSelectionListener) picked::add);
        wheel.setAllowUseYardMoveStatus(true);
        // The centre is at (200, 152), the inner ring 50-140 px from it, the outer 140-196 px.
        tap(wheel, 200, 52);
        tap(wheel, 300, 152);
        tap(wheel, 200, 252);
        tap(wheel, 100, 152);
        tap(wheel, 370, 152);
        assertEquals(List.of(1, 2, 3, 4, 5), picked);

        // A yard-move event shows figure 5; then on duty ends it (7) and sleeper is not offered.
        wheel.updateFigures(3, 2);
        assertEquals(5, wheel.currentFigure);
        picked.clear();
        tap(wheel, 300, 152);
        tap(wheel, 100, 152);
        assertEquals(List.of(7), picked);
    }

    /** A tap straight below the centre, a fraction of a pixel off the grid, picks off duty (3), not driving. */
    @Test
    public void aTapStraightBelowTheCentrePicksOffDuty() {
        CircleStatusView wheel = new CircleStatusView(RuntimeEnvironment.getApplication(), null);
        wheel.layout(0, 0, 400, 400);
        List<Integer> picked = new ArrayList<>();
        wheel.setViewCallBackListener((StatusSelectionListener) picked::add);
        tap(wheel, 200, 250.1f);
        assertEquals(List.of(3), picked);
    }

    /** A fresh wheel asked for on duty stays turned there once its own start-up animation has ended. */
    @Test
    public void aFreshWheelAskedForOnDutyDrawsItThere() {
        CircleStatusView wheel = new CircleStatusView(RuntimeEnvironment.getApplication(), null);
        wheel.updateFigures(1, 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // On duty's quarter starts at 315 degrees.
        assertEquals(315f, wheel.startAngle, 0f);
    }
}
