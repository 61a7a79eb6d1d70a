package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.host.PdfRendererStandIn;
import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.ServicesRequest;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Screens the app routes to through HostActivity, each opened from the app's own menus with a
 * driver signed in through the stub backend: co-driver history, PDF report, customer billing, load
 * board. Each saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {PdfRendererStandIn.class, PdfRendererStandIn.Page.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutedScreensTest {
    // JUnit builds a new test instance for each test method, so every test gets its own fixture,
    // and setUp and tearDown start and stop it.
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        // Runs before each test: it starts the fixture and then signs a driver in, so every screen
        // opens with a signed-in driver.
        app.start().signedIn();
    }

    /** The main windows a test opened, closed after it (a window left open keeps its logs model listening). */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> mainWindows = new java.util.ArrayList<>();

    // Records the controller for tearDown and hands it back unchanged, so it can wrap
    // Robolectric.buildActivity(...).setup() inline.
    private <A extends Activity> org.robolectric.android.controller.ActivityController<A> opened(org.robolectric.android.controller.ActivityController<A> window) {
        mainWindows.add(window);
        return window;
    }

    @After
    public void tearDown() {
        // Takes each recorded window through pause, stop and destroy in that lifecycle order,
        // before the fixture it depends on is stopped.
        mainWindows.forEach(window -> window.pause().stop().destroy());
        BillingStandIn.reset();
        app.stop();
    }

    @Test
    public void coDriverHistoryListsTwoCoDriversAndOpensOnesDocuments() throws Exception {
        // Ann drove with Marta Quill three days ago and with Olek Brandt (Team 2) yesterday: each a
        // shift of its own, on one day each.
        app.db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO codriver (driverId, firstName, lastName) VALUES (?, ?, ?), (?, ?, ?)",
                new Object[]{9301L, "Marta", "Quill", 9302L, "Olek", "Brandt (Team 2)"});
        // Gives the second co-driver one document, so the documents screen opened from his row
        // should show exactly one row, checked by its number at the end.
        app.backend.fleetBackend().addDocument(9302L, "Medical card", "MC-44871", "Valid for interstate driving", "01/05/2026", "01/05/2028");
        long day = 86_400_000L;
        long now = System.currentTimeMillis();
        // Marta's two events lie in one quarter hour, so no zone's midnight falls between them whatever the time of the run.
        long marta = now - 3 * day - now % 900_000L + 300_000L;
        event(marta, 9301L);
        event(marta + 300_000L, 9301L);
        event(now - day, 9302L);
        event(now - day + 3_600_000L, 9302L);
        // A co-driver the device does not know by name (not in its co-driver list) is left out.
        event(now - 2 * day, 9399L);

        // The main window's drawer: Settings, the current driver, then its co-driver history.
        eld.jalvomex.MainActivity main = opened(Robolectric.buildActivity(eld.jalvomex.MainActivity.class).setup()).get();
        // Five events were inserted, including the one with the unknown co-driver. Navigation
        // waits until all five are loaded, so the history screen sees them.
        await(400, () -> main.driverEvents != null && main.driverEvents.size() == 5);
        // Calls the drawer's handler directly with the menu item instead of tapping it. The
        // activity it starts is only recorded by the shadow.
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_driver_settings));
        // Robolectric does not launch started activities, so the intent is taken from the shadow,
        // which also removes it from the queue, and is built by hand on the next line.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        // Runs the posted fragment work, so the settings container holds its root fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        root.findPreference(settings.getString(R.string.pref_key_driver)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSettingsFragment driverSettings = (DriverSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        driverSettings.findPreference(settings.getString(R.string.pref_key_driver_codriver_history)).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        // HostActivity adds the routed screen under this tag, and the tag is how the test reaches
        // the fragment.
        CoDriverHistoryFragment screen = (CoDriverHistoryFragment) host.getSupportFragmentManager().findFragmentByTag("screen-co-driver-history");
        await(400, () -> screen.adapter.getItemCount() == 2);
        assertEquals(2, screen.adapter.getItemCount());
        RecyclerView list = screen.requireView().findViewById(R.id.co_driver_history_list);
        screenshot(host, "co-driver-history");
        // Each range is the co-driver's one day, not the 14-day window's start.
        java.text.Format date = screen.viewModel.driverState.dateFormat;
        TextView first = list.getChildAt(0).findViewById(R.id.name);
        // The older co-driver's row comes first, and because both his events share one day, the
        // range is a single formatted date.
        assertEquals("Marta Quill (" + date.format(marta) + ")", first.getText().toString());
        TextView second = list.getChildAt(1).findViewById(R.id.name);
        // The second row is checked only by its prefix, and the full text is the assertion message
        // if it fails.
        assertTrue(second.getText().toString(), second.getText().toString().startsWith("Olek Brandt (Team 2) ("));

        // Olek's row opens his documents under his name, the date and team parts dropped.
        list.getChildAt(1).performClick();
        // The row click starts another HostActivity, and its intent carries the co-driver's id and
        // name into the documents screen.
        Intent docs = shadowOf(host).getNextStartedActivity();
        HostActivity docsHost = Robolectric.buildActivity(HostActivity.class, docs).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DocsFragment docsScreen = (DocsFragment) docsHost.getSupportFragmentManager().getFragments().get(0);
        // The subtitle keeps only the first and last name: the stored last name's bracketed team
        // part is gone.
        assertEquals("Olek Brandt", docsScreen.getViewModel().driverState.subtitle);
        assertEquals(9302L, docsScreen.getViewModel().driverState.id);
        RecyclerView rows = docsScreen.binding.recyclerView;
        // Counts laid-out child views rather than adapter items, so the row has been bound and
        // drawn before the screenshot.
        await(400, () -> rows.getChildCount() == 1);
        screenshot(docsHost, "co-driver-documents");
        assertEquals(1, rows.getChildCount());
        assertTrue(textsOf(rows), textsOf(rows).contains("MC-44871"));
    }

    @Test
    public void coDriverHistoryShowsTwoShiftsWithTheSameCoDriverApart() throws Exception {
        // Ann drove with Rosa Vidal (Team 4) five days ago and again yesterday, with no other
        // co-driver between: two shifts, each on its own day.
        app.db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO codriver (driverId, firstName, lastName) VALUES (?, ?, ?)",
                new Object[]{9411L, "Rosa", "Vidal (Team 4)"});
        long day = 86_400_000L;
        long now = System.currentTimeMillis();
        // Each shift's two events lie in one quarter hour, so no zone's midnight falls between them.
        long earlier = now - 5 * day - now % 900_000L + 300_000L;
        // Both shift bases use the same quarter-hour alignment as the first test, four days apart,
        // with no other co-driver's event between them.
        long later = now - day - now % 900_000L + 300_000L;
        event(earlier, 9411L);
        event(earlier + 300_000L, 9411L);
        event(later, 9411L);
        event(later + 300_000L, 9411L);

        eld.jalvomex.MainActivity main = opened(Robolectric.buildActivity(eld.jalvomex.MainActivity.class).setup()).get();
        // Four events, two for each shift, must be loaded before navigating.
        await(400, () -> main.driverEvents != null && main.driverEvents.size() == 4);
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_driver_settings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RootSettingsFragment root = (RootSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        root.findPreference(settings.getString(R.string.pref_key_driver)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverSettingsFragment driverSettings = (DriverSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        driverSettings.findPreference(settings.getString(R.string.pref_key_driver_codriver_history)).performClick();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        CoDriverHistoryFragment screen = (CoDriverHistoryFragment) host.getSupportFragmentManager().findFragmentByTag("screen-co-driver-history");
        // Even with the same co-driver in both shifts, two rows are expected, one for each shift,
        // not one row covering five days.
        await(400, () -> screen.adapter.getItemCount() == 2);
        assertEquals(2, screen.adapter.getItemCount());
        RecyclerView list = screen.requireView().findViewById(R.id.co_driver_history_list);
        screenshot(host, "co-driver-history-two-shifts");
        // The first shift ends on its own day, not on the day the second one starts.
        java.text.Format date = screen.viewModel.driverState.dateFormat;
        assertEquals("Rosa Vidal (Team 4) (" + date.format(earlier) + ")",
                ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Rosa Vidal (Team 4) (" + date.format(later) + ")",
                ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void dotTabNamesTheDaysCoDriver() throws Exception {
        // Ann drives today with Ilse Varga, and drove with Rui Tavares three days ago: two
        // co-drivers the device knows.
        app.db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO codriver (driverId, firstName, lastName) VALUES (?, ?, ?), (?, ?, ?)",
                new Object[]{9411L, "Ilse", "Varga", 9412L, "Rui", "Tavares"});
        // Today's midnight in the driver's time zone. It serves as the lower bound for the event
        // that must fall on today.
        java.util.Calendar midnight = java.util.Calendar.getInstance(AppSettings.driver.getTimeZone());
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        long now = System.currentTimeMillis();
        // Keeps the event on today: run at 00:20 local, now minus an hour would land yesterday, so
        // midnight plus one second is used.
        event(Math.max(now - 3_600_000L, midnight.getTimeInMillis() + 1_000L), 9411L);
        // This co-driver's event lies three days back, so it should show in the map of names but
        // not in today's summary.
        event(now - 3 * 86_400_000L, 9412L);

        // The main window's hours of service, its DOT inspection tab.
        eld.jalvomex.MainActivity main = opened(Robolectric.buildActivity(eld.jalvomex.MainActivity.class).setup()).get();
        await(400, () -> main.driverEvents != null && main.driverEvents.size() == 2);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        // Tab index 2 is the DOT inspection tab. The pager creates its page lazily, hence the wait
        // that follows.
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
        // Waits for three things in order: the page exists, its binding is set, and the summary's
        // cell shows today's co-driver.
        await(400, () -> hos.pagerAdapter().pageAt(2) instanceof DotInspectFragment
                && ((DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding() != null
                && "Ilse Varga".contentEquals(((DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding().summary.dayTwo.getText()));
        DotInspectFragment dot = (DotInspectFragment) hos.pagerAdapter().pageAt(2);
        screenshot(main, "dot-co-driver");
        // The tab's summary table in full, its co-driver row among the others.
        View table = dot.getBinding().summary.rootView;
        // The width is exact and the height unspecified, so the table measures to its full natural
        // height even past the screen's bottom.
        table.measure(View.MeasureSpec.makeMeasureSpec(table.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        table.layout(0, 0, table.getMeasuredWidth(), table.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888);
        table.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File("target/screens", "routed-dot-co-driver-summary.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The names the main window keeps by driver id: both co-drivers and the signed-in driver.
        java.util.Map names = (java.util.Map) main.viewModel.sequenceMapLiveData.getValue();
        assertEquals("Rui Tavares", names.get(9412L));
        assertTrue(names.toString(), names.containsKey(app.ann.driverId));
        assertEquals("Ilse Varga", dot.getBinding().summary.dayTwo.getText().toString());
    }

    @Test
    public void dotListIsToldOfNewRowsWhileItScrolls() throws Exception {
        // The DOT inspection tab's list is scrolling when the day's rows arrive: it still redraws.
        eld.jalvomex.MainActivity main = opened(Robolectric.buildActivity(eld.jalvomex.MainActivity.class).setup()).get();
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(2));
        await(400, () -> hos.pagerAdapter().pageAt(2) instanceof DotInspectFragment
                && ((DotInspectFragment) hos.pagerAdapter().pageAt(2)).getBinding() != null);
        DotInspectFragment dot = (DotInspectFragment) hos.pagerAdapter().pageAt(2);
        RecyclerView list = dot.getBinding().eventsList;
        // A one-element array, so the anonymous observer can increment a count that the test reads
        // afterwards.
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Starts a smooth scroll. The next line asserts the list is still settling, so the rows
        // below arrive during the scroll.
        list.smoothScrollBy(0, 300);
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, list.getScrollState());
        java.util.List<Object> none = new java.util.ArrayList<>();
        // Emits an all-empty day straight into the DOT fragment through its observer, with no
        // backend involved.
        new ChartUpdateObserver(null, dot).emit(new DotInspectModelList(System.currentTimeMillis(), none, none, none, none,
                none, none, none, none, none, new java.util.ArrayList<>()), null);
        // onChanged fires only for whole-set change notifications, so exactly one such
        // notification must reach the list while it scrolls.
        assertEquals(1, changes[0]);
    }

    @Test
    public void aRequestedReportOpensWithItsPageCountAndIsExported() throws Exception {
        // Ann's fleet works under the Canadian logic (its options, as her ELD login keeps them)
        // and she under Canada's rules: the main window's logs tab shows the Report button in
        // place of the events label; she taps it, the server generates her logs report and the
        // main window opens the PDF screen with its link.
        app.backend.org(app.ann.orgId).options.addProperty("canadaNewLogic", true);
        // Performs a real login call against the stub backend and stores its options JSON in
        // preferences, where the app reads them.
        GlobalPreferences.getInstance().putJson(SettingKey.OPTIONS_LIST, AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("ann@road.co", "pw1", "login-driver", false, true)).execute().body().getOptionListJson());
        GlobalPreferences.getInstance().putString(SettingKey.STRING_COUNTRY_RULE_SET, "CAN");
        eld.jalvomex.MainActivity main = opened(Robolectric.buildActivity(eld.jalvomex.MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        // Tab index 1 is the logs tab.
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        await(40, () -> hos.pagerAdapter().pageAt(1) != null);
        LogsTabFragment logs = (LogsTabFragment) hos.pagerAdapter().pageAt(1);
        // The secondary button serves as the Report button. The header layout that would show the
        // events label is expected to be gone.
        View report = logs.getBinding().secondaryButton;
        await(400, report::isShown);
        screenshot(main, "logs-tab");
        assertTrue(report.isShown());
        assertEquals(View.GONE, logs.getBinding().headerLayout.getVisibility());
        report.performClick();
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity can still take it.
        await(400, () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, opened).setup().get();
        ReportFragment screen = (ReportFragment) host.getSupportFragmentManager().findFragmentByTag("screen-pdf");
        // The page count comes from the PdfRendererStandIn shadows named in @Config.
        await(400, () -> screen.binding.pdfView.getTotalPageCount() > 0);
        assertEquals(1, screen.binding.pdfView.getTotalPageCount());
        Toolbar toolbar = host.findViewById(R.id.toolBar);
        // The toolbar subtitle shows the current page over the total.
        await(400, () -> "1 / 1".equals(String.valueOf(toolbar.getSubtitle())));
        assertEquals("1 / 1", String.valueOf(toolbar.getSubtitle()));
        screenshot(host, "pdf-report");

        // Export: a cancelled folder pick exports nothing; then into the folder the driver picks.
        screen.binding.exportButton.performClick();
        // Answers the folder picker with RESULT_CANCELED and no data. No "DialogMessage" fragment
        // may appear afterwards.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("DialogMessage"));
        File folder = new File("target/exported-" + System.nanoTime());
        folder.mkdirs();
        screen.binding.exportButton.performClick();
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        // Returns the folder as a file URI, as if the driver had picked it.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder.getAbsoluteFile())));
        shadowOf(Looper.getMainLooper()).idle();
        File[] exported = folder.listFiles();
        assertEquals(1, exported.length);
        // For example "report-12-34.pdf": two runs of digits separated by a hyphen, with the .pdf
        // suffix.
        assertTrue(exported[0].getName(), exported[0].getName().matches("report-\\d+-\\d+\\.pdf"));
        // ISO-8859-1 maps each byte to one char, so the binary file's header can be compared as
        // text.
        assertTrue(new String(java.nio.file.Files.readAllBytes(exported[0].toPath()), "ISO-8859-1").startsWith("%PDF-1.4"));
        androidx.fragment.app.DialogFragment done = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("DialogMessage");
        assertTrue(textsOf(done.getDialog().getWindow().getDecorView()).contains("The PDF report was exported"));
        screenshot(done.getDialog().getWindow().getDecorView(), "pdf-report-exported");
    }

    @Test
    public void billingFormRefusesABlankCityThenCreatesTheCustomer() throws Exception {
        // The payment-card reminder's result (1483) opens the billing screen.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, navigate("activity-billing", null, null)).setup().get();
        // HostActivity adds the billing form under this tag. The city field is left blank on
        // purpose for the first save.
        NameDialogFragment form = (NameDialogFragment) host.getSupportFragmentManager().findFragmentByTag("screen-customer-billing");
        form.country.setText("Canada");
        form.region.setText("Manitoba");
        form.address.setText("42 Prairie Rd");
        form.postalCode.setText("R3C 4T3");
        form.phone.setText("+1 204 555 0187");
        form.requireView().findViewById(R.id.billing_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.billing_field_required), String.valueOf(form.city.getError()));
        assertEquals(null, BillingStandIn.customer(app.ann.userId));

        form.city.setText("Winnipeg");
        form.requireView().findViewById(R.id.billing_save).performClick();
        // Waits for the success dialog, which is added only after the save with a city goes
        // through.
        await(400, () -> host.getSupportFragmentManager().findFragmentByTag("message-dialog-name-success") != null);
        screenshot(host, "customer-billing");
        JsonObject customer = BillingStandIn.customer(app.ann.userId);
        assertEquals("Winnipeg", customer.get("city").getAsString());
        assertEquals("Manitoba", customer.get("region").getAsString());
        assertEquals("R3C 4T3", customer.get("postalCode").getAsString());
        // Creating the customer leaves the driver's card status at "N".
        assertEquals("N", BillingStandIn.cardStatus(app.ann.driverId).hasCard);
        androidx.fragment.app.DialogFragment done = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("message-dialog-name-success");
        screenshot(done.getDialog().getWindow().getDecorView(), "customer-billing-created");
        // Its OK closes the billing screen.
        ((androidx.appcompat.app.AlertDialog) done.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the dialog's positive button finishes the host activity.
        assertTrue(host.isFinishing());
    }

    /** An on-duty event of Ann's with the co-driver. */
    private void event(long time, long coDriverId) {
        // Constructor values are passed as given. The fixture's driver and organization ids tie
        // the event to the signed-in driver.
        EldEvent event = new EldEvent(4, time, 1);
        event.setDriverId(app.ann.driverId);
        event.setCoDriverId(coDriverId);
        event.setOrgId(app.ann.orgId);
        event.setTruckId(5L);
        event.setRecordStatus(1);
        ((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(event);
    }

    /** The texts the view and its children show, one a line. */
    static String textsOf(View view) {
        // A TextView ends the recursion with its text and a newline.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // The loop condition also checks the type, so a view that is neither a TextView nor a
        // ViewGroup yields an empty string. Children are visited depth first, in child order.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.append(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    // Screenshots the activity's whole window through its decor view.
    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws the window as StartHost does and saves it as target/screens/routed-NAME.png. */
    static void screenshot(View decor, String name) throws Exception {
        // Idles first, so pending posts and layout requests are applied before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics dm = decor.getResources().getDisplayMetrics();
        // Measures and lays out to exactly the display's size, so the bitmap matches one screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Overwrites any earlier PNG of the same name, prefixed with "routed-".
        try (OutputStream out = new FileOutputStream(new File(dir, "routed-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
