/*
 * Checks each hours-of-service limit at its edge. Each test builds a duty log with log and runs
 * the US rules (us) or the Canadian rules (canada) over it. found turns the result into
 * "count@hours after t0" strings. setUp fixes t0 before every test, and both the events and the
 * reported times are measured from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hours-of-service rules over a log of duty-status events: each violation starts where its
 * limit runs out, and the same log one step shorter has none. A log starts with a 34-hour rest,
 * then status/hours pairs (1 off, 2 sleeper, 3 driving, 4 on duty) from t0, a UTC midnight sixteen
 * days back; the last event runs until now. Robolectric because the rules' texts sit in SparseArrays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class HoursOfServiceRulesTest {
    /**
     * One hour in milliseconds; log and found both scale by it.
     */
    private static final long H = 3_600_000L;
    /**
     * One 24-hour day of 10 hours on duty and 14 off, so each repeat adds 10 on-duty hours.
     */
    private static final String DAY = "4 10 1 14 ";
    private long t0;

    @Before
    public void setUp() {
        // Fresh default options for each test, so no earlier change to the shared settings carries
        // over.
        AppSettings.options = new SettingsVal.Options();
        // Sixteen days back leaves room for the longest log, 13 days plus 4 hours, before now.
        long back = System.currentTimeMillis() - 16 * 24 * H;
        // Epoch millis count from a UTC midnight, so flooring to a multiple of 24 hours puts t0 on
        // one.
        t0 = back - back % (24 * H);
    }

    private ArrayList log(String statusHours) {
        // The leading rest and the trailing off-duty pair wrap every log; trim and the whitespace
        // split absorb DAY's trailing space.
        String[] s = ("1 34 " + statusHours + " 1 1").trim().split("\\s+");
        ArrayList events = new ArrayList();
        // Starting 34 hours before t0 makes the rest end exactly at t0, where the given pairs
        // begin.
        long t = t0 - 34 * H;
        for (int i = 0; i < s.length; i += 2) {
            EldEvent e = new EldEvent();
            e.setTimestamp(t);
            e.setEventType(1);
            e.setEventCode(Integer.parseInt(s[i]));
            e.setRecordStatus(1);
            e.setRecordOrigin(1);
            e.setDriverId(1L);
            // The pair index gives distinct ids 0, 2, 4 and so on.
            e.setEventId((long) i);
            events.add(e);
            // The last pair's hours move t but no event follows, so that last event runs on to
            // now.
            t += (long) (Double.parseDouble(s[i + 1]) * H);
        }
        return events;
    }

    private static SettingsVal.Driver driver(String cycle) {
        // Driver 1 matches the driverId that every log event carries.
        return (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":1,\"usDutyCycle\":\"" + cycle + "\"}").value;
    }

    /** "count@hours after t0" of each violation found. */
    private List<String> us(String cycle, String statusHours) {
        return found(new HoursViolationChecker().analyze(driver(cycle), log(statusHours), null).violations);
    }

    private List<String> found(List violations) {
        List<String> out = new ArrayList<>();
        for (Object o : violations) {
            ViolationRecord v = (ViolationRecord) o;
            // Floors to whole half-hours before dividing, so a start 11.5 hours after t0 gives 23
            // / 2.0 = 11.5.
            out.add(v.count + "@" + (v.startMillis - t0) / (H / 2) / 2.0);
        }
        return out;
    }

    @Test
    public void elevenHourDrivingFiresAtTheEleventhDrivingHour() {
        // 6 driving hours, a half-hour break, then 5 more make 11 driving hours at 6 + 0.5 + 5 =
        // 11.5.
        assertEquals(List.of("2@11.5"), us("8", "3 6 1 0.5 3 5.5"));
        assertTrue(us("8", "3 6 1 0.5 3 5").isEmpty());
    }

    @Test
    public void fourteenHourWindowCountsOnDutyTimeToo() {
        // 8 on duty plus 7 driving passes the 14-hour window at 14; 7 + 7 ends exactly on it.
        assertEquals(List.of("1@14.0"), us("8", "4 8 3 7"));
        assertTrue(us("8", "4 7 3 7").isEmpty());
    }

    @Test
    public void thirtyMinuteBreakIsDueAfterEightHoursOfDriving() {
        assertEquals(List.of("3@8.0"), us("8", "3 8.5"));
        assertTrue(us("8", "3 8").isEmpty());
    }

    @Test
    public void sixtyHourCycleStopsDrivingOnceSixtyHoursAreUsed() {
        // Six DAYs reach 60 on-duty hours by 144, where the extra driving hour starts; the shorter
        // log drives its 60th hour from 144 after 50 + 9 on duty.
        assertEquals(List.of("5@144.0"), us("7", DAY.repeat(6) + "3 1"));
        assertTrue(us("7", DAY.repeat(5) + "4 9 1 15 3 1").isEmpty());
    }

    @Test
    public void sleeperSplitOfSevenAndThreeLeavesTheSleeperOutOfTheWindow() {
        // With a 7-hour sleeper paired with the 3 hours off, 1 + 5 + 5 = 11 hours count; a 6-hour
        // sleeper pairs with nothing, so the window closes at 14 while the second drive runs from
        // 12 to 17.
        assertTrue(us("8", "4 1 3 5 2 7 3 5 1 3").isEmpty());
        assertEquals(List.of("1@14.0"), us("8", "4 1 3 5 2 6 3 5 1 3"));
    }

    private List<String> canada(String statusHours) {
        return found(new HosViolationCalculator()
                .calculateViolations(driver("8"), log(statusHours), TimeZone.getTimeZone("UTC"), 7).violations);
    }

    @Test
    public void canadianThirteenHourDrivingLimit() {
        // 13.5 driving hours yield two records, both dated to the 13th driving hour.
        assertEquals(List.of("1@13.0", "22@13.0"), canada("3 13.5"));
        assertTrue(canada("3 13").isEmpty());
    }

    @Test
    public void canadianTwentyFourHoursOffAreDueWithinFourteenDays() {
        String day = "4 4 1 20 ";
        // 13 days of 4 on and 20 off contain no 24 hours off, and the extra on-duty block starts
        // at 13 × 24 = 312.
        assertEquals(List.of("5@312.0"), canada(day.repeat(13) + "4 4"));
        assertTrue(canada(day.repeat(13)).isEmpty());
    }
}
