/*
 * Runs Robolectric tests that drive the fleet manager's and the driver's screens end to end
 * against a StubBackend server started in-process for each test. startApp starts the server,
 * points the app at it, fakes a connected network, creates one fleet and binds CoreService.
 * openMain then signs an account in over HTTP, stores the login answer in GlobalPreferences and
 * opens MainActivity. select picks drawer items, and open builds each screen from the intent
 * StartHost.nextStarted captured. Assertions read both the views and what the stub stored, and
 * shot saves PNGs under target/screens; trucks and accounts must exist before openMain so the
 * login answer includes them.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import java.io.File;
import java.time.Duration;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import unnamed.GlobalPreferences;
import unnamed.SettingKey;
import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.activityforms.ifta.IftaActivity;
import unnamed.AddTruckFragment;
import unnamed.CatalogProductsFragment;
import unnamed.FragmentIftaBinding;
import unnamed.IftaAdapter;
import unnamed.IftaFragment;
import unnamed.IftaItem;
import unnamed.PrivacyPolicyDialog;
import unnamed.DriverListFragment;
import unnamed.SearchMenuProvider;
import unnamed.TrucksCallback;
import unnamed.TrucksFragment;

/**
 * The fleet screens a fleet manager opens from the main window's menu (trucks, add truck, drivers,
 * catalog, plans), and the driver's fuel purchases (IFTA), on a fleet of its own.
 */
