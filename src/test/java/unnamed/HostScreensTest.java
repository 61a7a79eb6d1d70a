package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.sendhosreport.SendHosReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * HostActivity's fleet screens (trucks, trailer location, truck settings, fuel control, inspection
 * reports), each opened with the intent navigateTo gives, with a driver signed in through the stub
 * backend and the fleet's trucks in an in-memory database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HostScreensTest {
    private StubBackend backend;
    private EldRoomDatabase db;
    private StubBackend.Account ann;

    @Before
    public void setUp() throws Exception {
        backend = new StubBackend();
        backend.start();
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        ann = backend.addAccount(backend.addOrg("Road Co", "MC1", 77L).orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        EventBus2.instance = null;
        LoginApi api = AppContainer.createApi(false, true).create(LoginApi.class);
        JsonObject driver = JsonParser.parseString(api.eldLogin(new LoginRequest("ann@road.co", "pw1", "login-driver", false, true))
                .execute().body().getDriverJson().toString()).getAsJsonObject();
        // The driver drives the fleet's truck T5.
        driver.addProperty("truckId", 5L);
        EventBus2.getInstance().putString(SettingKey.JSON_DRIVER, driver.toString());
        EventBus2.getInstance().putString(SettingKey.STRING_POV, "driver");
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CoreService.class), service.onBind(new Intent()));
        // The fleet's trucks, stored as the login sync stores them.
        DBUtil.performBlocking(db, false, true, new TruckInsertJob(db.truckDao(), new Truck[]{
                truck(5L, "T5", "active", "1HGCM82633A004352"), truck(6L, "T6", "inactive", null)}, 0));
    }

    @After
    public void tearDown() {
        ConnectionStatusHolder.INSTANCE.pendingLogout = false;
        EldRoomDatabase.INSTANCE = null;
        db.close();
        backend.stop();
    }

    private Truck truck(long id, String number, String status, String vin) {
        Truck truck = new Truck();
        truck.setTruckId(id);
        truck.setTruckNumber(number);
        truck.setOrgId(ann.orgId);
        truck.setStatus(status);
        truck.setVin(vin);
        return truck;
    }

    /** The fragment HostActivity shows for the name navigateTo is given, started from another screen. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F open(String name) {
        SendHosReportActivity from = Robolectric.buildActivity(SendHosReportActivity.class).setup().get();
        from.navigateTo(name, null, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (F) host.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void trucksListShowsTheFleetsActiveTrucks() throws Exception {
        TrucksFragment screen = open("activity-fragment-truck");
        await(() -> screen.adapter.getItemCount() > 0);
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("T5", screen.adapter.visibleTrucks.get(0).getTruckNumber());
    }

    @Test
    public void trailerLocationShowsWhereTheTrailerWasLastSeen() throws Exception {
        backend.fleetBackend().reportTrailerLocation("TR-9", 41.5934, -87.3464, System.currentTimeMillis());
        TrailerLocationFragment screen = open("activity-trailer-location");
        ((EditText) screen.requireView().findViewById(R.id.trailer_number)).setText("TR-9");
        screen.requireView().findViewById(R.id.send_request_button).performClick();
        await(() -> screen.responseText.length() > 0);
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
        await(() -> number.getText().toString().contains("T5"));
        assertTrue(number.getText().toString(), number.getText().toString().contains("T5"));
        assertTrue(vin.getText().toString(), vin.getText().toString().contains("1HGCM82633A004352"));
    }

    @Test
    public void fuelControlShowsTheServersPin() throws Exception {
        FuelControlFragment screen = open("activity-fuel-control");
        screen.cardDigitsInput.setText("4417");
        screen.requireView().findViewById(R.id.fuel_card_send_request).performClick();
        await(() -> screen.pinText.length() > 0);
        String pin = screen.pinText.getText().toString();
        assertTrue(pin, pin.matches("\\d{4}"));
        assertEquals(pin, EventBus2.getInstance().prefs.getString(SettingKey.STRING_FUEL_CARD_RESPONSE_PIN.name(), null));
    }

    @Test
    public void inspectionReportsListTheDriversReportOfTheDay() throws Exception {
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO inspection_report (org_id, report_id, driver_id, timestamp, truck_id,"
                        + " trailer_number, location_description, vehicle_id_safe_to_drive) VALUES (?, 1, ?, ?, 5, 'TR-9', 'Dallas, TX', 89)",
                new Object[]{ann.orgId, ann.driverId, System.currentTimeMillis()});
        DvirFragment screen = open("activity-fragment-insert-inspection-report");
        ImageRowAdapter adapter = (ImageRowAdapter) screen.adapterLazy.getValue();
        await(() -> adapter.getItemCount() > 0);
        assertEquals(1, adapter.getItemCount());
        InspectionReportItem row = (InspectionReportItem) adapter.items.get(0);
        assertEquals("TR-9", row.trailerNumber);
        assertEquals("Dallas, TX", row.location);
        assertEquals("T5", row.truckNumber);
    }
}
