/*
 * Drives the store screen of the main window under Robolectric against a local stub backend. Setup
 * seeds an organization with an address, one device, one plan and a fleet manager account, signs
 * that account in over HTTP, builds the main activity and selects the store drawer item, then
 * waits for the devices page. Each test walks the store's pages through the helpers below, which
 * look up the current page inside the store fragment on every call instead of holding it. Every UI
 * step is followed by idle or await, because the main looper is paused and posted work runs only
 * when the test advances it.
 */
package eld.jalvomex.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvomex.eld.R;

import java.io.File;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import eld.jalvomex.MainActivity;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.standin.StubBackend;
import unnamed.GlobalPreferences;
import unnamed.SettingKey;
import unnamed.ShippingAddressFragment;
import unnamed.StoreHardwareFragment;
import unnamed.StorePaymentFragment;
import unnamed.StoreViewModel;
import unnamed.SubscriptionStoreFragment;

/**
 * The store, as a fleet manager opens it from the main window's drawer: the devices and plans of
 * the stub's store, an order of two dash cameras shipped to the fleet, and its payment, which the
 * billing stand-in answers unpaid. Each page is saved under target/screens/store-*.png.
 */
@RunWith(StartHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, shadows = LastLocationStandIn.class, instrumentedPackages = LastLocationStandIn.PACKAGE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreTest {
    /**
     * Started fresh in each setup and stopped in stop(), so a test sees only the data seeded in
     * openStore.
     */
    private StubBackend backend;
    private MainActivity main;
    /**
     * Assigned only as a side effect of page(), so status() and the assertions on storeState need
     * a page() call first; await makes one on every round.
     */
    private StoreViewModel store;

    @Before
    public void openStore() throws Exception {
        // Resets the static preferences instance, so this test does not start with one an earlier
        // test left behind.
        GlobalPreferences.instance = null;
        backend = new StubBackend();
        backend.start();
        // Written before the login request and the activity are built, so both are pointed at this
        // test's backend URL.
        StartHost.writeServerSetting(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        StartHost.grantRuntimePermissions(app);
        // The service is created directly and its binder is registered with the shadow
        // application, so a bindService for CoreService from the activity receives this binder.
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.onBind(new Intent()));
        StubBackend.Org fleet = backend.addOrg("Prairie Haul Ltd", "MC4471", 3310922L);
        fleet.address = "88 Cherry St";
        fleet.city = "Toronto";
        fleet.region = "Ontario";
        fleet.postalCode = "M5A 0B8";
        fleet.country = "Canada";
        // The price is in cents: 18900 is shown as "189.00 $". The 14 is the per-device weight
        // that ground shipping charges for, so 2 cameras weigh 28 oz.
        backend.storeBackend().addDevice(31, "Dash camera DC-7", 18900, "Road-facing camera", 14);
        // The seeded plan ends up as the third plan row and is shown as "15.00 $ / m".
        backend.storeBackend().addPlan(41, "Dash video, monthly", "Cloud video for one truck", 15.00, "month");
        StubBackend.Account dana = backend.addAccount(fleet.orgId, StubBackend.FLEET_MANAGER, "dana@prairiehaul.ca", "Tundra#7", "Dana", "Okafor");
        main = openMain(dana);
        // Selects the drawer item through the listener directly, so the drawer never has to be
        // opened.
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(R.id.nav_fleet_manager_jalvomex_store));
        // More than three rows means the seeded camera, which comes after the stub's own devices
        // at position 3, is bound.
        await(() -> page() instanceof StoreHardwareFragment && rows(R.id.items) > 3);
    }

    @After
    public void stop() {
        backend.stop();
        BillingStandIn.reset();
    }

    @Test
    public void storeListsDevicesAndSubscriptions() throws Exception {
        assertEquals("Dash camera DC-7", rowText(R.id.items, 3, R.id.name));
        // The 18900 cents are divided by 100 and shown with the currency sign after the amount.
        assertEquals("189.00 $", rowText(R.id.items, 3, R.id.price));
        assertEquals("PT30 tracker", rowText(R.id.items, 0, R.id.name));
        screenshot("store-1-devices");
        click(R.id.next);
        // Three plans: two from the stub, then the seeded one at position 2.
        await(() -> page() instanceof SubscriptionStoreFragment && rows(R.id.items) == 3);
        assertEquals("ELD service, monthly", rowText(R.id.items, 0, R.id.name));
        assertEquals("29.99 $ / m", rowText(R.id.items, 0, R.id.price));
        assertEquals("15.00 $ / m", rowText(R.id.items, 2, R.id.price));
        screenshot("store-2-subscriptions");
    }

    @Test
    public void twoDevicesGoToTheShippingAddressWithMethodAndTax() throws Exception {
        orderTwoCamerasToTheAddress();
        // The city is left empty: the page stays and says what is missing.
        click(R.id.next);
        // The status line is a view of the store fragment, outside the page, so it survives the
        // page staying in place.
        await(() -> status().equals(store.getString(R.string.store_fill_required_fields)));
        assertTrue(page() instanceof ShippingAddressFragment);
        screenshot("store-3-shipping-refused");
        type(R.id.city, "Toronto");
        Spinner methods = page().requireView().findViewById(R.id.shipping_method);
        // Ground for the two cameras' 2 x 14 oz: 5.00 + 28 x 0.25.
        assertEquals("Ground (5-7 business days) - 12.00$", methods.getItemAtPosition(1));
        // Position 1 is the ground method checked just above.
        methods.setSelection(1);
        click(R.id.next);
        await(() -> page() instanceof unnamed.PaymentMethodFragment);
        // Ontario's sales tax, from the fleet's address.
        assertEquals(0.13, store.storeState.tax, 1e-9);
        // selectedShipping keeps the spinner position chosen on the shipping page.
        assertEquals(1, store.storeState.selectedShipping);
    }

    @Test
    public void paymentShowsTheTotalAndTheUnpaidAnswer() throws Exception {
        orderTwoCamerasToTheAddress();
        type(R.id.city, "Toronto");
        ((Spinner) page().requireView().findViewById(R.id.shipping_method)).setSelection(2);
        click(R.id.next);
        await(() -> page() instanceof unnamed.PaymentMethodFragment);
        // This number is refused with the card-invalid status while the page stays; the number
        // typed later, differing only in its last digit, passes.
        type(R.id.card_number, "4242 4242 4242 4241");
        type(R.id.card_date, "11/31");
        type(R.id.card_cvs, "381");
        type(R.id.phone, "416-555-0143");
        click(R.id.next);
        await(() -> status().equals(store.getString(R.string.store_card_invalid)));
        type(R.id.card_number, "4242 4242 4242 4242");
        click(R.id.next);
        await(() -> page() instanceof StorePaymentFragment);
        // Devices 2 x 189.00 + express 24.00 + 13% of 378.00; the plan 15.00 + 13%.
        assertEquals("451.14 $", text(R.id.total_hardware));
        // 378.00 + 24.00 + 49.14 = 451.14 for the devices; 15.00 + 1.95 = 16.95 for the plan.
        assertEquals("16.95 $", text(R.id.total_subscriptions));
        // The customer name comes from the shipping page's name field, not from the signed-in
        // account.
        assertEquals("Kiara Mensah", store.storeState.customer.name);
        click(R.id.next);
        await(() -> status().equals(store.getString(R.string.store_payment_unpaid)));
        // The billing record is looked up by the account's user id, and it holds the phone typed
        // on the payment page.
        JsonObject billing = BillingStandIn.customer(backend.account("dana@prairiehaul.ca").userId);
        assertEquals("416-555-0143", billing.get("phoneNumber").getAsString());
        screenshot("store-4-payment-unpaid");
    }

    @Test
    public void aPromotionCodeTakesItsPercentageOffTheDevices() throws Exception {
        // The promotion is added after the pages have loaded. It is then typed in lower case
        // below, and it still applies.
        backend.storeBackend().addPromotion("FROST20", 20);
        click(R.id.promo_code);
        // The promotion dialog that the click just opened.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirmed empty, the dialog stays open.
        dialog.findViewById(R.id.confirm_dialog).performClick();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.text)).setText("frost20");
        dialog.findViewById(R.id.confirm_dialog).performClick();
        // 189.00 × 0.80 = 151.20. By the same rule, row 0's 119.20 comes from a 149.00 device.
        await(() -> rows(R.id.items) == 4 && rowText(R.id.items, 3, R.id.price).equals("151.20 $"));
        assertEquals("119.20 $", rowText(R.id.items, 0, R.id.price));
    }

    @Test
    public void aPausedStorePageSavesItsState() throws Exception {
        Fragment devices = page();
        // The system saves the state after the page paused, as on a rotation or going to the background.
        new android.app.Instrumentation().callActivityOnPause(main);
        android.os.Bundle saved = new android.os.Bundle();
        // Called directly on the devices page after the pause. The key asserted is the one that
        // page stores its hardware list under.
        devices.onSaveInstanceState(saved);
        assertTrue(saved.containsKey("###LIST_HARDWARE"));
    }

    /** Two dash cameras and the dash video plan, then the shipping address without its city. */
    private void orderTwoCamerasToTheAddress() throws Exception {
        // Row 3 is the seeded camera: check adds it with a count of 1, and plus_one raises it to
        // 2. The idle between the two clicks lets the adapter rebind the row.
        rowView(R.id.items, 3, R.id.check).performClick();
        idle();
        rowView(R.id.items, 3, R.id.plus_one).performClick();
        idle();
        assertEquals("2", rowText(R.id.items, 3, R.id.count));
        click(R.id.next);
        await(() -> page() instanceof SubscriptionStoreFragment && rows(R.id.items) == 3);
        // Row 2 is the seeded plan.
        rowView(R.id.items, 2, R.id.check).performClick();
        click(R.id.next);
        // The shipping methods arrive after the page is shown, so this waits for all three
        // entries, not just for the page.
        await(() -> page() instanceof ShippingAddressFragment
                && ((Spinner) page().requireView().findViewById(R.id.shipping_method)).getCount() == 3);
        type(R.id.name, "Kiara Mensah");
        type(R.id.address, "40 Commissioners St");
        type(R.id.postal_code, "M5A 1A1");
        Spinner country = page().requireView().findViewById(R.id.spinner_country);
        // Choosing a country refills the state spinner, so idle runs before the states are
        // searched.
        country.setSelection(1);
        idle();
        Spinner province = page().requireView().findViewById(R.id.spinner_state);
        // Ontario is found by its label, not by a fixed index. If it is absent, nothing is
        // selected, and the later tax check fails.
        for (int i = 0; i < province.getCount(); i++) {
            if ("Ontario".equals(province.getItemAtPosition(i))) {
                province.setSelection(i);
            }
        }
        idle();
    }

    /**
     * Returns null until both the store fragment and its current page have views; await reads null
     * as "not yet". As a side effect, it caches the store fragment in the store field.
     */
    private Fragment page() {
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        if (!(screen instanceof StoreViewModel) || screen.getView() == null) {
            return null;
        }
        store = (StoreViewModel) screen;
        Fragment page = store.getChildFragmentManager().findFragmentById(R.id.store_page_container);
        return page != null && page.getView() != null ? page : null;
    }

    private int rows(int list) {
        RecyclerView recycler = page().requireView().findViewById(list);
        // Zero while the list has no adapter yet.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    private View rowView(int list, int position, int id) {
        RecyclerView recycler = page().requireView().findViewById(list);
        // findViewHolderForAdapterPosition gives null for a row not laid out yet, and the
        // resulting NullPointerException is caught by await.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String rowText(int list, int position, int id) {
        return ((TextView) rowView(list, position, id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) page().requireView().findViewById(id)).getText().toString();
    }

    private String status() {
        return ((TextView) store.requireView().findViewById(R.id.text_store_status)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) page().requireView().findViewById(id)).setText(text);
    }

    private void click(int id) throws InterruptedException {
        page().requireView().findViewById(id).performClick();
        // Runs work posted by the click. Results that take longer, such as backend answers, need
        // await afterwards.
        idle();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms looper time plus 25 ms real sleep. The sleep gives the
        // backend and the app's background threads time to answer.
        for (int i = 0; i < 200; i++) {
            idle();
            try {
                if (page() != null && done.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException rowNotLaidOutYet) {
                // The list's rows are laid out on a later frame.
            }
            Thread.sleep(25);
        }
        // The failure message shows the store's status line, or says there was no store if page()
        // never found it.
        throw new AssertionError("The store did not get there; it shows: " + (store == null ? "no store" : status()));
    }

    private void screenshot(String name) throws Exception {
        // Uses the basedir system property when it is set, and the working directory otherwise.
        File dir = new File(System.getProperty("basedir", "."), "target/screens");
        dir.mkdirs();
        StartHost.screenshot(main, new File(dir, name + ".png"));
    }

    /** Signs the account in as the login screen leaves it (as MainWindowTest does) and opens the main window. */
    private MainActivity openMain(StubBackend.Account account) throws Exception {
        // Posts the same JSON body and endpoint that the login screen uses, and keeps the parsed
        // answer.
        String body = "{\"login\":\"" + account.login + "\",\"password\":\"" + account.password
                + "\",\"loginType\":\"" + account.loginType + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        JsonObject answer;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // Both settings are written before the activity is built, so it starts already signed in
        // as a fleet manager.
        GlobalPreferences.getInstance().putJson(SettingKey.JSON_FLEET_MANAGER, answer.getAsJsonObject("fleetManagerJson"));
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "fleet-manager");
        idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the new activity's startup work finish before the test selects the store.
        StartHost.settle(activity);
        return activity;
    }
}
