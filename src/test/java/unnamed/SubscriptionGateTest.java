/*
 * Runs the app's login-type request against the stub backend for drivers with different trial,
 * payment and service-end dates, then reads the subscription status back. Each request waits until
 * the answer is published and, on success, until the driver service is in the settings store.
 * Status reads go through a worker thread. The results checked are -2 for an ended unpaid trial,
 * -1 once paid, the trial end for a running trial, and an error before any status when the service
 * has ended.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eld.jalvomex.standin.BillingStandIn;
import eld.jalvomex.standin.StubBackend;

/**
 * The subscription gate of a driver's login: the login-type answer's ELD service (from the billing
 * stand-in, unpaid unless the test marks the driver paid) is stored by the app and read back by
 * DriverAuthManager.getSubscriptionStatus, whose -2 makes EldLoginSync refuse the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubscriptionGateTest {
    /**
     * A fresh backend is started for each test and stopped in stop().
     */
    private StubBackend backend;
    private StubBackend.Org fleet;

    @Before
    public void start() throws Exception {
        backend = new StubBackend();
        backend.start();
        // The application is created before serverIp is set, so the stub's address is the one the
        // app's clients see.
        RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        // BillingStandIn keeps static state, so it is reset on both sides of each test and paid
        // marks do not carry over.
        BillingStandIn.reset();
        fleet = backend.addOrg("Road Co", "MC1", 77L);
    }

    @After
    public void stop() {
        backend.stop();
        BillingStandIn.reset();
    }

    /**
     * trialEnd is in epoch milliseconds, and 0 is passed where no trial matters.
     */
    private StubBackend.Account driver(String login, long trialEnd) {
        StubBackend.Account account = backend.addAccount(fleet.orgId, StubBackend.DRIVER, login, "pw1", "Ann", "Lee");
        account.trialPeriodEndDate = trialEnd;
        return account;
    }

    /** The app's login-type request; waits until its answer is published and, for a driver, its service stored. */
    private UiState<?> requestLoginType(DriverAuthManager manager, String login) throws Exception {
        manager.requestLoginType(login, "pw1", false);
        // The loop polls for up to 10 seconds. An ERROR returns at once, but a SUCCESS counts only
        // once the driver service has been stored.
        long until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            UiState<?> state = (UiState<?>) manager.loginFlow.getValue();
            if (state != null && state.status == ResourceStatus.ERROR) {
                return state;
            }
            if (state != null && state.status == ResourceStatus.SUCCESS
                    && onWorker(() -> manager.getSettingsStore().getString(SettingKey.SUBSCRIPTION_DRIVER_SERVICE)) != null) {
                return state;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no login-type answer");
    }

    private long subscriptionAfterLoginType(String login) throws Exception {
        // A new manager for each call, so the call after markPaid gets a fresh login-type answer.
        DriverAuthManager manager = new DriverAuthManager();
        assertEquals(ResourceStatus.SUCCESS, requestLoginType(manager, login).status);
        return onWorker(() -> DriverAuthManager.getSubscriptionStatus(manager, manager.getSettingsStore()));
    }

    /** Room refuses the main thread; the app reads the settings store on its IO dispatcher (EldLoginSync). */
    private static <T> T onWorker(Callable<T> read) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // get() blocks until the read is done and rethrows any failure wrapped in an
            // ExecutionException; shutdown in finally stops the thread either way.
            return worker.submit(read).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void endedTrialIsRefusedUntilTheDriverPaid() throws Exception {
        StubBackend.Account ann = driver("ann@road.co", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        // The trial ended a day ago and nothing is paid, so the status is -2.
        assertEquals(-2L, subscriptionAfterLoginType("ann@road.co"));

        BillingStandIn.markPaid(ann.driverId);
        assertEquals(-1L, subscriptionAfterLoginType("ann@road.co"));
    }

    @Test
    public void runningTrialGivesItsEndAndTheStoredServiceIsReadOnce() throws Exception {
        long trialEnd = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3);
        driver("bob@road.co", trialEnd);
        DriverAuthManager manager = new DriverAuthManager();
        requestLoginType(manager, "bob@road.co");
        assertEquals(trialEnd, (long) onWorker(() -> DriverAuthManager.getSubscriptionStatus(manager, manager.getSettingsStore())));
        // The second read gives 0, so the first read used up the stored service.
        assertEquals(0L, (long) onWorker(() -> DriverAuthManager.getSubscriptionStatus(manager, manager.getSettingsStore())));
    }

    @Test
    public void accountWhoseServiceEndedIsRefusedAtLoginType() throws Exception {
        // No trial, and the service ended one second ago.
        driver("cy@road.co", 0L).serviceEndDate = System.currentTimeMillis() - 1000;
        DriverAuthManager manager = new DriverAuthManager();
        UiState<?> state = requestLoginType(manager, "cy@road.co");
        assertEquals(ResourceStatus.ERROR, state.status);
        // The login-type step itself fails, with the message key as its text.
        assertEquals("login_service_end_date", state.message);
    }
}
