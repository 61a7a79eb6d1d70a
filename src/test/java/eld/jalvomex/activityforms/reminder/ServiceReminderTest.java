/*
 * Opens ServiceReminder with TYPE EXPIRED against a StubBackend reached through
 * AppSettings.serverIp. The first test checks the expired warning and its button text. The second
 * checks that OK on an error dialog finishes the screen. Each test starts and stops its own
 * backend.
 */
package eld.jalvomex.activityforms.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvomex.eld.R;

import eld.jalvomex.standin.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;
import unnamed.DialogFactory;

/** The reminder screen opened for an expired service account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceReminderTest {

    @Test
    public void expiredServiceShowsTheExpiredWarningWithAnOkButton() throws Exception {
        StubBackend backend = new StubBackend();
        backend.start();
        // The application is brought up before serverIp is set and before the screen is built.
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceReminder.class).putExtra("TYPE", "EXPIRED");
        ServiceReminder screen = Robolectric.buildActivity(ServiceReminder.class, intent).setup().get();

        TextView message = screen.findViewById(R.id.message);
        // The warning is expected in upper case, as is the OK label below.
        assertEquals(screen.getString(R.string.warning_expired).toUpperCase(), message.getText().toString());
        TextView ok = screen.findViewById(R.id.ok_remind_later);
        // For EXPIRED, the remind-later button is expected to read OK.
        assertEquals(screen.getString(android.R.string.ok).toUpperCase(), ok.getText().toString());
        backend.stop();
    }

    @Test
    public void okOnTheErrorMessageClosesTheScreen() throws Exception {
        StubBackend backend = new StubBackend();
        backend.start();
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceReminder.class).putExtra("TYPE", "EXPIRED");
        ServiceReminder screen = Robolectric.buildActivity(ServiceReminder.class, intent).setup().get();

        screen.showMessageWithOptions(screen.getString(R.string.error), screen.getString(R.string.box_update_connection_lost), "message-dialog-name-error", false);
        // Lets the dialog fragment transaction run, so the DialogMessage fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a DialogFactory fragment, found by its DialogMessage tag.
        AlertDialog dialog = (AlertDialog) ((DialogFactory) screen.getSupportFragmentManager().findFragmentByTag("DialogMessage")).getDialog();
        assertEquals(screen.getString(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effects run on the main looper; after idling, the screen is expected to be
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        backend.stop();
    }
}
