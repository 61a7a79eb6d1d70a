package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.room.Room;

import eld.jalvomex.activityforms.sendhosreport.SendHosReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.StubBackend;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The app as the screen tests run it: the stub backend started and the app pointed at it, an
 * in-memory database in place of the file one, the driver Ann signed in and the app's service bound.
 */
final class SignedInApp {
    final StubBackend backend = new StubBackend();
    EldRoomDatabase db;
    StubBackend.Account ann;
    ServiceController<CoreService> service;

    /** Starts the stub backend, points the app at it and puts an in-memory database in place. */
    SignedInApp start() throws Exception {
        backend.start();
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        db = memoryDb();
        return this;
    }

    /** An in-memory database, made the app's database. */
    static EldRoomDatabase memoryDb() {
        EldRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        return db;
    }

    /** Fresh settings (as in a new process) and the driver Ann of the org "Road Co", not yet signed in. */
    StubBackend.Account addAnn() {
        GlobalPreferences.instance = null;
        return ann = backend.addAccount(backend.addOrg("Road Co", "MC1", 77L).orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
    }

    /** Ann signed in as the driver, then the app's service bound. */
    SignedInApp signedIn() throws Exception {
        addAnn();
        signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        return bindService();
    }

    /** The driver's JSON the stub's ELD login answers. */
    static String login(String login, String password) throws Exception {
        LoginApi api = AppContainer.createApi(false, true).create(LoginApi.class);
        return api.eldLogin(new LoginRequest(login, password, "login-driver", false, true)).execute().body().getDriverJson().toString();
    }

    /** Logs in through the stub and keeps the driver in the app's settings, as the login screen does. */
    static void signIn(String login, String password, SettingKey key) throws Exception {
        GlobalPreferences.getInstance().putString(key, login(login, password));
    }

    /** The app's service, bound as the screens bind it when they start. */
    SignedInApp bindService() {
        service = Robolectric.buildService(CoreService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CoreService.class), service.get().onBind(new Intent()));
        return this;
    }

    void stop() {
        if (service != null) {
            service.destroy();
        }
        EldRoomDatabase.INSTANCE = null;
        db.close();
        backend.stop();
    }

    /** The intent navigateTo gives for the name, started from another screen of the app. */
    static Intent navigate(String name, Bundle data, Integer requestCode) {
        SendHosReportActivity from = Robolectric.buildActivity(SendHosReportActivity.class).setup().get();
        from.navigateTo(name, data, requestCode);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Runs the main looper every 25 ms until done, at most the given times (a busy machine can take seconds). */
    static void await(int times, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < times && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
