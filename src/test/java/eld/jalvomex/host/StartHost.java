package eld.jalvomex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.util.inject.Injector;

import eld.jalvomex.standin.StubBackend;

/**
 * Starts the app under Robolectric: the Application from the manifest, then the launcher Activity,
 * then each Activity that the previous screen starts. Prints every screen reached and saves a PNG
 * of it under target/screens/. Run it with {@code mvn -B -Pstart test}.
 *
 * <p>While a class of the start is still out of the build, it prints "missing: <class>" and stops
 * there without failing.
 */
@RunWith(StartHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartHost {

    private static final int MAX_SCREENS = 5;
    private static final int SETTLE_ROUNDS = 10;

    private StubBackend backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Writes SERVER_IP into the app's preferences file in the data directory that Robolectric gives
     * the app ({@code <package>-dataDir}), where the Application reads it when it starts.
     */
    static void writeServerSetting(String baseUrl) throws Exception {
        String pkg = Runner.manifestPackage();
        File prefs = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists(pkg + "-dataDir").toFile(),
                "shared_prefs/jalvomex-eld-android-global-shared-pref.xml");
        prefs.getParentFile().mkdirs();
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"SERVER_IP\">" + baseUrl + "</string>\n</map>\n";
        Files.write(prefs.toPath(), xml.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void start() throws Exception {
        // The stub backend (stubs/) on a free local port, and the app's own server setting (SERVER_IP in
        // its preferences) pointed at it before the Application starts: with LazyApplication the
        // Application is created at the first getApplication() below, after the setting is written.
        backend = new StubBackend();
        backend.start();
        writeServerSetting(backend.baseUrl());
        System.out.println("backend: " + backend.baseUrl());

        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String appClass = Runner.manifestApplication();
        if (appClass != null && !appClass.equals(app.getClass().getName())) {
            System.out.println("missing: " + appClass + " (the Application is not in the build)");
            return;
        }
        System.out.println("application: " + app.getClass().getName());
        grantRuntimePermissions(app);
        bindManifestServices(app);

        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            System.out.println("missing: a MAIN/LAUNCHER activity in the manifest");
            return;
        }
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        dir.mkdirs();

        for (int n = 1; n <= MAX_SCREENS && intent != null; n++) {
            if (intent.getComponent() == null) {
                System.out.println("next: " + intent + " (not an activity of the app)");
                return;
            }
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls = activityClass(name);
            if (cls == null) {
                return;
            }
            Activity activity;
            try {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle(activity);
                runStartedServices(app);
            } catch (Throwable t) {
                if (!reportMissing(name, t)) {
                    throw t;
                }
                return;
            }
            File png = new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName()));
            screenshot(activity, png);
            System.out.println("screen " + n + ": " + name + " -> " + png.getPath());
            intent = nextStarted(activity);
        }
    }

    /**
     * Grants every permission that the manifest asks for, as a user who accepted the system's
     * prompts would have, so the splash screen's permission gate lets the start go on.
     */
    static void grantRuntimePermissions(Application app) throws PackageManager.NameNotFoundException {
        startManifestProviders(app);
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) {
            shadowOf(app).grantPermissions(requested);
        }
    }

    /**
     * Android's part at a process start: the manifest's content providers are created (highest
     * initOrder first), as the system does before the app runs; among them the libraries' start-up
     * provider, which initializes WorkManager. Robolectric creates a manifest provider when its
     * authority is first asked for.
     */
    static void startManifestProviders(Application app) throws PackageManager.NameNotFoundException {
        android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        providers = providers.clone();
        java.util.Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
        for (android.content.pm.ProviderInfo info : providers) {
            android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(info.authority.split(";")[0]);
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Android's part for services: each service of the manifest is created and its binder given to
     * a bindService of the app, as the system does (under Robolectric a bind connects only when told).
     */
    @SuppressWarnings("unchecked")
    static void bindManifestServices(Application app) throws Exception {
        SERVICES.clear();
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            Intent bind = new Intent().setClassName(app, info.name);
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name), bind).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
            SERVICES.put(info.name, service);
        }
    }

    static final java.util.Map<String, Service> SERVICES = new java.util.HashMap<>();

    /** Runs the start command of each service of the manifest that the app asked to start since the last call. */
    static void runStartedServices(Application app) {
        for (Intent start = shadowOf(app).getNextStartedService(); start != null; start = shadowOf(app).getNextStartedService()) {
            Service service = start.getComponent() == null ? null : SERVICES.get(start.getComponent().getClassName());
            if (service != null) {
                service.onStartCommand(start, 0, 1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            System.out.println("missing: " + name + (e instanceof ClassNotFoundException ? "" : " (" + e + ")"));
            return null;
        }
    }

    /** Prints the missing class when the failure comes from a class left out of the build. */
    private static boolean reportMissing(String screen, Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c instanceof NoClassDefFoundError || c instanceof ClassNotFoundException) {
                System.out.println("missing: " + c.getMessage().replace('/', '.') + " (needed by " + screen + ")");
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper (and its delayed posts) until the screen starts another one, or a few seconds pass. */
    /** This long before now, but not before the driver's midnight: an event of an earlier day is one more day to certify. */
    static long earlierToday(long millis) {
        java.util.Calendar midnight = java.util.Calendar.getInstance(unnamed.AppSettings.driver.getTimeZone());
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        return Math.max(System.currentTimeMillis() - millis, midnight.getTimeInMillis());
    }

    /** One round of the upload worker's steps (QueueWorker), which WorkManager does not run here: events get the server's sequences, the queue goes out. */
    static void uploadRound() throws InterruptedException {
        eld.jalvomex.database.EldRoomDatabase db = eld.jalvomex.database.EldRoomDatabase.getInstance();
        Thread round = new Thread(() -> {
            try {
                unnamed.QueueApi api = (unnamed.QueueApi) unnamed.AppContainer.createDefaultApi().create(unnamed.QueueApi.class);
                for (int i = 0; i < 2; i++) {
                    unnamed.QueueActions.replaceNegativeSequences(db.getStateDao(), db.eventDao(), 0, db.getPreferenceDao());
                    unnamed.QueueActions.checkMoreSequencesNeeded(api, 0, db.getPreferenceDao(), db.getDaySummaryDao());
                    unnamed.QueueActions.flushQueue(true, api, db.getStateDao(), db.eventDao(), db.getPreferenceDao(), db.getDaySummaryDao());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        round.start();
        round.join();
    }

    static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < SETTLE_ROUNDS; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (shadowOf(activity).peekNextStartedActivity() != null
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                return;
            }
            Thread.sleep(100);
        }
    }

    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("next: none (" + activity.getClass().getName() + " stays)");
        }
        return next;
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Robolectric fails before the test when the manifest's Application class is missing; while it
     * is out of the build, this runner starts a plain Application instead so the test can say so.
     */
    public static final class Runner extends RobolectricTestRunner {

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, injector());
        }

        private static Injector injector() {
            Injector.Builder builder = defaultInjector();
            String name = manifestApplication();
            if (name != null && !present(name)) {
                Config plain = new Config.Builder().setApplication(Application.class).build();
                builder.bind(GlobalConfigProvider.class, () -> plain);
            }
            return builder.build();
        }

        private static boolean present(String name) {
            try {
                Class.forName(name, false, Runner.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                return false;
            }
        }

        /** The Activity class that an intent of the app names. */
        @SuppressWarnings("unchecked")
        static Class<? extends Activity> activity(Intent intent) throws ClassNotFoundException {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }

        /** The app's package, as the build hands it to Robolectric. */
        static String manifestPackage() {
            try (InputStream in = Runner.class.getClassLoader()
                    .getResourceAsStream("com/android/tools/test_config.properties")) {
                Properties props = new Properties();
                props.load(in);
                return props.getProperty("android_custom_package");
            } catch (Exception e) {
                throw new IllegalStateException("no test_config.properties on the test classpath", e);
            }
        }

        /** The application class named in the manifest that the build hands to Robolectric. */
        static String manifestApplication() {
            try (InputStream in = Runner.class.getClassLoader()
                    .getResourceAsStream("com/android/tools/test_config.properties")) {
                if (in == null) {
                    return null;
                }
                Properties props = new Properties();
                props.load(in);
                String manifest = props.getProperty("android_merged_manifest");
                if (manifest == null) {
                    return null;
                }
                String xml = new String(Files.readAllBytes(Paths.get(manifest)), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("<application\\b[^>]*?android:name=\"([^\"]+)\"").matcher(xml);
                if (!m.find()) {
                    return null;
                }
                String name = m.group(1);
                if (name.startsWith(".")) {
                    Matcher pkg = Pattern.compile("<manifest\\b[^>]*?package=\"([^\"]+)\"").matcher(xml);
                    name = (pkg.find() ? pkg.group(1) : "") + name;
                }
                return name;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