@RunWith(StartHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FleetScreensTest {
    /**
     * Server created fresh for every test, started in startApp and stopped in stopBackend; the
     * tests and helpers use it both to seed data and to read back what the app sent.
     */
    private StubBackend backend;
    /**
     * Fleet every test works in; its orgId keys the trucks, accounts and purchases added on the
     * stub, and its options object is read into the login answer, so changes to it must come
     * before openMain.
     */
    private StubBackend.Org fleet;

    @Before
    public void startApp() throws Exception {
        // Clears the static preferences instance before anything in this test reads it, so
        // settings stored through it by an earlier test are not picked up here.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        // The server must be running before baseUrl is read for the app's server setting, and
        // before any request from openMain or the app reaches it.
        backend.start();
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Gives the active network the internet capability so the app treats itself as online; the
        // fuel purchase test later swaps in empty capabilities to go offline and then restores
        // these.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet());
        // A fixed device id, so every run reports the same value to the app.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7a21c0de5e9b4f31");
        // Created after the server starts; every account, truck and purchase below is tied to this
        // fleet's orgId.
        fleet = backend.addOrg("Prairie Haul", "MC4471", 3390217L);
        // Builds CoreService through Robolectric and registers its binder for that component, so a
        // bindService call from the app to CoreService receives this instance instead of nothing.
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CoreService.class), service.onBind(new Intent()));
    }

    @After
    public void stopBackend() {
        // Shuts the server down after each test so the next test's startApp begins with a new one.
        backend.stop();
    }

    /**
     * The trucks list shows the fleet's trucks (the server's, none stored yet), sorted by number;
     * Add truck refuses a VIN another truck has (the form's check) and a number another truck has
     * (the server's message), then adds a new truck.
     */
    @Test
    public void trucksListShowsTheFleetsTrucksAndAddTruckRefusesARepeat() throws Exception {
        // Trucks go straight to the stub in reverse number order, so the list showing the lower
        // number first proves that the screen sorts rather than keeping the server's order.
        addTruck("PH-22", "1FUJGLDR3CLBP8834");
        addTruck("PH-21", "3AKJHHDR0KSKA1234");
        // A fleet manager's login, so the drawer carries the trucks item; the trucks list is only
        // loaded once the main window opens.
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "vera@prairie.co", "vera99", "Vera", "Kline"));
        select(main, R.id.nav_trucks);
        // The drawer choice puts the screen into the main window's container, so the fragment is
        // found there and not in a new activity.
        TrucksFragment trucks = (TrucksFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        assertEquals(2, trucks.adapter.getItemCount());
        assertEquals("PH-21", trucks.adapter.visibleTrucks.get(0).getTruckNumber());
        assertEquals("PH-22", trucks.adapter.visibleTrucks.get(1).getTruckNumber());
        shot(main, "trucks");

        // Sends the toolbar's add item straight to the menu callback, as a tap would; the add form
        // starts as a new activity, captured next.
        new TrucksCallback(trucks).onMenuItemSelected(new RoboMenuItem(R.id.menu_add));
        Intent addForm = StartHost.nextStarted(main);
        FragmentActivity form = open(addForm);
        AddTruckFragment add = (AddTruckFragment) form.getSupportFragmentManager().getFragments().get(0);
        View v = add.requireView();
        // Each field and the button say what they are.
        assertEquals("[Truck number, ELD device serial number, VIN, License plate, Model, Make, Model year, Save]", words(v,
                R.id.editText_fragment_accessory_add_truck_number, R.id.editText_fragment_accessory_add_truck_device,
                R.id.editText_fragment_accessory_add_truck_vin, R.id.editText_fragment_accessory_add_truck_license,
                R.id.editText_fragment_accessory_add_truck_model, R.id.editText_fragment_accessory_add_truck_make,
                R.id.editText_fragment_accessory_add_truck_model_year, R.id.button_fragment_accessory_add_truck));
        type(v, R.id.editText_fragment_accessory_add_truck_number, "PH-23");
        // This VIN already belongs to the seeded truck with the higher number, so the form refuses
        // it locally and marks the VIN field; the server is never asked.
        type(v, R.id.editText_fragment_accessory_add_truck_vin, "1FUJGLDR3CLBP8834");
        type(v, R.id.editText_fragment_accessory_add_truck_license, "KS 4417 PH");
        v.findViewById(R.id.button_fragment_accessory_add_truck).performClick();
        StartHost.settle(form);
        assertEquals(form.getString(R.string.vin_is_already_registered), String.valueOf(add.vinInput.getError()));
        shot(form, "add-truck-repeated-vin");

        // A fresh VIN but a number the seeded trucks already use: the form's own checks pass, so
        // the refusal comes from the server and shows as a dialog.
        type(v, R.id.editText_fragment_accessory_add_truck_vin, "4V4NC9EH1EN155901");
        type(v, R.id.editText_fragment_accessory_add_truck_number, "PH-21");
        v.findViewById(R.id.button_fragment_accessory_add_truck).performClick();
        StartHost.settle(form);
        // The dialog's whole text is the failure message, so a mismatch shows what the dialog
        // actually said.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The truck number PH-21 is already used."));
        // The refused save leaves the stub with just the two seeded trucks.
        assertEquals(2, backend.fleetBackend().trucksOf(fleet.orgId).size());

        type(v, R.id.editText_fragment_accessory_add_truck_number, "PH-23");
        v.findViewById(R.id.button_fragment_accessory_add_truck).performClick();
        StartHost.settle(form);
        // The third truck is appended after the two seeded ones, which is why it is read at index
        // 2.
        assertEquals(3, backend.fleetBackend().trucksOf(fleet.orgId).size());
        assertEquals("PH-23", backend.fleetBackend().trucksOf(fleet.orgId).get(2).getAsJsonObject().get("truckNumber").getAsString());
        // The form closes with its result, and the list shows the new truck.
        assertTrue(form.isFinishing());
        // The activity result is delivered by hand, as the system would on return; the list
        // reloads from the server off the main thread, so the loop settles up to 40 times until
        // the third row appears.
        shadowOf(main).receiveResult(addForm, android.app.Activity.RESULT_OK, null);
        for (int i = 0; i < 40 && trucks.adapter.getItemCount() < 3; i++) {
            StartHost.settle(main);
        }
        assertEquals(3, trucks.adapter.getItemCount());
        // Sorted by number, the new truck lands after the two existing ones.
        assertEquals("PH-23", trucks.adapter.visibleTrucks.get(2).getTruckNumber());
        shot(main, "trucks-added");
    }

    /**
     * Add truck takes a device serial field that holds only spaces as left empty: the truck is
     * saved, with no device serial number, and the field shows no error.
     */
    @Test
    public void addTruckTakesADeviceFieldOfSpacesAsNoDevice() throws Exception {
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "noor@prairie.co", "noor31", "Noor", "Haddad"));
        select(main, R.id.nav_trucks);
        TrucksFragment trucks = (TrucksFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        new TrucksCallback(trucks).onMenuItemSelected(new RoboMenuItem(R.id.menu_add));
        FragmentActivity form = open(StartHost.nextStarted(main));
        AddTruckFragment add = (AddTruckFragment) form.getSupportFragmentManager().getFragments().get(0);
        View v = add.requireView();
        type(v, R.id.editText_fragment_accessory_add_truck_number, "RT-7");
        type(v, R.id.editText_fragment_accessory_add_truck_vin, "3HSDJAPR2FN512746");
        type(v, R.id.editText_fragment_accessory_add_truck_license, "NE 2290 RT");
        // Three spaces in the serial field: the form treats it as empty, so it neither marks the
        // field nor refuses the save.
        type(v, R.id.editText_fragment_accessory_add_truck_device, "   ");
        shot(form, "add-truck-device-spaces");
        v.findViewById(R.id.button_fragment_accessory_add_truck).performClick();
        StartHost.settle(form);
        assertNull(add.deviceInput.getError());
        assertEquals(1, backend.fleetBackend().trucksOf(fleet.orgId).size());
        JsonObject saved = backend.fleetBackend().trucksOf(fleet.orgId).get(0).getAsJsonObject();
        assertEquals("RT-7", saved.get("truckNumber").getAsString());
        // Passes whether the saved truck leaves out eldSerialNumber or stores it empty; the
        // message prints the saved JSON when it fails.
        assertTrue(String.valueOf(saved), !saved.has("eldSerialNumber") || saved.get("eldSerialNumber").getAsString().isEmpty());
        assertTrue(form.isFinishing());
    }

    /**
     * The drivers list shows the fleet's two drivers; Add driver refuses a blank first name with
     * the form's message, then adds Tom Hale, who gets a login, and the list shows him.
     */
    @Test
    public void driversListShowsTheFleetsDriversAndAddDriverAddsOne() throws Exception {
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lena@prairie.co", "lena77", "Lena", "Ortiz");
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "omar@prairie.co", "omar88", "Omar", "Quist");
        // The signed-in fleet manager is not a driver, so the list counts only the two seeded
        // drivers.
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "vera@prairie.co", "vera99", "Vera", "Kline"));
        select(main, R.id.nav_fleet_manager_drivers);
        DriverListFragment drivers = (DriverListFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        assertEquals(2, drivers.adapter.getItemCount());

        // The drivers screen's toolbar add item, sent straight to its menu provider; the form
        // opens as a new activity.
        new SearchMenuProvider(drivers).onMenuItemSelected(new RoboMenuItem(R.id.menu_add));
        Intent addDriver = StartHost.nextStarted(main);
        // Built without open so the title and the absence of a snackbar are checked right after
        // setup, before any settling.
        FragmentActivity form = (FragmentActivity) Robolectric.buildActivity(StartHost.Runner.activity(addDriver), addDriver).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The form's title reads in the toolbar; no error shows.
        assertEquals("ADD DRIVER", ((androidx.appcompat.app.AppCompatActivity) form).getSupportActionBar().getTitle().toString());
        assertNull(snackbar(form));
        StartHost.settle(form);
        View v = form.getSupportFragmentManager().getFragments().get(0).requireView();
        // Each field and the button say what they are, and each choice is named above its list.
        assertEquals("[First name, Last name, Enter login name, Enter password, Confirm the password, Enter address, "
                + "Enter the driver license number, Save]", words(v, R.id.editText_field_first_name_add_driver,
                R.id.editText_field_last_name_add_driver, R.id.editText_field_login_name, R.id.editText_field_password,
                R.id.editText_field_confirm_password, R.id.editText_fragment_accessory_add_driver_address,
                R.id.editText_fragment_accessory_add_driver_model, R.id.button_fragment_accessory_add_driver));
        // Both passwords start masked; the eye beside them shows them only while it is held.
        assertTrue(((TextView) v.findViewById(R.id.editText_field_password)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(((TextView) v.findViewById(R.id.editText_field_confirm_password)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // The choices appear as label-then-value pairs in view order, so the expected string pins
        // both each label and its default value.
        assertTrue(texts(v), texts(v).contains("[USA duty cycle][60-Hour/7-Day][Canada duty cycle][70-Hour/7-Day][Yard move][DISABLE]"
                + "[Personal use][DISABLE][ELD exempt][No][App mode][ELD][Status][Active]"));
        // Every field but the first name is filled, so the form's empty-first-name check is the
        // only rule that can refuse the save.
        type(v, R.id.editText_field_last_name_add_driver, "Hale");
        type(v, R.id.editText_fragment_accessory_add_driver_model, "D4410982");
        type(v, R.id.editText_field_login_name, "tom.hale");
        type(v, R.id.editText_field_password, "haul2go77");
        type(v, R.id.editText_field_confirm_password, "haul2go77");
        v.findViewById(R.id.button_fragment_accessory_add_driver).performClick();
        // The snackbar is read after a fixed 500 ms of main looper time, while it is showing, and
        // before settle runs the rest of the queued work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(form, "add-driver-blank-first-name");
        TextView snackbar = form.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Invalid first name. This field can't be empty.", snackbar.getText().toString());
        StartHost.settle(form);
        // The refused save sent nothing, so the stub holds no account under this login.
        assertNull(backend.account("tom.hale"));

        type(v, R.id.editText_field_first_name_add_driver, "Tom");
        v.findViewById(R.id.button_fragment_accessory_add_driver).performClick();
        StartHost.settle(form);
        assertEquals("Tom", backend.account("tom.hale").firstName);
        // The whole dialog text; any extra view or message would break the match.
        assertEquals("[Success][Successfully added][OK]", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // OK on the message closes the form with the new driver; the list loads the fleet's drivers again.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        StartHost.settle(form);
        // Hands the form's actual result code and intent back to the main window, so the list
        // receives what the form finished with.
        shadowOf(main).receiveResult(addDriver, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        StartHost.settle(main);
        // Three drivers now: the two seeded ones and the account just added.
        assertEquals(3, drivers.adapter.getItemCount());
        shot(main, "drivers");

        // Signed in, Tom's settings header reads the licence number and state the form gave.
        MainActivity toms = openMain(backend.account("tom.hale"));
        select(toms, R.id.nav_driver_settings);
        FragmentActivity settings = open(StartHost.nextStarted(toms));
        eld.jalvomex.screenfragments.settings.RootSettingsFragment root = (eld.jalvomex.screenfragments.settings.RootSettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        root.findPreference(settings.getString(R.string.pref_key_driver)).performClick();
        StartHost.settle(settings);
        eld.jalvomex.screenfragments.settings.DriverSettingsFragment driver = (eld.jalvomex.screenfragments.settings.DriverSettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        // The header reads "First Last, license(state)"; the state is the one the stub stored for
        // the account, and the next line checks it has two letters.
        assertEquals("Tom Hale, D4410982(" + backend.account("tom.hale").licenseState + ")",
                driver.findPreference(settings.getString(R.string.pref_key_driver_license)).getTitle().toString());
        assertTrue(backend.account("tom.hale").licenseState.length() == 2);
        shot(settings, "driver-settings-Hale");
    }

    /** Add driver's progress dialog closes once the server has added the driver; the success message shows alone. */
    @Test
    public void addDriverClosesItsProgressWhenTheDriverIsAdded() throws Exception {
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "jo@prairie.co", "jo5566", "Jo", "Marsh"));
        select(main, R.id.nav_fleet_manager_drivers);
        DriverListFragment drivers = (DriverListFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        new SearchMenuProvider(drivers).onMenuItemSelected(new RoboMenuItem(R.id.menu_add));
        Intent addDriver = StartHost.nextStarted(main);
        FragmentActivity form = (FragmentActivity) Robolectric.buildActivity(StartHost.Runner.activity(addDriver), addDriver).setup().get();
        StartHost.settle(form);
        androidx.fragment.app.Fragment add = form.getSupportFragmentManager().getFragments().get(0);
        View v = add.requireView();
        type(v, R.id.editText_field_first_name_add_driver, "Wade");
        type(v, R.id.editText_field_last_name_add_driver, "Pruitt");
        type(v, R.id.editText_fragment_accessory_add_driver_model, "P5521087");
        type(v, R.id.editText_field_login_name, "wade.pruitt");
        type(v, R.id.editText_field_password, "tarmac44");
        type(v, R.id.editText_field_confirm_password, "tarmac44");
        v.findViewById(R.id.button_fragment_accessory_add_driver).performClick();
        StartHost.settle(form);
        assertEquals("Wade", backend.account("wade.pruitt").firstName);
        assertEquals("[Success][Successfully added][OK]", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The progress dialog sits in the form fragment's child fragment manager under this tag;
        // finding nothing there shows it was dismissed after the success.
        assertNull(add.getChildFragmentManager().findFragmentByTag("DialogProgress"));
    }

    /** Add driver refuses a password of letters only, typed twice, with the form's own message; no driver is added. */
    @Test
    public void addDriverRefusesAPasswordWithoutADigit() throws Exception {
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "ida@ridge.co", "ida4455", "Ida", "Brandt"));
        select(main, R.id.nav_fleet_manager_drivers);
        DriverListFragment drivers = (DriverListFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        new SearchMenuProvider(drivers).onMenuItemSelected(new RoboMenuItem(R.id.menu_add));
        Intent addDriver = StartHost.nextStarted(main);
        FragmentActivity form = (FragmentActivity) Robolectric.buildActivity(StartHost.Runner.activity(addDriver), addDriver).setup().get();
        StartHost.settle(form);
        View v = form.getSupportFragmentManager().getFragments().get(0).requireView();
        type(v, R.id.editText_field_first_name_add_driver, "Rosa");
        type(v, R.id.editText_field_last_name_add_driver, "Keel");
        type(v, R.id.editText_fragment_accessory_add_driver_model, "K7730215");
        type(v, R.id.editText_field_login_name, "rosa.keel");
        // Ten letters: the length lies inside the 8 to 50 range, so the missing digit is the only
        // rule that can refuse it.
        type(v, R.id.editText_field_password, "gravelroad");
        type(v, R.id.editText_field_confirm_password, "gravelroad");
        v.findViewById(R.id.button_fragment_accessory_add_driver).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("The password needs 8 to 50 characters with at least one digit", snackbar(form));
        StartHost.settle(form);
        // The refused form sent nothing, so the stub has no account under this login.
        assertNull(backend.account("rosa.keel"));
    }

    /**
     * A tap on a driver's row opens the edit form with the driver's fields; a blank first name is
     * refused with the form's message, and a changed last name is saved on the server.
     */
    @Test
    public void editDriverRefusesABlankFirstNameAndSavesAChangedName() throws Exception {
        StubBackend.Account lena = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lena@prairie.co", "lena77", "Lena", "Ortiz");
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "vera@prairie.co", "vera99", "Vera", "Kline"));
        select(main, R.id.nav_fleet_manager_drivers);
        DriverListFragment drivers = (DriverListFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        RecyclerView rows = drivers.requireView().findViewById(R.id.rv_drv);
        // Measures and lays out the list at a fixed 1080 by 1800 size, because without a layout
        // pass the RecyclerView creates no child views and getChildAt(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1800);
        // Row 0 is the only driver in the fleet; its click opens the edit form, which reuses the
        // add form's view ids.
        rows.getChildAt(0).performClick();
        StartHost.settle(main);
        FragmentActivity form = open(StartHost.nextStarted(main));
        View v = form.getSupportFragmentManager().getFragments().get(0).requireView();
        // Clearing the filled-in first name makes the empty-name check refuse the save, as on the
        // add form.
        type(v, R.id.editText_field_first_name_add_driver, "");
        v.findViewById(R.id.button_fragment_accessory_add_driver).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Invalid first name. This field can't be empty.", snackbar(form));
        StartHost.settle(form);

        type(v, R.id.editText_field_first_name_add_driver, "Lena");
        type(v, R.id.editText_field_last_name_add_driver, "Ortiz-Vance");
        v.findViewById(R.id.button_fragment_accessory_add_driver).performClick();
        // The update goes to the server asynchronously, so the loop settles up to 40 times until
        // the stub's stored last name changes.
        for (int i = 0; i < 40 && !"Ortiz-Vance".equals(backend.fleetBackend().driver(fleet.orgId, lena.driverId).get("lastName").getAsString()); i++) {
            StartHost.settle(form);
        }
        assertEquals("Ortiz-Vance", backend.fleetBackend().driver(fleet.orgId, lena.driverId).get("lastName").getAsString());
    }

    /**
     * The driver's fuel purchases from the main window's IFTA item: an incomplete purchase is
     * refused with the form's message; a complete one with its receipt, on the truck the driver
     * picked (the profile names none), is stored, uploaded and listed; a click edits it (sent at once online, queued offline, refused with the server's message
     * when the server no longer holds it), a long click deletes it.
     */
    @Test
    public void fuelPurchaseIsAddedListedEditedAndDeleted() throws Exception {
        addTruck("PH-21", "3AKJHHDR0KSKA1234");
        addTruck("PH-22", "1FUJGLDR3CLBP8834");
        StubBackend.Account lena = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lena@prairie.co", "lena77", "Lena", "Ortiz");
        // The first truck's id is passed to openMain, which stores the trucks the login returned
        // and a duty event for that truck, since the driver's profile names none.
        long truckId = backend.fleetBackend().trucksOf(fleet.orgId).get(0).getAsJsonObject().get("truckId").getAsLong();
        MainActivity main = openMain(lena, truckId);
        select(main, R.id.nav_driver_ifta);
        FragmentActivity host = open(StartHost.nextStarted(main));
        IftaFragment list = (IftaFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Reads the adapter the fragment holds behind its lazy value, to count rows and check
        // their text.
        IftaAdapter rows = (IftaAdapter) list.adapterLazy.getValue();

        ((FragmentIftaBinding) list.getBinding()).actionButton.performClick();
        StartHost.settle(host);
        IftaActivity form = (IftaActivity) open(StartHost.nextStarted(host));
        // The driver picks the second truck; the purchase keeps it.
        form.getBinding().truckSpinner.setSelection(1);
        StartHost.settle(form);
        long picked = backend.fleetBackend().trucksOf(fleet.orgId).get(1).getAsJsonObject().get("truckId").getAsLong();
        // The button bound as cancelButton is the one labelled Confirm and saves the purchase, as
        // the assertions below show; with quantity and cost both empty the save is refused.
        form.getBinding().cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shot(form, "ifta-incomplete");
        // The cost per unit message is the one shown for this empty form.
        assertEquals("Cost per unit cannot be empty", snackbar(form));
        // The receipt control and Confirm show their words.
        assertEquals("Confirm", form.getBinding().cancelButton.getText().toString());
        assertEquals("Add receipt photo", form.getBinding().saveButton.getText().toString());

        form.getBinding().quantityInput.setText("412.5");
        form.getBinding().priceInput.setText("3.899");
        // The form computes the total from the quantity and the cost per unit.
        assertEquals("1608.34", form.getBinding().totalInput.getText().toString());
        // The receipt: Photo, then Camera; the camera writes its picture and answers OK.
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_MEDIA_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The button bound as saveButton is labelled Add receipt photo and opens the image picker
        // dialog.
        form.getBinding().saveButton.performClick();
        StartHost.settle(form);
        unnamed.ImagePickerDialog picker = (unnamed.ImagePickerDialog) form.getSupportFragmentManager().findFragmentByTag("DialogImagePicker");
        picker.requireView().findViewById(R.id.image_picker_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker started the system camera capture intent; its result is delivered by hand
        // below.
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes bytes to the path the picker handed the camera, so a file exists there when the
        // OK result arrives.
        java.nio.file.Files.write(new File(picker.photoPath).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 1, 9});
        shadowOf(form).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        StartHost.settle(form);
        // The purchase now holds the receipt's file path, which ends in .jpg.
        assertTrue(form.getViewModel().formState.iftaCurrent.getReceiptImage().endsWith(".jpg"));
        // Second Confirm tap, now with a complete form: the purchase is stored, uploaded and the
        // form finishes.
        form.getBinding().cancelButton.performClick();
        StartHost.settle(form);
        assertTrue(form.isFinishing());
        assertEquals(1, backend.fuelPurchases().purchasesOf(lena.driverId).size());
        assertEquals(1608.34, backend.fuelPurchases().purchasesOf(lena.driverId).get(0).get("price").getAsDouble(), 0.001);
        // The stored purchase carries the truck picked in the spinner, not the truck passed to
        // openMain.
        assertEquals(picked, backend.fuelPurchases().purchasesOf(lena.driverId).get(0).get("truckId").getAsLong());
        StartHost.settle(host);
        assertEquals(1, rows.getItemCount());
        // The row shows the total with its currency: 1608.34 followed by USD.
        assertEquals("1608.34 USD", ((IftaItem) rows.items.get(0)).priceInfo);
        shot(host, "ifta-list");

        RecyclerView listView = ((FragmentIftaBinding) list.getBinding()).listView;
        listView.getChildAt(0).performClick();
        StartHost.settle(host);
        IftaActivity edit = (IftaActivity) open(StartHost.nextStarted(host));
        // 412.5 × 3.959 = 1633.0875; the total is typed as 1633.09, the rounded value the list and
        // server should then hold.
        edit.getBinding().priceInput.setText("3.959");
        edit.getBinding().totalInput.setText("1633.09");
        edit.getBinding().cancelButton.performClick();
        StartHost.settle(edit);
        assertTrue(edit.isFinishing());
        StartHost.settle(host);
        assertEquals(1, rows.getItemCount());
        assertEquals("1633.09 USD", ((IftaItem) rows.items.get(0)).priceInfo);
        // Online, the edit is sent at once (the server's update); offline, it waits in the upload queue.
        assertEquals(1633.09, backend.fuelPurchases().purchasesOf(lena.driverId).get(0).get("price").getAsDouble(), 0.001);
        ConnectivityManager connectivity = host.getSystemService(ConnectivityManager.class);
        // Empty capabilities drop the internet flag, so the app treats the edit below as offline
        // and queues it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        listView.getChildAt(0).performClick();
        StartHost.settle(host);
        IftaActivity offline = (IftaActivity) open(StartHost.nextStarted(host));
        offline.getBinding().totalInput.setText("1641.27");
        offline.getBinding().cancelButton.performClick();
        StartHost.settle(offline);
        assertTrue(offline.isFinishing());
        // Offline, the edit has not reached the server, which keeps 1633.09.
        assertEquals(1633.09, backend.fuelPurchases().purchasesOf(lena.driverId).get(0).get("price").getAsDouble(), 0.001);
        // One upload round sends the queued edit; the purchase count stays at one because the edit
        // updates the stored purchase instead of adding another.
        StartHost.uploadRound();
        assertEquals(1, backend.fuelPurchases().purchasesOf(lena.driverId).size());
        assertEquals(1641.27, backend.fuelPurchases().purchasesOf(lena.driverId).get(0).get("price").getAsDouble(), 0.001);
        StartHost.settle(host);
        // Online again, an edit of a purchase the server no longer holds keeps the form open with the
        // server's message and no loading dialog, each time it is sent.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet());
        // Removes the purchase on the stub directly through its queued-action handler, so the app
        // still lists it while the server no longer holds it.
        backend.fuelPurchases().applyQueued("delete_fuel_purchase_receipt", backend.fuelPurchases().purchasesOf(lena.driverId).get(0));
        listView.getChildAt(0).performClick();
        StartHost.settle(host);
        IftaActivity refused = (IftaActivity) open(StartHost.nextStarted(host));
        refused.getBinding().totalInput.setText("1650.00");
        // The save is tried twice to show that a second attempt after a refusal behaves the same
        // way as the first.
        for (int i = 0; i < 2; i++) {
            refused.getBinding().cancelButton.performClick();
            // The refusal comes back from a request off the main thread, so each try advances the
            // looper 100 ms and sleeps 50 ms of real time, up to 30 times, until a snackbar shows.
            for (int k = 0; k < 30 && snackbar(refused) == null; k++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            shot(refused, "ifta-refused-edit-" + i);
            assertEquals("The purchase to update is not stored.", snackbar(refused));
            // No progress dialog is left under this tag, and the form stays open after the
            // refusal.
            assertNull(refused.getSupportFragmentManager().findFragmentByTag("DialogProgress"));
            assertFalse(refused.isFinishing());
            StartHost.settle(refused);
        }
        // The refused form never closes itself, so it is finished by hand before returning to the
        // list.
        refused.finish();
        StartHost.settle(host);

        // A long click asks for confirmation in a dialog; Yes deletes the purchase.
        listView.getChildAt(0).performLongClick();
        StartHost.settle(host);
        View remove = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shot(host, "ifta-delete");
        clickText(remove, "Yes");
        StartHost.settle(host);
        // The row disappears from the list at once, but the server keeps the purchase until the
        // upload round below sends the delete.
        assertEquals(0, rows.getItemCount());
        StartHost.uploadRound();
        assertEquals(0, backend.fuelPurchases().purchasesOf(lena.driverId).size());
    }

    /**
     * The driver subscriptions screen's support phone dials its number, once for taps within a
     * second; the privacy policy opens a tel: link in the dialer and keeps a page it opens twice
     * once in its history.
     */
    @Test
    public void subscriptionContactsAndPrivacyPolicyLinksOpenTheirViewers() throws Exception {
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.DRIVER, "omar@prairie.co", "omar88", "Omar", "Quist"));
        // The fleet offers no catalog and no messenger: the menu hides their items.
        assertTrue(!main.getNavigationView().getMenu().findItem(R.id.nav_catalog).isVisible());
        assertTrue(!main.getNavigationView().getMenu().findItem(R.id.nav_msg).isVisible());
        select(main, R.id.nav_driver_subscriptions);
        FragmentActivity host = open(StartHost.nextStarted(main));
        shot(host, "driver-subscriptions");
        android.widget.GridLayout phones = host.findViewById(R.id.grid_driver_subscription_contact_phones);
        TextView phone = (TextView) phones.getChildAt(0);
        android.text.Spanned text = (android.text.Spanned) phone.getText();
        android.text.style.ClickableSpan link = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0];
        // Two clicks back to back fall within one second, so only the first starts a dial intent
        // and the second finds none queued.
        link.onClick(phone);
        link.onClick(phone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The link's tel: URI reaches the dialer unchanged.
        assertEquals("tel:+18005550142", dial.getDataString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // As the co-driver login screen shows the privacy policy.
        FragmentActivity login = Robolectric.buildActivity(eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew.class).setup().get();
        PrivacyPolicyDialog.newInstance().show(login.getSupportFragmentManager(), "PrivacyPolicy");
        StartHost.settle(login);
        PrivacyPolicyDialog policy = (PrivacyPolicyDialog) login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicy");
        android.webkit.WebViewClient client = shadowOf(policy.webView).getWebViewClient();
        // Returning true means the dialog handles the tel: link itself by starting the dialer
        // instead of loading it in the web view.
        assertTrue(client.shouldOverrideUrlLoading(policy.webView, "tel:+18005550142"));
        assertEquals("tel:+18005550142", StartHost.nextStarted(login).getDataString());
        // The history size is taken as it is now, so the check below counts only what the two
        // loads of the same page add: one entry.
        int pages = policy.history.size();
        client.shouldOverrideUrlLoading(policy.webView, "https://policy.example/terms");
        client.shouldOverrideUrlLoading(policy.webView, "https://policy.example/terms");
        assertEquals(pages + 1, policy.history.size());
    }

    /**
     * A fleet with the catalog and messenger options (the login answer's) shows Messages in the
     * driver's menu; the catalog lists the products the server holds, newest first.
     */
    @Test
    public void catalogListsTheServersProducts() throws Exception {
        // Products are added oldest first, so the one added last is expected at the top of the
        // newest-first list.
        backend.catalog().addProduct("ELD cable J1939", 19.95, "Nine-pin cable for heavy trucks", "hardware");
        backend.catalog().addProduct("Tablet mount TM-2", 34.5, "Suction mount for 8-inch tablets", "accessory");
        backend.catalog().addProduct("Dash camera DC-40", 129.99, "Road-facing camera with night mode", "hardware");
        // The fleet offers the catalog and the messenger (the menu shows their items only then).
        fleet.options.addProperty("allowCatalog", true);
        fleet.options.addProperty("allowMessaging", true);
        MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.DRIVER, "omar@prairie.co", "omar88", "Omar", "Quist"));
        assertTrue(main.getNavigationView().getMenu().findItem(R.id.nav_msg).isVisible());
        // The catalog's config (the server's product count) is loaded for the signed-in driver.
        android.view.MenuItem item = main.getNavigationView().getMenu().findItem(R.id.nav_catalog);
        // The catalog item only turns visible after the catalog config loads asynchronously, so
        // the loop settles up to 40 times until it does.
        for (int i = 0; i < 40 && !item.isVisible(); i++) {
            StartHost.settle(main);
        }
        assertTrue(item.isVisible());
        select(main, R.id.nav_catalog);
        FragmentActivity host = open(StartHost.nextStarted(main));
        CatalogProductsFragment catalog = (CatalogProductsFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The products load in pages after the screen opens, so the loop settles until all three
        // are present before checking.
        for (int i = 0; i < 40 && catalog.getCatalogAdapter().getItemCount() < 3; i++) {
            StartHost.settle(host);
        }
        shot(host, "catalog");
        assertEquals(3, catalog.getCatalogAdapter().getItemCount());
        // snapshot reads the adapter's current items; the newest product heads the list.
        assertEquals("Dash camera DC-40", catalog.getCatalogAdapter().snapshot().get(0).getTitle());
    }

    /**
     * Russian, then Ukrainian, chosen in the settings: the settings, the main window's menu and the
     * login screen read in that language.
     */
    @Test
    public void languageChosenInTheSettingsChangesTheTexts() throws Exception {
        // The default locale is saved and restored in finally, so a language change made during
        // the test does not carry over to later tests.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            MainActivity main = openMain(backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ivan@prairie.co", "ivan55", "Ivan", "Sirko"));
            // Each row holds a language code, then the expected texts: the language preference
            // title, the logout item, the login button, the engine-off preference title and the
            // adverse-driving state.
            String[][] languages = {{"RU", "Язык", "Выйти", "Вход", "Статус после остановки двигателя", "Включено"},
                    {"UK", "Мова", "Вийти", "Вхід", "Статус після зупинки двигуна", "Увімкнено"}};
            for (String[] language : languages) {
                select(main, R.id.nav_driver_settings);
                FragmentActivity settings = open(StartHost.nextStarted(main));
                eld.jalvomex.screenfragments.settings.RootSettingsFragment root = (eld.jalvomex.screenfragments.settings.RootSettingsFragment)
                        settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
                // The language list the settings screen shows; choosing an entry is done by hand
                // below.
                androidx.preference.ListPreference pick = root.findPreference(settings.getString(R.string.pref_key_language));
                // As the language list's pick does.
                if (pick.callChangeListener(language[0])) {
                    pick.setValue(language[0]);
                }
                StartHost.settle(settings);
                // The chosen code is stored in the app's preferences under LANGUAGE.
                assertEquals(language[0], GlobalPreferences.getInstance().prefs.getString("LANGUAGE", null));

                // A new settings activity is built so its texts are loaded after the language
                // change, rather than read from the already open screen.
                FragmentActivity again = (FragmentActivity) Robolectric.buildActivity(eld.jalvomex.activityforms.settings.SettingsActivity.class,
                        unnamed.CursorUtil.createScreenIntent(RuntimeEnvironment.getApplication(), "activity-settings")).setup().get();
                StartHost.settle(again);
                root = (eld.jalvomex.screenfragments.settings.RootSettingsFragment) again.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
                assertEquals(language[1], root.findPreference(again.getString(R.string.pref_key_language)).getTitle().toString());
                assertEquals(language[4], root.findPreference("pref_key_generation_event_after_engine_off").getTitle().toString());
                shot(again, "settings-" + language[0]);

                // The main window is rebuilt too, so its drawer menu is inflated in the new
                // language.
                main = Robolectric.buildActivity(MainActivity.class).setup().get();
                StartHost.settle(main);
                assertEquals(language[2], main.getNavigationView().getMenu().findItem(R.id.nav_logout).getTitle().toString());
                // The adverse-driving item's state beside its title.
                android.view.View state = main.getNavigationView().getMenu().findItem(R.id.nav_adverse_driving).getActionView();
                // The adverse-driving item's action view is a TextView showing its state beside
                // the title.
                assertEquals(language[5], ((TextView) state).getText().toString());
                shot(main, "main-" + language[0]);

                FragmentActivity login = Robolectric.buildActivity(eld.jalvomex.activityforms.authorization.LoginActivityNew.class).setup().get();
                StartHost.settle(login);
                assertEquals(language[3], ((TextView) login.findViewById(R.id.login_button)).getText().toString());
                shot(login, "login-" + language[0]);
            }
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    private static NetworkCapabilities internet() {
        // A capabilities object that carries only the internet capability.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return internet;
    }

    private static String snackbar(android.app.Activity activity) {
        // Looks up the Material snackbar text in the window; returns null when no snackbar is
        // showing.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static String texts(android.view.View v) {
        // Walks the view tree depth first in child order, wrapping each non-empty TextView's text
        // in brackets, so a dialog reads like "[Success][Successfully added][OK]".
        StringBuilder out = new StringBuilder();
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.append('[').append(((android.widget.TextView) v).getText()).append(']');
        }
        // A TextView can also be a ViewGroup subclass, so this check runs independently and the
        // children are walked too.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Each view's word: a field's hint, a button's text. */
    private static String words(View root, int... ids) {
        java.util.List<String> words = new java.util.ArrayList<>();
        for (int id : ids) {
            TextView view = root.findViewById(id);
            // EditTexts report their hint, other TextViews their text; String.valueOf turns a
            // missing hint into "null" rather than throwing.
            words.add(String.valueOf(view instanceof android.widget.EditText ? view.getHint() : view.getText()));
        }
        return words.toString();
    }

    private static void clickText(View v, String text) {
        // Clicks every TextView whose text equals the given text and keeps walking the siblings,
        // so a repeated label is clicked more than once.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    private static void type(View root, int id, String text) {
        ((android.widget.EditText) root.findViewById(id)).setText(text);
    }

    /** Starts the screen the intent names, as the app's start does. */
    private static FragmentActivity open(Intent intent) throws Exception {
        // The activity class comes from StartHost.Runner.activity for the intent, and the screen
        // is settled before it is returned.
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(StartHost.Runner.activity(intent), intent).setup().get();
        StartHost.settle(screen);
        return screen;
    }

    private void addTruck(String number, String vin) {
        // Posts straight to the stub's truck handler, bypassing the app; the number and VIN go
        // into the JSON unescaped, so they must not contain quotes or backslashes.
        backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + fleet.orgId + ",\"truckNumber\":\"" + number + "\",\"vin\":\"" + vin + "\"}");
    }

    /** Picks the item in the main window's drawer menu, as a tap on it does. */
    private static void select(MainActivity main, int itemId) throws Exception {
        // Calls the activity's drawer listener directly with the menu item, then settles so the
        // screen it opens is in place.
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(itemId));
        StartHost.settle(main);
    }

    private static void shot(android.app.Activity activity, String name) throws Exception {
        // Uses the basedir system property when it is set, else the current directory; mkdirs
        // creates target/screens on the first shot.
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        dir.mkdirs();
        StartHost.screenshot(activity, new File(dir, "fleet-" + name + ".png"));
    }

    /** Signs the account in with the stub's login answer, as the login screen leaves it, and opens the main window. */
    private MainActivity openMain(StubBackend.Account account) throws Exception {
        // No truck, so a driver signs in without stored trucks or a duty event.
        return openMain(account, null);
    }

    private MainActivity openMain(StubBackend.Account account, Long truckId) throws Exception {
        // The login body is built by string concatenation, so the login, password and loginType
        // must not contain quotes.
        String body = "{\"login\":\"" + account.login + "\",\"password\":\"" + account.password
                + "\",\"loginType\":\"" + account.loginType + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        JsonObject answer;
        // Calls the stub's login endpoint directly; try-with-resources closes the response after
        // its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        GlobalPreferences prefs = GlobalPreferences.getInstance();
        // Every login stores the option list, which controls the menu items the drawer shows.
        prefs.putJson(SettingKey.OPTIONS_LIST, answer.getAsJsonObject("optionListJson"));
        if (StubBackend.FLEET_MANAGER.equals(account.loginType)) {
            // A fleet manager keeps its own profile and the fleet-manager point of view; a driver
            // keeps the driver profile and the driver point of view.
            prefs.putJson(SettingKey.JSON_FLEET_MANAGER, answer.getAsJsonObject("fleetManagerJson"));
            prefs.putString(SettingKey.STRING_POV, "fleet-manager");
        } else {
            JsonObject driver = answer.getAsJsonObject("driverJson");
            if (truckId != null) {
                // The fleet's trucks the login stored; the driver's profile names no truck.
                eld.jalvomex.database.entity.Truck[] trucks = new com.google.gson.Gson().fromJson(answer.get("truckList"), eld.jalvomex.database.entity.Truck[].class);
                // The Room write runs on a separate thread that is joined, so it finishes before
                // the main window opens and stays off the test's main thread.
                Thread store = new Thread(() -> androidx.room.util.DBUtil.performBlocking(eld.jalvomex.database.EldRoomDatabase.getInstance(), false, true,
                        new unnamed.TruckInsertJob(eld.jalvomex.database.EldRoomDatabase.getInstance().truckDao(), trucks, 0)));
                store.start();
                store.join();
                // And the driver's last duty status: on duty (not driving) since three hours ago.
                Thread event = new Thread(() -> eld.jalvomex.database.EldRoomDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT INTO eld_event (driver_id, truck_id, record_status, record_origin, event_type, event_code, timestamp, org_id)"
                                + " VALUES (?, ?, 1, 1, 1, 4, ?, ?)", new Object[]{account.driverId, truckId, System.currentTimeMillis() - 3 * 3600_000L, account.orgId}));
                event.start();
                event.join();
            }
            prefs.putJson(SettingKey.JSON_DRIVER, driver);
            prefs.putString(SettingKey.STRING_POV, "driver");
        }
        // Runs work the writes posted to the main looper before MainActivity is built, so the
        // window starts with the stored preferences.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartHost.settle(main);
        return main;
    }
}
