/*
 * Walks the subscriptions screen through a trial driver's request. The test logs in through the
 * app's own client, stores the driver JSON with the trial end added, opens the screen in
 * HostActivity with the app's navigation intent, and taps through the request, date and phone
 * steps. It then checks the request the stub recorded, where each step sits after layout, that the
 * progress dialog has closed, and that confirming the final message finishes the activity. The
 * harness is started with its service bound before each test and stopped after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.standin.StubBackend;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A driver on trial asks for the ELD subscription from the subscriptions screen: the request
 * reaches the backend with the picked date and phone, and the driver stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DriverSubscriptionsTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().bindService();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void trialDriverSendsTheSubscriptionRequest() throws Exception {
        StubBackend.Account ann = app.backend.addAccount(app.backend.addOrg("Road Co", "MC1", 77L).orgId,
                StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        GlobalPreferences.instance = null;
        // Logs in through the app's own client and keeps only driverJson from the reply.
        JsonObject json = AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("ann@road.co", "pw1", StubBackend.DRIVER, false, true)).execute().body().getDriverJson();
        // As the ELD login stores it: the trial's end.
        json.addProperty("subscriptionPeriodEnd", ann.trialPeriodEndDate);
        // The driver JSON is stored under JSON_DRIVER, and the point of view is set to driver.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, json.toString());
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");

        // The fragment's tag comes back in the intent's _UPDATE_FRAGMENT extra, which is used
        // below to find the screen.
        Intent intent = navigate("activity-driver-subscriptions", null, null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSubscriptionsFragment screen = (DriverSubscriptionsFragment)
                host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
        assertNotNull(screen);
        View root = screen.requireView();

        // The trial panel's request button, a from date from the date picker, then the phone.
        root.findViewById(R.id.driver_subscriptions_container_trial).findViewById(R.id.button_subscription_request).performClick();
        // Idling runs the posted step change before the layout is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen shows the date step only: the trial panel has gone off to the left.
        View trial = root.findViewById(R.id.driver_subscriptions_container_trial);
        View dates = root.findViewById(R.id.driver_subscriptions_container_date_cancel);
        // Laid out at 480 by 800 so the step edges can be read: the date step starts at 0, the
        // trial panel ends at or left of 0, and the phone step starts at or past 480.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(0, dates.getLeft());
        assertTrue(trial.getRight() <= 0);
        assertTrue(root.findViewById(R.id.driver_subscriptions_container_phone).getLeft() >= 480);
        // The date field says what it is for; the phone step's button says what it does.
        assertEquals("Start date", String.valueOf(((EditText) root.findViewById(R.id.edit_text_driver_subscriptions_cancel_date_from)).getHint()));
        assertEquals("Send", ((android.widget.TextView) root.findViewById(R.id.phone_submit)).getText().toString());
        // The date field opens the picker on today; Select with tomorrow fills the field.
        root.findViewById(R.id.edit_text_driver_subscriptions_cancel_date_from).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment held by the screen's child fragment manager, and its
        // dialog is a platform DatePickerDialog.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment)
                screen.getChildFragmentManager().findFragmentByTag("dialog-tag-cancel-date-from")).getDialog();
        // Today and tomorrow are computed in the driver's time zone, the same zone the sent date
        // is read back in below.
        Calendar today = Calendar.getInstance(AppSettings.driver.getTimeZone());
        assertEquals(today.get(Calendar.YEAR), picker.getDatePicker().getYear());
        Calendar day = Calendar.getInstance(AppSettings.driver.getTimeZone());
        day.add(Calendar.DATE, 1);
        // Calendar.MONTH is zero-based, as updateDate expects.
        picker.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((EditText) root.findViewById(R.id.edit_text_driver_subscriptions_cancel_date_from)).getText().toString().isEmpty());
        // Confirms the date step; the phone number is then typed and sent.
        root.findViewById(R.id.cancel_submit).performClick();
        ((EditText) root.findViewById(R.id.edit_text_driver_subscriptions_new_phone)).setText("+1 555 0100");
        root.findViewById(R.id.phone_submit).performClick();

        // Waits until the stub has stored a request for this driver.
        await(200, () -> !app.backend.subscriptionRequestsOf(ann.driverId).isEmpty());
        List<JsonObject> sent = app.backend.subscriptionRequestsOf(ann.driverId);
        assertEquals(1, sent.size());
        assertEquals("addELDSubscriptionRequest", sent.get(0).get("actionName").getAsString());
        assertEquals("+1 555 0100", sent.get(0).get("phoneNumber").getAsString());
        // dateFrom is in epoch milliseconds; read back in the driver's zone, it must fall on the
        // day of the year that was picked.
        Calendar sentDay = Calendar.getInstance(AppSettings.driver.getTimeZone());
        sentDay.setTimeInMillis(sent.get(0).get("dateFrom").getAsLong());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), sentDay.get(Calendar.DAY_OF_YEAR));
        assertEquals(ann.orgId, sent.get(0).get("orgId").getAsLong());
        assertFalse(BillingStandIn.isPaid(ann.driverId));
        // The "please wait" shown when the request button was tapped is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("DialogProgress"));

        // OK on the "request saved" message closes the screen.
        DialogFactory done = null;
        // Polls up to 200 rounds, 25 ms apart, for the completion dialog, idling the main looper
        // each round so the posted reply can show it.
        for (int i = 0; i < 200 && done == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            done = (DialogFactory) host.getSupportFragmentManager().findFragmentByTag("dialog-tag-driver_subscription_done");
        }
        assertNotNull(done);
        ((AlertDialog) done.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the message ends the host activity.
        assertTrue(host.isFinishing());
    }
}
