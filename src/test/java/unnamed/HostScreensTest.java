/*
 * Opens HostActivity's fleet screens and checks what each loads. setUp logs in against the stub
 * backend, adds truck 5 to the stored driver JSON, writes it and the point of view to the
 * preferences, binds the service and inserts two trucks; tearDown clears the shared connection
 * flag and stops the app. open starts HostActivity with navigate's intent and returns the fragment
 * it shows, and each test waits for that screen's background work before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.Truck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * HostActivity's fleet screens (trucks, trailer location, truck settings, fuel control, inspection
 * reports), each opened with the intent navigateTo gives, with a driver signed in through the stub
 * backend and the fleet's trucks in an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HostScreensTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().addAnn();
        JsonObject driver = JsonParser.parseString(SignedInApp.login("ann@road.co", "pw1")).getAsJsonObject();
        // The driver drives the fleet's truck T5.
        driver.addProperty("truckId", 5L);
        // The driver JSON and point of view are written before bindService, so they are already in
        // the preferences when the service is bound.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, driver.toString());
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        app.bindService();
        // The fleet's trucks, stored as the login sync stores them.
        DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), new Truck[]{
                truck(5L, "T5", "active", "1HGCM82633A004352"), truck(6L, "T6", "inactive", null)}, 0));
    }

    @After
    public void tearDown() {
        // ConnectionStatusHolder.INSTANCE is one shared object, so a flag set by one test would
        // otherwise carry into the next.
        ConnectionStatusHolder.INSTANCE.pendingLogout = false;
        app.stop();
    }

    private Truck truck(long id, String number, String status, String vin) {
        Truck truck = new Truck();
        truck.setTruckId(id);
        truck.setTruckNumber(number);
        truck.setOrgId(app.ann.orgId);
        truck.setStatus(status);
        truck.setVin(vin);
        return truck;
    }

    /** The fragment HostActivity shows for the name navigateTo is given, started from another screen. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F open(String name) {
        // The lookup below uses the intent's _UPDATE_FRAGMENT extra as the tag of the fragment
        // HostActivity shows.
        Intent intent = navigate(name, null, null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is unchecked, so a wrong screen type fails with ClassCastException at the
        // caller's assignment, not here.
        return (F) host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
    }

    @Test
    public void trucksListShowsTheFleetsActiveTrucks() throws Exception {
        TrucksFragment screen = open("activity-fragment-truck");
        await(400, () -> screen.adapter.getItemCount() > 0);
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("T5", screen.adapter.visibleTrucks.get(0).getTruckNumber());
    }

    @Test
    public void trailerLocationShowsWhereTheTrailerWasLastSeen() throws Exception {
        // The stub backend gets the trailer's last position first, so the request the screen sends
        // has an answer.
        app.backend.fleetBackend().reportTrailerLocation("TR-9", 41.5934, -87.3464, System.currentTimeMillis());
        TrailerLocationFragment screen = open("activity-trailer-location");
        ((EditText) screen.requireView().findViewById(R.id.trailer_number)).setText("TR-9");
        screen.requireView().findViewById(R.id.send_request_button).performClick();
        // The response is checked for both coordinates exactly as given to the backend, and the
        // map button is then expected to be enabled.
        await(400, () -> screen.responseText.length() > 0);
        assertTrue(screen.responseText.getText().toString().contains("41.5934"));
        assertTrue(screen.responseText.getText().toString().contains("-87.3464"));
        assertTrue(screen.viewMapButton.isEnabled());
    }

    @Test
    public void truckSettingsShowTheDriversTruck() throws Exception {
        // As TrackerObserver does when the truck's tracker connects (pendingLogout holds that flag).
        ConnectionStatusHolder.INSTANCE.pendingLogout = true;
        TruckSettingsFragment screen = open("activity-truck-settings");
        TextView number = screen.requireView().findViewById(R.id.truck_number);
        TextView vin = screen.requireView().findViewById(R.id.truck_vin_fuel);
        // Waits for the truck number to load; the assertions repeat the checks with the shown text
        // as failure message, so a wait that ends early reports what was on screen.
        await(400, () -> number.getText().toString().contains("T5"));
        assertTrue(number.getText().toString(), number.getText().toString().contains("T5"));
        assertTrue(vin.getText().toString(), vin.getText().toString().contains("1HGCM82633A004352"));
        // No odometer from the truck yet: the offset button's refusal shows as an error.
        screen.requireView().findViewById(R.id.set_offset).performClick();
        // idleFor advances the clock by 300 ms so the snackbar is shown before its text is read
        // from the activity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        TextView error = screen.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Connect to the truck first", error.getText().toString());
    }

    @Test
    public void odometerOneBelowTheReadingKeepsItsOffsetAcrossAUnitSwitch() throws Exception {
        // The connected truck T5's odometer reads 1000 miles.
        ConnectionStatusHolder.INSTANCE.pendingLogout = true;
        // latestOdometer is stored as the string 1000; typing 999 below gives an offset of 999
        // minus 1000, which is -1.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":5,\"truckNumber\":\"T5\",\"latestOdometer\":\"1000\"}");
        TruckSettingsFragment screen = open("activity-truck-settings");
        screen.requireView().findViewById(R.id.set_offset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child fragment of the settings screen, found by its tag after the looper
        // has run the click's transaction.
        OdometerOffsetDialog dialog = (OdometerOffsetDialog) screen.getChildFragmentManager().findFragmentByTag("OdometerDialog");
        // The driver types 999 as the actual odometer (an offset of -1), then picks the other unit.
        dialog.actualOdometerInput.setText("999");
        android.widget.Spinner units = dialog.getDialog().findViewById(R.id.units);
        // Picks whichever unit position is not selected, so the switch happens whatever the
        // default is.
        units.setSelection(units.getSelectedItemPosition() == 0 ? 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.dialog_alert_msg_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored offset is expected to stay -1 after the switch, not be converted to the other
        // unit.
        assertEquals(Integer.valueOf(-1), AppSettings.truck.getOdometerOffsetOrNull());
    }

    @Test
    public void fuelControlShowsTheServersPin() throws Exception {
        FuelControlFragment screen = open("activity-fuel-control");
        screen.cardDigitsInput.setText("4417");
        screen.requireView().findViewById(R.id.fuel_card_send_request).performClick();
        await(400, () -> screen.pinText.length() > 0);
        String pin = screen.pinText.getText().toString();
        assertTrue(pin, pin.matches("\\d{4}"));
        // The shown PIN must also be the one saved under STRING_FUEL_CARD_RESPONSE_PIN's name in
        // the raw preferences.
        assertEquals(pin, GlobalPreferences.getInstance().prefs.getString(SettingKey.STRING_FUEL_CARD_RESPONSE_PIN.name(), null));
    }

    @Test
    public void inspectionReportsListTheDriversReportOfTheDay() throws Exception {
        // Written with raw SQL; the row carries only truck id 5, so the truck number T5 checked
        // below comes from the truck rows inserted in setUp, and its timestamp is the current
        // time.
        app.db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO inspection_report (org_id, report_id, driver_id, timestamp, truck_id,"
                        + " trailer_number, location_description, vehicle_id_safe_to_drive) VALUES (?, 1, ?, ?, 5, 'TR-9', 'Dallas, TX', 89)",
                new Object[]{app.ann.orgId, app.ann.driverId, System.currentTimeMillis()});
        DvirFragment screen = open("activity-fragment-insert-inspection-report");
        ImageRowAdapter adapter = (ImageRowAdapter) screen.adapterLazy.getValue();
        await(400, () -> adapter.getItemCount() > 0);
        assertEquals(1, adapter.getItemCount());
        InspectionReportItem row = (InspectionReportItem) adapter.items.get(0);
        assertEquals("TR-9", row.trailerNumber);
        assertEquals("Dallas, TX", row.location);
        assertEquals("T5", row.truckNumber);
    }
}
