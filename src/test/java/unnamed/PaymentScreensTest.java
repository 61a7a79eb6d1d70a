/*
 * Shows the payment info and subscriptions fragments in a bare FragmentActivity with
 * AppSettings.serverIp pointed at either the StubBackend or a JDK HttpServer on loopback. The
 * screen tests poll the main looper until the loading text is replaced, then read the status text,
 * button visibility or list adapter. The last test drives DriverSubscriptionViewModel directly,
 * first against a handler that records the request, then with that server stopped. stop shuts down
 * whichever server a test started and resets BillingStandIn so paid state does not carry into the
 * next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvomex.eld.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverSubscriptionRequest;
import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * The payment info and subscriptions screens, each hosted in an activity and reading the
 * server the app's setting names: the card status from the stub backend (billing stand-in), the
 * store's plans from a catalog server of the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PaymentScreensTest {
    private StubBackend backend;
    private HttpServer catalog;

    @After
    public void stop() {
        // Each test starts at most one of the two servers, so either field can be null.
        if (backend != null) {
            backend.stop();
        }
        if (catalog != null) {
            catalog.stop(0);
        }
        BillingStandIn.reset();
    }

    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView works as soon as show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds, with no assertion: on timeout the checks
        // that follow fail on the stale value.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /** A catalog server: the hardware list (or a 500 when hardware is null) and the subscription plans. */
    private void startCatalog(String hardware, String plans) throws Exception {
        // Port 0 lets the system pick a free loopback port; backlog 0 takes the system default.
        catalog = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        catalog.createContext("/eld/", ex -> {
            String path = ex.getRequestURI().getPath();
            // For example, startCatalog(null, "[]") answers /eld/products with a 500 and
            // /eld/subscriptionReference with "[]"; any other /eld/ path also gets the 500.
            String body = path.startsWith("/eld/products") ? hardware : path.startsWith("/eld/subscriptionReference") ? plans : null;
            byte[] out = (body == null ? "{\"message\":\"down\"}" : body).getBytes(StandardCharsets.UTF_8);
            // The byte length is sent in the headers before the body is written.
            ex.sendResponseHeaders(body == null ? 500 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        catalog.start();
        RuntimeEnvironment.getApplication();
        // The URL is built from the bound address and port and ends in a slash, which Retrofit
        // requires of a base URL.
        AppSettings.serverIp = "http://" + catalog.getAddress().getAddress().getHostAddress() + ":" + catalog.getAddress().getPort() + "/";
    }

    @Test
    public void paymentInfoOffersToAddACardUntilTheDriverPaid() throws Exception {
        backend = new StubBackend();
        backend.start();
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        StubBackend.Account ann = backend.addAccount(backend.addOrg("Road Co", "MC1", 77L).orgId, StubBackend.DRIVER,
                "ann@road.co", "pw1", "Ann", "Lee");
        LoginApi api = AppContainer.createApi(false, true).create(LoginApi.class);
        // The driver JSON from the stub login carries the driverId that markPaid uses later.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(api.eldLogin(
                new LoginRequest("ann@road.co", "pw1", "login-driver", false, true)).execute().body().getDriverJson().toString()).value;

        PaymentInfoFragment screen = show(new PaymentInfoFragment());
        String loading = screen.getString(R.string.loading);
        await(() -> !text(screen, R.id.text_payment_info_status).equals(loading));
        assertEquals(screen.getString(R.string.payment_no_card), text(screen, R.id.text_payment_info_status));
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.button_payment_info_add_card).getVisibility());

        // checkCard queries again after the account is marked paid; the card status then shows and
        // the add-card button is hidden.
        BillingStandIn.markPaid(ann.driverId);
        screen.checkCard();
        await(() -> !text(screen, R.id.text_payment_info_status).equals(loading));
        assertEquals(screen.getString(R.string.payment_card_on_file), text(screen, R.id.text_payment_info_status));
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.button_payment_info_add_card).getVisibility());
    }

    @Test
    public void plansSayWhenTheServerHasNone() throws Exception {
        // No hardware, so /eld/products answers 500; the empty plan list must give the
        // no_subscriptions message.
        startCatalog(null, "[]");
        SubscriptionsFragment plans = show(new SubscriptionsFragment());
        String loading = plans.getString(R.string.loading);
        await(() -> !text(plans, R.id.text_subscriptions_status).equals(loading));
        assertEquals(plans.getString(R.string.no_subscriptions), text(plans, R.id.text_subscriptions_status));
    }

    @Test
    public void subscriptionsListThePlansWithPriceAndInterval() throws Exception {
        // One plan of 25 per month in usd; its row is expected as the name, two spaces, the amount
        // with two decimals, "$" and "/m".
        startCatalog("[]", "[{\"name\":\"ELD monthly\",\"paymentProduct\":{\"id\":3,\"refId\":\"price_1\",\"refAmount\":25,"
                + "\"refInterval\":\"month\",\"refCurrency\":\"usd\",\"eldSubscriptionReferenceId\":9}}]");
        SubscriptionsFragment screen = show(new SubscriptionsFragment());
        ListView list = screen.requireView().findViewById(R.id.list_subscriptions);
        await(() -> list.getAdapter() != null);
        assertEquals("ELD monthly  25.00$/m", list.getAdapter().getItem(0));
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.text_subscriptions_status).getVisibility());
    }

    @Test
    public void subscriptionRequestCountsAsTakenOnlyWhenTheServerTookIt() throws Exception {
        StringBuilder received = new StringBuilder();
        startCatalog("[]", "[]");
        // HttpServer sends a request to the context with the longest matching path prefix, so
        // /eld/subscription requests reach this handler and not the /eld/ one.
        catalog.createContext("/eld/subscription", ex -> {
            // Stores the query string and the JSON body, separated by a space, for the checks
            // below.
            received.append(ex.getRequestURI().getQuery()).append(' ')
                    .append(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 with no response body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        DriverSubscriptionViewModel model = new DriverSubscriptionViewModel();
        model.sendRequest("onHoldDriverSubscriptionRequest", new DriverSubscriptionRequest(1000L, 2000L, "winter", "555", 41L, 7L));
        await(() -> model.getSubscriptionResult().getValue() != null);
        assertTrue(model.getSubscriptionResult().getValue().getSuccess());
        assertTrue(received.toString(), received.toString().startsWith("actionName=onHoldDriverSubscriptionRequest "));
        assertTrue(received.toString(), received.toString().contains("\"driverId\":41"));

        // With the server stopped the request cannot connect, yet a result is still posted, and it
        // must report failure.
        catalog.stop(0);
        catalog = null;
        DriverSubscriptionViewModel offline = new DriverSubscriptionViewModel();
        offline.sendRequest("cancelDriverSubscriptionRequest", new DriverSubscriptionRequest(1000L, 2000L, "", "", 41L, 7L));
        await(() -> offline.getSubscriptionResult().getValue() != null);
        assertFalse(offline.getSubscriptionResult().getValue().getSuccess());
    }
}
