/*
 * Checks that the fragment's certify-before time is the start of the current log day in the
 * driver's terminal zone. For several start hours it checks that the time falls on that hour with
 * nothing after it, and that it is at most about a day before now.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The data-transfer screen's limit: events before the driver's current log day must be certified first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TransferEventsFragmentTest {

    @Test
    public void certifyBeforeTimeIsTheStartOfTheCurrentLogDayInTheDriversZone() {
        // Hours 0, 6 and 23 cover midnight, the morning and the last hour, where the current log
        // day often began the day before.
        for (int startHour : new int[]{0, 6, 23}) {
            TransferEventsFragment fragment = new TransferEventsFragment();
            fragment.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":5,\"startOfDayHour\":" + startHour
                    + ",\"companyMainTerminal\":\"America/Chicago\"}").value;
            // Taken before the call, so certifyBefore <= before holds even if the clock moves on.
            long before = System.currentTimeMillis();
            long certifyBefore = fragment.getCertifyBeforeTime();

            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"));
            c.setTimeInMillis(certifyBefore);
            assertEquals(startHour, c.get(Calendar.HOUR_OF_DAY));
            // Each field is non-negative, so a sum of 0 means minute, second and millisecond are
            // all zero.
            assertEquals(0, c.get(Calendar.MINUTE) + c.get(Calendar.SECOND) + c.get(Calendar.MILLISECOND));
            assertTrue(certifyBefore <= before);
            // Up to 24 hours back, plus one for a day lengthened by a clock change.
            assertTrue(before - certifyBefore < TimeUnit.HOURS.toMillis(25));
        }
    }
}
