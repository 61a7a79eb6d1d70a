/*
 * Checks what the main window shows for an account signed in through the StubBackend. Setup starts
 * the stub, points the app at it, gives the network internet, sets a device id and adds one
 * organization. It also collects uncaught throwables from the test thread and serves the real
 * CoreService binder to bindService. openMain posts a login to the stub over HTTP and stores the
 * returned profile and point of view in GlobalPreferences before building MainActivity. Each test
 * ends by asserting that nothing was collected.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.DotInspectFragment;
import unnamed.DvirFragment;
import unnamed.GlobalPreferences;
import unnamed.HosMainFragment;
import unnamed.LogsTabFragment;
import unnamed.RulesFragment;
import unnamed.SettingKey;
import unnamed.StatusFragment;

/**
 * The main window of an account signed in with the stub backend: a driver gets the hours-of-service
 * screen with its tabs, a fleet manager the console menu.
 */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainWindowTest {

    private StubBackend backend;
    /**
     * The organization that both tests add their account to.
     */
    private StubBackend.Org fleet;
    /** What the main thread threw and nothing caught (on a device, a crash). */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startApp() throws Exception {
        // The preferences singleton of an earlier test holds that test's Application.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        fleet = backend.addOrg("Road Co", "MC1", 77L);
        // Handler set on the test thread, which runs the main looper here; each test compares
        // crashes with an empty list at the end.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The main window binds the app's service as it starts.
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        // Registers the created service's binder, so a bindService call for CoreService connects
        // to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CoreService.class), service.onBind(new Intent()));
    }

    @After
    public void stopBackend() {
        // Removed so a later test's throwables are not added to this test's list.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        backend.stop();
    }

    @Test
    public void driverSeesTheHoursOfServiceTabs() throws Exception {
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        // The fleet shows DVIR as the fifth tab instead of in the main menu.
        GlobalPreferences.getInstance().putString(SettingKey.OPTIONS_LIST, "{\"showDVIRInMainMenu\":false}");
        // With DVIR moved out of the main menu by the option above, a driver's window is expected
        // to open the hours-of-service fragment.
        MainActivity main = openMain(ann);
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        assertTrue(screen instanceof HosMainFragment);
        HosMainFragment hos = (HosMainFragment) screen;
        // The expected page class for each tab position; the tab count must match the length of
        // this array.
        Class<?>[] pages = {StatusFragment.class, LogsTabFragment.class, DotInspectFragment.class,
                RulesFragment.class, DvirFragment.class};
        TabLayout tabs = hos.getTabLayout();
        assertTrue(main.getNavigationView().getMenu().findItem(R.id.nav_driver_hos).isChecked());
        assertEquals(pages.length, tabs.getTabCount());
        // Selects each tab in turn and settles. It checks that the pager moved to that index and
        // that the adapter's page there has the expected class. Tabs 0, 3 and 4 also get a check
        // on a view inside the page.
        for (int i = 0; i < pages.length; i++) {
            tabs.selectTab(tabs.getTabAt(i));
            StartHost.settle(main);
            assertEquals(i, hos.getBinding().viewPager.getCurrentItem());
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(hos.pagerAdapter().pageAt(i)));
            // The status tab's top button and the rules tab's cycle button say what they are; the DVIR list's add button has its art.
            android.view.View page = hos.pagerAdapter().pageAt(i).requireView();
            if (i == 0) {
                assertEquals("Switch mode", ((android.widget.Button) page.findViewById(R.id.button)).getText().toString());
            } else if (i == 3) {
                assertEquals("Cycle hours", ((android.widget.Button) page.findViewById(R.id.button_fragment_screen_rules_cycle_hours)).getText().toString());
            } else if (i == 4) {
                assertTrue(((android.widget.ImageView) page.findViewById(R.id.action_button_dvir)).getDrawable() != null);
            }
        }
        // The drawer's Logs item opens the logs tab.
        tabs.selectTab(tabs.getTabAt(0));
        // Starting from tab 0 ensures that the move to index 1 comes from the drawer item, not
        // from the loop's last selection of tab 4.
        main.getNavigationView().getMenu().performIdentifierAction(R.id.nav_driver_log, 0);
        StartHost.settle(main);
        assertEquals(1, hos.getBinding().viewPager.getCurrentItem());
        // Comparing the list's text with "[]" puts any collected throwables in the failure
        // message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void fleetManagerSeesTheConsoleMenu() throws Exception {
        StubBackend.Account max = backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "max@road.co", "secret2", "Max", "Ray");
        MainActivity main = openMain(max);
        Menu menu = main.getNavigationView().getMenu();
        // For a fleet manager, the company profile item is both shown and selected, trucks are
        // shown, and the driver's hours-of-service item is hidden.
        assertTrue(menu.findItem(R.id.nav_fleet_manager_company_profile).isVisible());
        assertTrue(menu.findItem(R.id.nav_fleet_manager_company_profile).isChecked());
        assertTrue(menu.findItem(R.id.nav_trucks).isVisible());
        assertFalse(menu.findItem(R.id.nav_driver_hos).isVisible());
        assertEquals("[]", crashes.toString());
    }

    /**
     * Signs the account in as the login screen leaves it: the stub's login answer gives the profile
     * with its token, which the app keeps in its preferences; then opens the main window.
     */
    private MainActivity openMain(StubBackend.Account account) throws Exception {
        // Values are inserted into the JSON unescaped, so logins and passwords used here must
        // contain no quote or backslash.
        String body = "{\"login\":\"" + account.login + "\",\"password\":\"" + account.password
                + "\",\"loginType\":\"" + account.loginType + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        JsonObject answer;
        // try-with-resources closes the response once its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        GlobalPreferences prefs = GlobalPreferences.getInstance();
        // The login type chooses which profile object of the answer is stored and which point of
        // view the main window opens in.
        if (StubBackend.FLEET_MANAGER.equals(account.loginType)) {
            prefs.putJson(SettingKey.JSON_FLEET_MANAGER, answer.getAsJsonObject("fleetManagerJson"));
            prefs.putString(SettingKey.STRING_POV, "fleet-manager");
        } else {
            prefs.putJson(SettingKey.JSON_DRIVER, answer.getAsJsonObject("driverJson"));
            prefs.putString(SettingKey.STRING_POV, "driver");
        }
        // Runs whatever is already posted to the main looper before the main window is built.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        return main;
    }
}
