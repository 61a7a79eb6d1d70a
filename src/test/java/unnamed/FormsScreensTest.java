/*
 * Opens the app's screens under Robolectric with a driver signed in through SignedInApp and its
 * StubBackend, then checks what each screen shows or saves. The FAQ list, HostActivity's fragments
 * for each screen name, the icon buttons' words, the settings rows and driver settings, the
 * one-line location input and the QR scanner are each built as their callers build them. Work
 * posted to the main looper is run with idle(), and results saved off the main thread are awaited
 * through SignedInApp.await. setUp signs in before every test and tearDown stops the app, and the
 * Russian settings test sets the language back to English at its end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvomex.eld.R;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ScanIntentResult;

import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.activityforms.faq.FaqActivity;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.screenfragments.connecttruck.utils.QRCodeScannerActivity;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.locationview.SingleLineView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The FAQ, the settings screens, HostActivity's screens, the location input and the QR scanner,
 * each opened as the app opens it, with a driver signed in through the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FormsScreensTest {
    /**
     * Shared helper: start() brings up the stub backend and signedIn() signs a driver in; app.ann
     * and app.backend are used by later tests.
     */
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        // Every test starts with the driver signed in.
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        // Stops the helper, including its backend, after each test.
        app.stop();
    }

    @Test
    public void faqOpensOnTheAskedGroupAndKeepsOneAnswerOpen() {
        // As the status screen's help button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqActivity.class)
                .putExtra("faq-bundle-key-selected-group", 1);
        // setup() takes the activity through create, start and resume, so the list and its adapter
        // exist.
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        String[] titles = faq.getResources().getStringArray(R.array.FAQ_LIST_TITLE);
        String[] answers = faq.getResources().getStringArray(R.array.FAQ_LIST_DATA);
        // There is one group per title, and the labels are numbered from 1: group index 1 reads
        // "2. " plus titles[1].
        assertEquals(titles.length, faq.adapter.getGroupCount());
        assertEquals("2. " + titles[1], faq.adapter.getGroup(1));
        assertEquals(answers[1], faq.adapter.getChild(1, 0));
        // The group passed in the intent extra is opened on start.
        assertTrue(faq.faqList.isGroupExpanded(1));

        // Opening group 2 closes group 1, so only one answer is open at a time.
        faq.faqList.expandGroup(2);
        assertTrue(faq.faqList.isGroupExpanded(2));
        assertFalse(faq.faqList.isGroupExpanded(1));
    }

    /** Each "screen-*" name that navigateTo sends to HostActivity shows its fragment, tagged with the name. */
    @Test
    public void hostShowsTheFragmentOfEachScreenName() throws Exception {
        // A LinkedHashMap keeps insertion order, so the screens are tried, and failures listed, in
        // a stable order.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("activity-form-add-truck", AddTruckFragment.class);
        screens.put("activity-form-add-driver", FormFragment.class);
        screens.put("activity-fragment-truck", TrucksFragment.class);
        screens.put("activity-messages", MessengerContainerFragment.class);
        screens.put("activity-fragment-ifta", IftaFragment.class);
        screens.put("activity-fuel-control", FuelControlFragment.class);
        screens.put("activity-form-data-transfer", DataTransferFragment.class);
        screens.put("screen-docs", DocsFragment.class);
        screens.put("activity-form-cycle-hours", CycleHoursFragment.class);
        screens.put("activity-contact-support", ChatListFragment.class);
        screens.put("activity-form-driver-signature", DriverSignatureFragment.class);
        screens.put("activity-truck-settings", TruckSettingsFragment.class);
        screens.put("activity-driver-subscriptions", DriverSubscriptionsFragment.class);
        screens.put("activity-transfer-events", TransferEventsFragment.class);
        screens.put("activity-trailer-location", TrailerLocationFragment.class);
        screens.put("activity-fragment-insert-inspection-report", DvirFragment.class);
        screens.put("activity-catalog-products", CatalogProductsFragment.class);
        // The arguments their callers give: the driver settings' documents, the rules tab's cycle hours.
        Map<String, Bundle> data = new HashMap<>();
        data.put("screen-docs", new Bundle());
        // The documents screen and the cycle hours screen take the signed-in driver's id under
        // different keys.
        data.get("screen-docs").putLong("BUNDLE_KEY_DRIVER_ID", app.ann.driverId);
        data.put("activity-form-cycle-hours", new Bundle());
        data.get("activity-form-cycle-hours").putLong("bundle-key-driver-id", app.ann.driverId);
        data.get("activity-form-cycle-hours").putBoolean("_IGNORE_MOTION", true);
        // Failures are collected rather than asserted, so every screen is tried and one assertion
        // reports them all.
        List<String> wrong = new ArrayList<>();
        // navigateTo opens the truck connection only after its Bluetooth and location checks.
        screens.put("screen-connect-truck", ConnectTruckFragment.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            // Every other screen goes through navigate with its arguments, or null where none are
            // given.
            Intent intent = screen.getKey().equals("screen-connect-truck")
                    ? CursorUtil.createScreenIntent(RuntimeEnvironment.getApplication(), screen.getKey())
                    : navigate(screen.getKey(), data.get(screen.getKey()), null);
            // The expected tag is read from the intent's _UPDATE_FRAGMENT extra, not taken from
            // the map key.
            String name = intent.getStringExtra("_UPDATE_FRAGMENT");
            try {
                // Building the host inside try lets a crash on one screen be recorded instead of
                // ending the test.
                HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
                // Fragment transactions posted during setup run here, before the fragment is
                // looked up.
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = host.getSupportFragmentManager().findFragmentByTag(name);
                // The host's current tag is the screen's own name, by which its callers find it.
                if (shown == null || shown.getClass() != screen.getValue() || host.findFragmentByTag(host.currentFragmentTag) != (shown instanceof BaseViewModelFragment ? shown : null)) {
                    wrong.add(name + " -> " + shown);
                }
            } catch (Throwable e) {
                wrong.add(name + " -> " + e);
            }
        }
        // The fleet console's screens, which the main window opens for a fleet manager.
        screens.clear();
        // Adds a fleet manager account to the signed-in driver's org on the stub backend.
        app.backend.addAccount(app.ann.orgId, StubBackend.FLEET_MANAGER, "max@road.co", "pw2", "Max", "Ray");
        // Logs in through the app's own LoginApi against the backend and stores the returned fleet
        // manager JSON, which the fleet screens read.
        GlobalPreferences.getInstance().putString(SettingKey.JSON_FLEET_MANAGER, AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("max@road.co", "pw2", StubBackend.FLEET_MANAGER, false, true)).execute().body().getFleetManagerJson().toString());
        // Switching the point of view to fleet manager; idle() then runs any main-looper work this
        // change posts.
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "fleet-manager");
        shadowOf(Looper.getMainLooper()).idle();
        screens.put("screen-company-profile", CompanyProfileFragment.class);
        screens.put("screen-drivers", DriverListFragment.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            try {
                // Fleet screens are opened only through createScreenIntent, and their tag is the
                // screen name itself.
                HostActivity host = Robolectric.buildActivity(HostActivity.class,
                        CursorUtil.createScreenIntent(RuntimeEnvironment.getApplication(), screen.getKey())).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = host.getSupportFragmentManager().findFragmentByTag(screen.getKey());
                if (shown == null || shown.getClass() != screen.getValue()) {
                    wrong.add(screen.getKey() + " -> " + shown);
                }
            } catch (Throwable e) {
                wrong.add(screen.getKey() + " -> " + e);
            }
        }
        // Comparing with an empty list prints every collected failure in one message.
        assertEquals(List.of(), wrong);
    }

    /**
     * The eye buttons of the login, registration, co-driver login and add driver forms, the privacy
     * policy's back button and the IFTA and DVIR lists' add buttons each show a word and say what they do.
     */
    @Test
    public void iconButtonsShowTheirWords() throws Exception {
        List<String> words = new ArrayList<>();
        // The login form's eye button is read first.
        FragmentActivity login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        words.add(word(login.findViewById(R.id.show_password)));
        // Register, then the driver user type, leads to the registration form, which uses the same
        // show_password id.
        login.findViewById(R.id.register_button).performClick();
        // Each step's view is awaited because the form changes after the click.
        await(200, () -> login.findViewById(R.id.user_type_driver) != null);
        login.findViewById(R.id.user_type_driver).performClick();
        await(200, () -> login.findViewById(R.id.contacts_save_button) != null);
        words.add(word(login.findViewById(R.id.show_password)));
        FragmentActivity coDriver = Robolectric.buildActivity(CoDriverLoginActivityNew.class).setup().get();
        words.add(word(coDriver.findViewById(R.id.co_driver_show_password)));
        // The privacy policy dialog is shown on the co-driver activity so its back button can be
        // read from the dialog.
        PrivacyPolicyDialog.newInstance().show(coDriver.getSupportFragmentManager(), "PrivacyPolicy");
        shadowOf(Looper.getMainLooper()).idle();
        words.add(word(((PrivacyPolicyDialog) coDriver.getSupportFragmentManager().findFragmentByTag("PrivacyPolicy")).requireDialog().findViewById(R.id.back)));
        // Each pair holds an index into names and the id of the button to read on that screen.
        int[][] screens = {{0, R.id.show_password_button}, {1, R.id.action_button_ifta}, {2, R.id.action_button_dvir}};
        String[] names = {"activity-form-add-driver", "activity-fragment-ifta", "activity-fragment-insert-inspection-report"};
        for (int[] screen : screens) {
            HostActivity host = Robolectric.buildActivity(HostActivity.class, navigate(names[screen[0]], null, null)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            words.add(word(host.findViewById(screen[1])));
        }
        // Each entry is the visible word and the content description, separated by a slash, in the
        // order the buttons were read.
        assertEquals("[Show/Show password, Show/Show password, Show/Show password, Back/Back, Show/Show password, "
                + "Add/Add a fuel purchase, Add/Add an inspection report]", words.toString());
    }

    /** A button's word (its text, or the shown words in its row) and its description. */
    private static String word(View button) {
        // A TextView button starts with its own text; any other view starts empty.
        StringBuilder read = new StringBuilder(button instanceof TextView ? ((TextView) button).getText() : "");
        ViewGroup row = (ViewGroup) button.getParent();
        // The loop runs only for a non-TextView button, gathering the text of visible sibling
        // TextViews, minus EditTexts, in its parent; an icon beside a visible "Show" label with
        // the description "Show password" gives "Show/Show password".
        for (int i = 0; i < row.getChildCount() && !(button instanceof TextView); i++) {
            View next = row.getChildAt(i);
            if (next instanceof TextView && !(next instanceof EditText) && next.getVisibility() == View.VISIBLE) {
                read.append(((TextView) next).getText());
            }
        }
        return read + "/" + button.getContentDescription();
    }

    /** Muting the violation sounds in the app settings saves the driver with the sounds muted. */
    @Test
    public void settingsMuteSoundsSavesTheDriver() throws Exception {
        Intent intent = navigate("activity-settings", null, null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The root settings fragment is found in the settings container.
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        SwitchPreferenceCompat mute = root.findPreference(settings.getString(R.string.pref_key_mute_sounds));
        // The switch starts unmuted for the signed-in driver.
        assertFalse(mute.isChecked());
        mute.performClick();
        assertTrue(mute.isChecked());
        // The click updates the in-memory driver at once.
        assertTrue(AppSettings.driver.isMuteViolationSounds());
        // The stored driver JSON is written later, so the test waits for the muted flag "Y" to
        // appear in it.
        await(200, () -> GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", "").contains("\"muteViolationSounds\":\"Y\""));
        assertTrue(GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", "").contains("\"muteViolationSounds\":\"Y\""));
    }

    /** The theme, language and distance rows of the settings say what they set; their values show below. */
    @Test
    public void settingsRowsAreTitledByWhatTheySet() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, navigate("activity-settings", null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        Preference theme = root.findPreference(settings.getString(R.string.pref_key_theme));
        Preference language = root.findPreference(settings.getString(R.string.pref_key_language));
        Preference distance = root.findPreference(settings.getString(R.string.pref_key_distance_unit));
        assertEquals("Theme", theme.getTitle().toString());
        assertEquals("Language", language.getTitle().toString());
        assertEquals("Distance units", distance.getTitle().toString());
        // The language summary shows the chosen entry, English by default.
        assertEquals("English", language.getSummary().toString());
        assertEquals("[English, Russian, Ukrainian]", java.util.Arrays.toString(((androidx.preference.ListPreference) language).getEntries()));
        // Either unit's name is accepted, as long as the summary shows a unit.
        assertTrue(String.valueOf(distance.getSummary()), "Kilometers".contentEquals(distance.getSummary()) || "Miles".contentEquals(distance.getSummary()));
    }

    /** Russian picked on the language row: the rows' summaries keep their values, as in English. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void russianSettingsSummariesShowTheirValues() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, navigate("activity-settings", null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        androidx.preference.ListPreference language = root.findPreference(settings.getString(R.string.pref_key_language));
        // The second entry value is the one the entries list shows as Russian.
        String russian = settings.getResources().getStringArray(R.array.language_entry_values)[1];
        // The value is set only when the change listener accepts it, as a user pick would do.
        if (language.callChangeListener(russian)) {
            language.setValue(russian);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is built again so the screen loads in the new language.
        settings = Robolectric.buildActivity(SettingsActivity.class, navigate("activity-settings", null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        // The decor view is drawn into a bitmap, which needs the native graphics mode set on this
        // test, and saved as a PNG under target/screens.
        android.view.View decor = settings.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(shot));
        new java.io.File("target/screens").mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream("target/screens/settings-ru.png")) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Preference mute = root.findPreference(settings.getString(R.string.pref_key_mute_sounds));
        // The mute row's summary still shows its current value, now in Russian.
        assertEquals("Сейчас: Выключено", mute.getSummary().toString());
        language = root.findPreference(settings.getString(R.string.pref_key_language));
        // The language entries are now listed in Russian, in the same order as in English.
        assertEquals("[Английский, Русский, Украинский]", java.util.Arrays.toString(language.getEntries()));
        // The language is set back to English for later tests; this line runs only when the
        // assertions above pass.
        GlobalPreferences.getInstance().putString(SettingKey.LANGUAGE, "EN");
    }

    /** The driver's settings open from the root screen; a new US duty cycle is saved with the driver. */
    @Test
    public void driverSettingsShowTheDriverAndSaveANewCycle() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, navigate("activity-settings", null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        // Clicking the driver row replaces the container's fragment with DriverSettingsFragment.
        root.findPreference(settings.getString(R.string.pref_key_driver)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSettingsFragment screen = (DriverSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        assertEquals(settings.getString(R.string.caps_current_driver), ((androidx.appcompat.widget.Toolbar) settings.findViewById(R.id.toolBar)).getTitle().toString());
        Preference licence = screen.findPreference(settings.getString(R.string.pref_key_driver_license));
        // The licence row's title begins with the signed-in driver's name.
        assertTrue(licence.getTitle().toString().startsWith("Ann Lee, "));

        DropDownPreference cycle = screen.usaCyclePref;
        // Choosing the value that is not current, "7" or "8", makes sure the cycle really changes.
        String other = "8".equals(cycle.getValue()) ? "7" : "8";
        if (cycle.callChangeListener(other)) {
            cycle.setValue(other);
        }
        // The fragment's driver takes the new cycle at once.
        assertEquals(other, screen.driver.getUsDutyCycle());
        // The stored driver JSON is updated later, so the test waits for the new cycle to appear
        // in it.
        await(200, () -> GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", "").contains("\"usDutyCycle\":\"" + other + "\""));
        assertTrue(GlobalPreferences.getInstance().prefs.getString("JSON_DRIVER", "").contains("\"usDutyCycle\":\"" + other + "\""));
    }

    /** Typing a city in the one-line location input looks it up and fills in the one match. */
    @Test
    public void locationInputLooksUpTheTypedCity() throws Exception {
        // The view is built with the app theme, as it would be inflated in a screen.
        SingleLineView input = new SingleLineView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        input.locationInput.setText("Winn");
        // The lookup answers asynchronously, so the test waits until a location has been filled
        // in.
        await(200, () -> input.getLocation() != null);
        assertEquals("Winnipeg", input.getLocation().getCity());
        // The input's text is replaced with the match's city, province and country.
        assertEquals("Winnipeg, MB, Canada", input.locationInput.getText().toString());
    }

    /** A city the geocoder finds only in Mexico is listed nowhere and fills in no location. */
    @Test
    public void locationInputFillsNoCityOutsideTheUsAndCanada() throws Exception {
        // Adds a place in Mexico to the stub backend's geocoder data.
        app.backend.fleetBackend().addPlace("Monterrey", "NL", "Nuevo Leon", "MX", "Mexico", 25.6866, -100.3161, 1142994);
        SingleLineView input = new SingleLineView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        input.locationInput.setText("Monter");
        // Waiting for places to be set shows that the lookup answered, even though no location is
        // filled in.
        await(200, () -> input.places != null);
        // The Mexican match is left out of the list.
        assertEquals(0, input.places.size());
        assertEquals(null, input.getLocation());
    }

    /** A QR code that zxing decodes in the scanner goes back as the scanner's result. */
    @Test
    public void scannedQrCodeIsTheScannersResult() throws Exception {
        // The intent the connect-truck screen builds from its scan options.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeScannerActivity.class)
                .setAction("com.google.zxing.client.android.SCAN").putExtra("SCAN_ORIENTATION_LOCKED", false);
        QRCodeScannerActivity scanner = Robolectric.buildActivity(QRCodeScannerActivity.class, intent).setup().get();
        // With the orientation not locked, the scanner follows the full sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, scanner.getRequestedOrientation());

        // A frame showing a QR code, decoded by the scanner's own decoder.
        BitMatrix code = new QRCodeWriter().encode("ELD-SN-40417", BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Row-major ARGB pixels, at index y * 240 + x: opaque black where the code has a
                // module and opaque white elsewhere.
                pixels[y * 240 + x] = code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The view's own decoder factory, with no hints, must read the frame.
        Result decoded = view.getDecoderFactory().createDecoder(new HashMap<>()).decode(new RGBLuminanceSource(240, 240, pixels));
        assertNotNull(decoded);
        // The scanner beeps on a result; Robolectric's media player plays only sounds it is told of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // The decoder thread hands a result to the view's result handler this way.
        Field handlerField = BarcodeView.class.getDeclaredField("resultHandler");
        handlerField.setAccessible(true);
        Handler handler = (Handler) handlerField.get(view);
        // The message carries the decoded result and no source frame data.
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, new BarcodeResult(decoded, null)).sendToTarget();
        // Running the main looper delivers the result, and the scanner finishes with it.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scanner.isFinishing());
        // The activity sets RESULT_OK, and its result intent carries the scanned text and format.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        ScanIntentResult result = ScanIntentResult.parseActivityResult(shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The text and format parsed back out of the result intent match what was encoded.
        assertEquals("ELD-SN-40417", result.getContents());
        assertEquals("QR_CODE", result.getFormatName());
    }
}
