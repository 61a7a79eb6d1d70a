/*
 * Drives registration through the login screen's own views and fragments, then checks the accounts
 * the stub backend holds. Setup clears the material snackbar manager's static records by
 * reflection, starts the stub backend and makes the network report internet access. The driver
 * test checks the field hints and a repeated password-mismatch message. It then passes the privacy
 * policy, signs in, and checks that a cancelled or accepted policy does not reopen. The fleet
 * manager test fills contacts and address, picks a Canadian province, and checks the organization
 * that was created. The helpers move the main looper forward in 200 ms steps and poll until a
 * value shows up.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvomex.eld.R;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.authorization.subfragment.ContactsFragment;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.standin.StubBackend;

/**
 * A driver registers through the login screen's registration steps: user type, contacts, the
 * stub backend's data check, the privacy policy; the stub then holds the new account and the login
 * screen shows again, where the new driver signs in.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegistrationTest {

    private StubBackend backend;

    @Before
    public void startApp() throws Exception {
        // Robolectric keeps the material library's SnackbarManager from test to test, holding the record of a message an
        // earlier test left on screen (its timeout went with the looper's reset), so a new message could wait behind it.
        Class<?> snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        // Reads the manager through its getInstance method and sets its current and next records
        // to null on that instance.
        java.lang.reflect.Method instance = snackbars.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        for (String record : new String[]{"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field field = snackbars.getDeclaredField(record);
            field.setAccessible(true);
            field.set(instance.invoke(null), null);
        }
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A fixed device id, so each run reports the same device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "8d2e61f0b5a3c947");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void driverRegistersIntoTheFleetOfThePin() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        // Seeds the new fleet with a truck numbered T-100 through the stub's truck handler before
        // the app opens.
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"T-100\"}");
        // Opening the register button and then the driver user type leads to the contacts form,
        // whose views the rest of the test reads by id.
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.register_button).performClick();
        idle();
        login.findViewById(R.id.user_type_driver).performClick();
        idle();
        // Each field says what it takes.
        assertEquals("[Enter the organization PIN, Enter the company name, Enter the USDOT number, Enter the MC number, "
                + "Enter the first name, Enter the last name, Enter the email, Enter password, Confirm the password, "
                + "Enter the driver license number]", hints(login, R.id.org_pin, R.id.company_name, R.id.usdot, R.id.mc_number,
                R.id.first_name, R.id.last_name, R.id.email, R.id.password, R.id.confirm_password, R.id.driver_licence_number));
        // The confirmation differs from the password by its last character, so saving must fail
        // with the mismatch message.
        type(login, R.id.org_pin, fleet.pin);
        type(login, R.id.first_name, "Ann");
        type(login, R.id.last_name, "Lee");
        type(login, R.id.email, "ann@road.co");
        type(login, R.id.password, "secret123");
        type(login, R.id.confirm_password, "secret124");
        type(login, R.id.driver_licence_number, "D1234567");
        // The same mistake twice shows its message twice: the first message goes, then it shows again.
        for (int attempt = 0; attempt < 2; attempt++) {
            login.findViewById(R.id.contacts_save_button).performClick();
            assertEquals("Passwords do not match", await(() -> snackbar(login)));
            // Advances the looper 10 seconds so the message's display time runs out; the next
            // await then waits until its text view is gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The supplier maps "no snackbar" to true and "still shown" to null, so await keeps
            // polling until the message has left the screen.
            await(() -> snackbar(login) == null ? true : null);
        }
        type(login, R.id.confirm_password, "secret123");
        login.findViewById(R.id.contacts_save_button).performClick();

        // The data check passes and the screen asks for the privacy policy.
        Fragment host = login.getSupportFragmentManager().getFragments().get(0);
        ContactsFragment contacts = (ContactsFragment) host.getChildFragmentManager().getFragments().get(0);
        DialogFragment policy = await(() -> (DialogFragment) contacts.getChildFragmentManager().findFragmentByTag("PrivacyPolicy"));
        ((CheckBox) policy.requireDialog().findViewById(R.id.accept_checkbox)).setChecked(true);
        policy.requireDialog().findViewById(R.id.accept_button).performClick();

        // The account shows up in the stub only after the app's registration request has reached
        // it, so this is polled.
        StubBackend.Account ann = await(() -> backend.account("ann@road.co"));
        assertEquals(fleet.orgId, ann.orgId);
        assertEquals(StubBackend.DRIVER, ann.loginType);
        assertEquals("secret123", ann.password);
        assertEquals("D1234567", ann.licenseNumber);
        // The new account signs in from the login screen, which shows again: the login screen
        // shows the policy; once cancelled, then agreed, the first duty status opens. An answered
        // policy stays closed: edits of the login fields after DISAGREE, the login after AGREE.
        await(() -> login.findViewById(R.id.register_button));
        type(login, R.id.login, "ann@road.co");
        type(login, R.id.password, "secret123");
        // The login step found the same way as the contacts step: the first child of the
        // activity's first fragment, whose child manager holds the policy dialog.
        Fragment screen = login.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        // The first pass cancels the policy and the second accepts it; the checkbox is ticked on
        // both passes.
        for (int id : new int[]{R.id.cancel, R.id.accept_button}) {
            login.findViewById(R.id.login_button).performClick();
            DialogFragment terms = await(() -> (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("PrivacyPolicy"));
            ((CheckBox) terms.requireDialog().findViewById(R.id.accept_checkbox)).setChecked(true);
            terms.requireDialog().findViewById(id).performClick();
            idle();
            if (id == R.id.cancel) {
                // Removing one character and then restoring it edits the login field after the
                // cancel, and the policy must not reopen because of those edits.
                type(login, R.id.login, "ann@road.c");
                type(login, R.id.login, "ann@road.co");
            }
            assertPolicyStaysClosed(screen);
        }
        // getNextStartedActivity stays null until the app starts an activity, so await waits for
        // the screen that follows the accepted login.
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(NotifyTruckStoppedActivity.class.getName(), next.getComponent().getClassName());
        assertPolicyStaysClosed(screen);
        assertTrue(ann.termsAccepted);
    }

    @Test
    public void fleetManagerRegistersANewFleet() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.register_button).performClick();
        idle();
        login.findViewById(R.id.user_type_fleet_manager).performClick();
        idle();
        // Chooses the fleet kind of fleet manager; after the contacts are saved, the address step
        // opens.
        login.findViewById(R.id.fleet_type_fleet).performClick();
        idle();
        type(login, R.id.company_name, "Bay Freight");
        type(login, R.id.usdot, "1234567");
        type(login, R.id.mc_number, "MC55");
        type(login, R.id.first_name, "Bob");
        type(login, R.id.last_name, "Ray");
        type(login, R.id.email, "bob@bay.co");
        type(login, R.id.password, "secret123");
        type(login, R.id.confirm_password, "secret123");
        login.findViewById(R.id.contacts_save_button).performClick();
        idle();
        type(login, R.id.address, "1 Main St");
        type(login, R.id.address_city, "Austin");
        type(login, R.id.zip_code, "73301");
        type(login, R.id.phone_number, "512-555-0100");
        // A Canadian fleet: the country's pick swaps the state list for the provinces.
        ((Spinner) login.findViewById(R.id.address_country_spinner)).setSelection(1);
        idle();
        ((Spinner) login.findViewById(R.id.address_state_spinner)).setSelection(8);
        idle();
        login.findViewById(R.id.address_info_save_button).performClick();

        Fragment host = login.getSupportFragmentManager().getFragments().get(0);
        Fragment address = host.getChildFragmentManager().getFragments().get(0);
        // As in the driver test, the policy dialog sits in the current step's child fragment
        // manager, here the address step.
        DialogFragment policy = await(() -> (DialogFragment) address.getChildFragmentManager().findFragmentByTag("PrivacyPolicy"));
        ((CheckBox) policy.requireDialog().findViewById(R.id.accept_checkbox)).setChecked(true);
        policy.requireDialog().findViewById(R.id.accept_button).performClick();

        StubBackend.Account bob = await(() -> backend.account("bob@bay.co"));
        assertEquals(StubBackend.FLEET_MANAGER, bob.loginType);
        assertEquals("secret123", bob.password);
        StubBackend.Org fleet = backend.org(bob.orgId);
        assertEquals("Bay Freight", fleet.name);
        assertEquals(1234567L, fleet.usdotNumber);
        assertEquals("MC55", fleet.mcNumber);
        assertEquals("Austin", fleet.city);
        assertEquals("Canada", fleet.country);
        assertEquals("Ontario", fleet.region);
        assertEquals("512-555-0100", fleet.phoneNumber);
    }

    private static void assertPolicyStaysClosed(Fragment screen) throws InterruptedException {
        // Checks ten times over about one second of real time, moving the looper forward before
        // each check, so a dialog that reopens late still fails the test.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(100);
            assertNull(screen.getChildFragmentManager().findFragmentByTag("PrivacyPolicy"));
        }
    }

    private static String snackbar(FragmentActivity screen) {
        // Looks for the material snackbar's text view in the whole window; null means no snackbar
        // is showing.
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Each field's hint, or that of the text input layout around it (which takes the field's own). */
    private static String hints(FragmentActivity activity, int... ids) {
        java.util.List<CharSequence> hints = new java.util.ArrayList<>();
        for (int id : ids) {
            View field = activity.findViewById(id);
            CharSequence hint = ((TextView) field).getHint();
            // Starts from the field itself, which is never a TextInputLayout, and climbs while the
            // parent is a View. It stops at the first layout hint found. A field with no hint
            // anywhere adds null, which shows as "null" in the joined string.
            for (View up = field; hint == null && up.getParent() instanceof View; up = (View) up.getParent()) {
                hint = up instanceof TextInputLayout ? ((TextInputLayout) up).getHint() : null;
            }
            hints.add(hint);
        }
        // List.toString gives the bracketed, comma-separated form that the hint assertion compares
        // against.
        return hints.toString();
    }

    private static void type(FragmentActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void idle() {
        // Moves the main looper's clock 200 ms forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T found = null;
        // Up to 50 tries, each with 200 ms of looper time and 100 ms of real sleep, so about 5
        // seconds of real time. A null from the supplier means "not yet", and the test fails if
        // nothing turns up.
        for (int i = 0; i < 50 && found == null; i++) {
            idle();
            Thread.sleep(100);
            found = value.get();
        }
        assertNotNull(found);
        return found;
    }
}
