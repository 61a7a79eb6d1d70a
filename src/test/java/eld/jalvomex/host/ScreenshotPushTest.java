/*
 * Checks that a "request-screenshot" push captures the main window and uploads it once. Setup
 * starts the stub backend, network, permissions and device id. It also creates the core service
 * and registers its binder, so binding to that component from the activity connects to this
 * instance. The test signs a driver in over HTTP and opens the main activity. It sends a push
 * without a type, which must upload nothing, and then the screenshot push. It checks that there is
 * exactly one upload and that it is a complete PNG for that driver with the window's size. Native
 * graphics mode lets the capture hold real pixels, so the PNG can be decoded.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import eld.jalvomex.MainActivity;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.services.GcmInstanceMessageService;
import eld.jalvomex.standin.DriverFilesStandIn;
import eld.jalvomex.standin.StubBackend;
import unnamed.GlobalPreferences;
import unnamed.SettingKey;

/** The "request-screenshot" push: the main window shown is captured and sent to the server. */
@RunWith(StartHost.Runner.class)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotPushTest {
    private StubBackend backend;
    /**
     * Created in setup and always destroyed in teardown; the activity controller is only set once
     * the test opens the window.
     */
    private ServiceController<CoreService> core;
    private ActivityController<MainActivity> main;

    @Before
    public void startApp() throws Exception {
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
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7a21c0de44b19e08");
        core = Robolectric.buildService(CoreService.class).create();
        // Robolectric answers bindService for this component with the service's own binder, so the
        // activity binds to the instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CoreService.class), core.get().onBind(new Intent()));
    }

    @After
    public void stopApp() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        core.destroy();
        backend.stop();
    }

    @Test
    public void screenshotPushUploadsThePictureOfTheMainWindow() throws Exception {
        StubBackend.Org fleet = backend.addOrg("Cedar Haul", "MC5521", 4412L);
        StubBackend.Account rosa = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "rosa.quint@cedar.example", "pine77", "Rosa", "Quint");
        // Signs in with the stub account's own credentials; the reply's "driverJson" object is
        // stored as the signed-in driver, as the app's own login would store it.
        String body = "{\"login\":\"" + rosa.login + "\",\"password\":\"" + rosa.password + "\",\"loginType\":\"" + rosa.loginType + "\"}";
        Request login = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            GlobalPreferences.getInstance().putJson(SettingKey.JSON_DRIVER, answer.getAsJsonObject("driverJson"));
        }
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        StartHost.settle(main.get());

        // The push service is created directly and fed messages by calling onMessageReceived, with
        // no messaging connection involved.
        GcmInstanceMessageService push = Robolectric.buildService(GcmInstanceMessageService.class).create().get();
        // A push without a type is no command: nothing is captured.
        push.onMessageReceived(new RemoteMessage.Builder("eld@push").addData("driverId", String.valueOf(rosa.driverId)).build());
        DriverFilesStandIn files = backend.driverFiles;
        // Three seconds of looper time and half a second of real time give a wrongly started
        // capture time to upload before the empty check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Thread.sleep(500);
        assertEquals(0, files.screenshots.size());
        push.onMessageReceived(new RemoteMessage.Builder("eld@push").addData("type", "request-screenshot")
                .addData("driverId", String.valueOf(rosa.driverId)).build());
        // Waits up to 60 rounds, each 500 ms of looper time plus 100 ms of sleep, for the first
        // upload to arrive.
        for (int i = 0; i < 60 && files.screenshots.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        // One push, one capture, one upload.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(200);
        }
        assertEquals(1, files.screenshots.size());
        // Each upload is the PNG alone: the app's log lines go to its log file, not after the
        // picture (a PNG ends with its IEND chunk and that chunk's 4-byte CRC).
        for (DriverFilesStandIn.Upload each : files.screenshots) {
            // The chunk type sits 8 bytes from the end, before the 4-byte CRC. For example, in a
            // 1000-byte file it occupies bytes 992 to 995.
            assertEquals("IEND", new String(each.file, each.file.length - 8, 4, java.nio.charset.StandardCharsets.US_ASCII));
        }
        DriverFilesStandIn.Upload upload = files.screenshots.get(0);
        assertEquals(String.valueOf(rosa.driverId), upload.driverId);
        assertTrue(upload.fileName, upload.fileName.endsWith(".png"));
        // ImageIO decodes the uploaded bytes; the decoded width and height must match the decor
        // view's measured size, showing that the whole window was captured.
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(upload.file));
        assertEquals(main.get().getWindow().getDecorView().getWidth(), picture.getWidth());
        assertEquals(main.get().getWindow().getDecorView().getHeight(), picture.getHeight());
        // Writes the upload to the build directory so the picture can be looked at after the run.
        File dir = new File("target/screens");
        dir.mkdirs();
        Files.write(new File(dir, "screenshot-push-upload.png").toPath(), upload.file);
    }
}
