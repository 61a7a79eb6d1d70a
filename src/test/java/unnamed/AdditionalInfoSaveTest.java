package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.room.Room;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.sendhosreport.SendHosReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The additional-info form's own Save with a location the driver types (state, then city), the
 * driver signed in through the stub backend, whose geocoder answers the place lookups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdditionalInfoSaveTest {
    private StubBackend backend;
    private EldRoomDatabase db;
    private ServiceController<CoreService> service;

    @Before
    public void setUp() throws Exception {
        AppLogger.trees.clear();
        backend = new StubBackend();
        backend.start();
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        EventBus2.instance = null;
        backend.addAccount(backend.addOrg("Road Co", "MC1", 77L).orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        LoginApi api = AppContainer.createApi(false, true).create(LoginApi.class);
        String json = api.eldLogin(new LoginRequest("ann@road.co", "pw1", "login-driver", false, true)).execute().body().getDriverJson().toString();
        EventBus2.getInstance().putString(SettingKey.JSON_DRIVER, json);
        EventBus2.getInstance().putString(SettingKey.STRING_POV, "driver");
        service = Robolectric.buildService(CoreService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CoreService.class), service.get().onBind(new Intent()));
    }

    @After
    public void tearDown() {
        service.destroy();
        EldRoomDatabase.INSTANCE = null;
        db.close();
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void saveWithATypedLocationReturnsTheStatusInfo() throws Exception {
        Truck truck = new Truck();
        truck.setTruckId(5L);
        truck.setTruckNumber("T5");
        AdditionalInfoBuilder args = new AdditionalInfoBuilder();
        args.setEventType(1);
        args.setEventCode(4);
        args.isNoShowTruck = true;
        args.truck = truck;
        Bundle data = new Bundle();
        data.putParcelable("intent-extra-additional-info-input-args", args.build());
        SendHosReportActivity from = Robolectric.buildActivity(SendHosReportActivity.class).setup().get();
        from.navigateTo("activity-form-additional-info", data, 198);
        Intent intent = shadowOf(from).getNextStartedActivity();
        AdditionalInfoActivity form = Robolectric.buildActivity(AdditionalInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("TX");
        location.locationTextView.setText("Austin");
        form.getBinding().btnSave.performClick();
        await(form::isFinishing);

        assertTrue(form.isFinishing());
        assertEquals(1188, shadowOf(form).getResultCode());
        ChangeStatusInfo saved = shadowOf(form).getResultIntent().getParcelableExtra("intent-extra-additional-info-model");
        assertEquals("Austin", saved.city);
        assertEquals("TX", saved.provState);
        assertEquals("US", saved.country);
        assertEquals(4, saved.eventCode);
    }
}
