package eld.jalvomex.activityforms.reminder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.standin.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;

/** The reminder screen opened for an expired service account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceReminderTest {

    @Test
    public void expiredServiceShowsTheExpiredWarningWithAnOkButton() throws Exception {
        StubBackend backend = new StubBackend();
        backend.start();
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceReminder.class).putExtra("TYPE", "EXPIRED");
        ServiceReminder screen = Robolectric.buildActivity(ServiceReminder.class, intent).setup().get();

        TextView message = screen.findViewById(R.id.message);
        assertEquals(screen.getString(R.string.warning_expired).toUpperCase(), message.getText().toString());
        TextView ok = screen.findViewById(R.id.ok_remind_later);
        assertEquals(screen.getString(android.R.string.ok).toUpperCase(), ok.getText().toString());
        backend.stop();
    }
}
