/*
 * Each test starts its own StubBackend, points the app's static settings at it, and stops it
 * afterwards. The single test logs a driver in through LoginApi and keeps the Driver built from
 * the login answer. It then pushes one event of that driver for truck 5 through the queue
 * endpoint. Finally it asks both unidentified-truck endpoints for that truck and expects an empty
 * event list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedTruck;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The logout's unidentified-driving check on the client the logout makes (LoginApi): the fleet's
 * unidentified driver token is asked with the driver's token, then the truck's unidentified
 * driving is read with that token, not the driver's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class UnidentifiedTruckDataTest {
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = new StubBackend();
        backend.start();
        // Every call goes to this test's backend through serverIp, and fresh Driver, coDriver and
        // Manager objects replace whatever an earlier test left in these statics.
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        AppSettings.driver = new SettingsVal.Driver();
        AppSettings.coDriver = new SettingsVal.Driver();
        AppSettings.manager = new SettingsVal.Manager();
    }

    @After
    public void stop() {
        // This runs even when the test fails, so no backend is left serving into the next test.
        backend.stop();
    }

    @Test
    public void theDriversOwnDrivingIsNotReadAsUnidentified() throws Exception {
        long org = backend.addOrg("Road Co", "MC1", 77L).orgId;
        StubBackend.Account ann = backend.addAccount(org, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        LoginApi api = AppContainer.createApi(false, false).create(LoginApi.class);
        // The login answer's driver JSON is parsed back into a Driver, so getToken below returns
        // the token this login issued.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(api.eldLogin(new LoginRequest("ann@road.co", "pw1",
                "login-driver", false, true)).execute().body().getDriverJson().toString()).value;
        // Ann's own driving on truck 5 is on the server.
        backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, "{\"queueJsonArrayStr\":\"[{\\\"action\\\":\\\"add\\\","
                + "\\\"data\\\":{\\\"driverId\\\":" + ann.driverId + ",\\\"truckId\\\":5,\\\"eventSequence\\\":1,\\\"eventType\\\":1,"
                + "\\\"eventCode\\\":3,\\\"recordStatus\\\":1,\\\"timestamp\\\":1000}}]\"}");

        // The driver's token is used only to ask for the unidentified token, and the read on the
        // next line sends the token from this answer.
        Tokens.Update unidentified = api.requestUnidentifiedTruck(AppSettings.driver.getToken(), new UnidentifiedTruck(org, 5L)).execute().body();
        UnidentifiedDataByTruck data = api.sendUnidentifiedTruck(unidentified.getToken(), new UnidentifiedTruck(org, 5L)).execute().body();
        // The one stored event belongs to Ann, so a check that counted her own driving as
        // unidentified would list it here.
        assertEquals(0, data.getUnidentifiedEventList().size());
    }
}
