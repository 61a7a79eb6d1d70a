/*
 * Drives the login screen under Robolectric against a StubBackend that each test starts fresh; its
 * base URL is written as the server setting before any activity is built. Each test seeds an
 * organization, an account and a truck in the stub. It then opens the login activity, or the
 * launcher's first activity, and either types credentials or calls the fingerprint callback. Next
 * it polls until a message dialog, a snackbar or a recorded activity start appears. Polling mixes
 * simulated main-looper time with real sleeps, and screenshots go to target/screens under the
 * basedir property.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvomex.eld.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.standin.StubBackend;
import unnamed.GlobalPreferences;
import unnamed.FingerprintCallback;
import unnamed.PasswordCipher;
import unnamed.SettingKey;

/**
 * The login screen's messages as a user meets them, from the launcher: each attempt's answer shows
 * once, the first attempt's too, and a later attempt shows no earlier message.
 */
@RunWith(StartHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginMessagesTest {

    /**
     * One stub per test, started in startApp and stopped in stopBackend, so accounts added by one
     * test never reach another.
     */
    private StubBackend backend;
    private Application app;

    @Before
    public void startApp() throws Exception {
        // Drops the preferences singleton so the next getInstance builds one on this test's
        // Application rather than an earlier test's.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        // Written before any activity is built, so every request the app makes goes to this test's
        // stub.
        StartHost.writeServerSetting(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // Gives the active network the internet capability, so code that checks the network's
        // capabilities sees a connection.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A fixed device id in the secure settings for the app to read during login.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3c9d0e71a4b25f86");
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clears the shared database instance under the class lock, so the next test does not
        // reuse this test's database.
        synchronized (EldRoomDatabase.class) {
            EldRoomDatabase.INSTANCE = null;
        }
    }

    /** An owner-operator picks DRIVER on the login-type question: the first duty status opens. */
    @Test
    public void anOwnerOperatorLogsInAsDriver() throws Exception {
        // ownerPicks returns the class name of the activity the login asked to start; the left
        // button of the login-type dialog is the DRIVER choice.
        assertEquals(NotifyTruckStoppedActivity.class.getName(), ownerPicks(R.id.dialog_alert_left_button));
    }

    /** An owner-operator picks FLEET MANAGER: the fleet console (the main window) opens. */
    @Test
    public void anOwnerOperatorLogsInAsFleetManager() throws Exception {
        assertEquals(MainActivity.class.getName(), ownerPicks(R.id.dialog_alert_right_button));
        // Robolectric only records the start intent and does not launch it, so the main window is
        // built here to take its screenshot.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(main, null, "login-owner-fleet-manager.png");
    }

    /**
     * A driver who saved the password for the fingerprint (as the settings' fingerprint switch
     * stores it) opens the login screen and scans the finger: the saved password signs in.
     */
    @Test
    public void theFingerprintSignsInWithTheSavedPassword() throws Exception {
        // A driver in a fleet that has one truck, so sign-in can go on past truck selection to the
        // duty status screen.
        StubBackend.Org fleet = backend.addOrg("Heron Flats Cartage", "MC6021", 6021L);
        StubBackend.Account tobin = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tobin@heron.flats", "Sedgegrass9", "Tobin", "Marsh");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"HF-12\"}");
        GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, "tobin@heron.flats");
        // Stores the saved credential as a JSON array of two strings: the user id, then the
        // password encrypted with the login name.
        GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_PASSWORD, new Gson().toJson(
                new String[]{String.valueOf(tobin.userId), PasswordCipher.encrypt("tobin@heron.flats", "Sedgegrass9")}));
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The login form is the first child fragment of the activity's first fragment; it owns the
        // dialogs looked up below.
        Fragment screen = login.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        // Calls the success callback directly, with a null result, since no sensor runs under
        // Robolectric.
        new FingerprintCallback((LoginFragment) screen).onAuthenticationSucceeded(null);
        assertEquals(NotifyTruckStoppedActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
    }

    /**
     * Polls up to 100 rounds, each idling the main looper 200 ms of simulated time and sleeping
     * 100 ms of real time, so it waits at most about 10 s of real time. It returns the first
     * recorded start and fails the test if none appears.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        return started;
    }

    private String ownerPicks(int button) throws Exception {
        // Same seeding as the driver tests, but with an owner-operator account, so the login asks
        // which type to use.
        StubBackend.Org fleet = backend.addOrg("Kestrel Ridge Hauling", "MC55120", 733L);
        backend.addAccount(fleet.orgId, StubBackend.OWNER_OPERATOR, "quinn@kestrel.ridge", "Tamarack58", "Quinn", "Oakes");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"KR-4\"}");
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment screen = login.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        ((EditText) login.findViewById(R.id.login)).setText("quinn@kestrel.ridge");
        ((EditText) login.findViewById(R.id.password)).setText("Tamarack58");
        login.findViewById(R.id.login_button).performClick();
        DialogFragment type = null;
        // Waits up to 60 rounds of the same idle-and-sleep step for the "login-type" dialog to
        // appear in the form's child fragments.
        for (int i = 0; i < 60 && type == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            type = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("login-type");
        }
        assertNotNull(type);
        // The button id picks the answer; the login then starts the matching activity, which
        // awaitStarted collects.
        type.requireDialog().findViewById(button).performClick();
        return awaitStarted(login).getComponent().getClassName();
    }

    @Test
    public void eachAttemptShowsItsOwnAnswerOnce() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Saguaro Mesa Freight", "MC90817", 481L);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "odell@saguaro.mesa", "Ocotillo42", "Odell", "Brisco");
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"SM-07\"}");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // StartHost.Runner.activity resolves the launcher intent to its activity class, so the
        // test enters the app as a user would.
        Activity splash = Robolectric.buildActivity(StartHost.Runner.activity(launch), launch).setup().get();
        StartHost.settle(splash);
        // The splash screen is expected to hand over to the login screen; the login is then built
        // from that same intent.
        Intent next = StartHost.nextStarted(splash);
        assertEquals(LoginActivityNew.class.getName(), next.getComponent().getClassName());
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment screen = login.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);

        ((EditText) login.findViewById(R.id.login)).setText("odell@saguaro.mesa");
        ((EditText) login.findViewById(R.id.password)).setText("Ocotillo24");
        // The typed password has two digits swapped against the stored one, so the stub rejects
        // it; null means there is no earlier dialog to skip.
        DialogFragment first = tapLogin(login, screen, null);
        shot(login, first, "login-wrong-password-first.png");
        assertNotNull(first);
        assertEquals("Wrong login or password.", message(first));
        // The "Loading" dialog closed with the answer.
        assertNull(screen.getChildFragmentManager().findFragmentByTag("DialogProgress"));
        // Dismissed so the next attempt's dialog is a new fragment; tapLogin is given this one to
        // tell the two apart.
        first.dismiss();
        DialogFragment second = tapLogin(login, screen, first);
        shot(login, second, "login-wrong-password-second.png");
        assertNotNull(second);
        assertEquals("Wrong login or password.", message(second));
        second.dismiss();

        ((EditText) login.findViewById(R.id.password)).setText("");
        // A blank password is caught before any request is made: it shows a snackbar and no
        // message dialog.
        login.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(login, null, "login-blank-password.png");
        assertEquals(app.getString(R.string.enter_password), snackbar(login));
        assertNull(screen.getChildFragmentManager().findFragmentByTag("DialogMessage"));
        // The snackbar goes after its time on the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ((EditText) login.findViewById(R.id.password)).setText("Ocotillo42");
        login.findViewById(R.id.login_button).performClick();
        Intent started = null;
        // Set if a snackbar or a message dialog is seen in any round of the wait, not just the
        // last, so even a brief reappearance of an old message fails the test.
        boolean oldShown = false;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            started = shadowOf(login).getNextStartedActivity();
            oldShown |= snackbar(login) != null || screen.getChildFragmentManager().findFragmentByTag("DialogMessage") != null;
        }
        shot(login, null, "login-right-password.png");
        // The right password goes on with no earlier message shown.
        assertFalse(oldShown);
        assertNotNull(started);
    }

    /**
     * Taps login, then polls up to 60 rounds until the form holds a "DialogMessage" fragment other
     * than before. It returns null if only before, or nothing, was found. For example, with before
     * = first, a dialog left from the first attempt is not counted as the second answer.
     */
    private static DialogFragment tapLogin(FragmentActivity login, Fragment screen, DialogFragment before) throws InterruptedException {
        login.findViewById(R.id.login_button).performClick();
        DialogFragment shown = null;
        for (int i = 0; i < 60 && (shown == null || shown == before); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            shown = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("DialogMessage");
        }
        return shown == before ? null : shown;
    }

    private static String message(DialogFragment dialog) {
        // Reads the standard message text view of the dialog's window.
        return ((TextView) dialog.requireDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String snackbar(Activity screen) {
        // Looks up the Material snackbar's text in the whole window; null when no snackbar is
        // shown.
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void shot(Activity activity, DialogFragment dialog, String name) throws Exception {
        // basedir falls back to the working directory when the property is unset.
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        dir.mkdirs();
        StartHost.screenshot(activity, new File(dir, name));
        // A dialog has its own window, outside the activity's view tree, so it is drawn to its own
        // file with a "dialog-" prefix.
        if (dialog != null && dialog.getDialog() != null) {
            View decor = dialog.requireDialog().getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so a dialog that is not yet laid out is
            // drawn as at least 1×1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, "dialog-" + name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
