/*
 * Runs the add-truck save, TruckSaveTask with kind 0, against a local StubBackend and checks both
 * what the fleet stores and the refusal of a duplicate. start() launches the stub, points
 * AppSettings.serverIp at it and resets the static driver, co-driver and manager settings. The
 * test then signs a driver in through the real login API so the save has a driver. Each save calls
 * doInBackground directly, so it finishes on the test thread before its LiveData status is
 * asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The add-truck screen's save (TruckSaveTask kind 0, as AddTruckClickListener runs it) through the stub backend. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TruckSaveTaskTest {

    private StubBackend backend;
    private EldRoomDatabase db;

    @Before
    public void start() throws Exception {
        backend = new StubBackend();
        backend.start();
        // tearDown clears EldRoomDatabase.INSTANCE before closing this database.
        db = SignedInApp.memoryDb();
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        AppSettings.driver = new SettingsVal.Driver();
        AppSettings.coDriver = new SettingsVal.Driver();
        AppSettings.manager = new SettingsVal.Manager();
        AppSettings.pov = "driver";
    }

    @After
    public void stop() {
        backend.stop();
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    /**
     * The VIN is fixed, so two calls with the same number build trucks that differ only as
     * objects.
     */
    private static Truck truck(long orgId, String number) {
        Truck truck = new Truck();
        truck.setTruckNumber(number);
        truck.setVin("1HGBH41JXMN109186");
        truck.setFuelType("diesel");
        truck.setStatus("active");
        truck.setOrgId(orgId);
        return truck;
    }

    @Test
    public void addedTruckReachesTheFleetAndATakenNumberIsRefused() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        // The driver JSON from the stub's login response becomes AppSettings.driver, so the save
        // runs as Ann of org 77.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("ann@road.co", "pw1", "login-driver", false, true)).execute().body().getDriverJson().toString()).value;
        StatusHolder holder = new StatusHolder();

        new TruckSaveTask(holder.loader, holder.liveData, 0).doInBackground(new TruckRequest(truck(fleet.orgId, "T-100")));
        // The status message is the assertion's failure text, so a failed save shows why.
        assertEquals(holder.liveData.getValue().message, ResourceStatus.SUCCESS, holder.liveData.getValue().status);

        // Binding token "tok" to the org lets the "Bearer tok" call below list that org's trucks.
        backend.fleetBackend().bindOrgToken("tok", fleet.orgId);
        JsonArray trucks = JsonParser.parseString(backend.fleetBackend().handle("eld/truck", "getAllELDTruckList",
                null, "Bearer tok", "{}")).getAsJsonArray();
        assertEquals(1, trucks.size());
        JsonObject saved = trucks.get(0).getAsJsonObject();
        assertEquals("1HGBH41JXMN109186", saved.get("vin").getAsString());

        // A second save of number "T-100" in the same org must come back as ERROR with the
        // duplicate-number message.
        new TruckSaveTask(holder.loader, holder.liveData, 0).doInBackground(new TruckRequest(truck(fleet.orgId, "T-100")));
        assertEquals(ResourceStatus.ERROR, holder.liveData.getValue().status);
        assertEquals("The truck number T-100 is already used.", holder.liveData.getValue().message);
    }
}
