/*
 * Drives the data-transfer screen's list of carrier edit requests end to end. The stub queue
 * backend gets edit requests for the signed-in driver, and QueueActions.resyncLocal stores them in
 * the in-memory database on a separate thread. The active network is marked as having internet,
 * and the screen is opened in HostActivity through the app's own navigation. After waiting for the
 * view model or adapter, the test reads the request ids that were loaded and takes a screenshot.
 * The first test checks that a request flagged true on the backend is left out; the second checks
 * that two unflagged requests are both listed, in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.CarrierEdits;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The data-transfer screen's list of the carrier's edit requests: the queue's sync brings the
 * server's requests, and the ones the server already rejected for want of an answer stay off it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferEventsScreenTest {
    /**
     * SignedInApp starts the stub backend, points the app at it, uses an in-memory database, signs
     * Ann in and binds the app's service.
     */
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void autoRejectedRequestsStayOffTheScreen() throws Exception {
        // The carrier asks Ann to take a new cycle and a new home terminal time; the cycle request
        // went unanswered and the server rejected it.
        app.backend.queueBackend().addEditRequest(app.ann.driverId, 9301L, "cycle", 2L, true);
        // Same form as above, but with the last flag false. Only this request is expected on
        // screen.
        app.backend.queueBackend().addEditRequest(app.ann.driverId, 9302L, "timezone", 5L, false);
        // The queue's step after sending: the sync stores the carrier's requests.
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        // The sync runs on its own thread and is joined, so the requests are stored before the
        // screen opens. The checked exception is rethrown unchecked because a Runnable cannot
        // throw it.
        Thread sync = new Thread(() -> {
            try {
                QueueActions.resyncLocal(api, app.db.eventDao(), app.db.getPreferenceDao(), app.db.getDaySummaryDao(),
                        app.db.getStateDao(), app.db.getQueueDao(), app.db.truckDao());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        sync.start();
        sync.join();

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is made to report internet, so the screen sees the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        // The main window's carrier-edits entry opens the screen for the driver.
        Bundle data = new Bundle();
        data.putString("bundle-key-driver-pov", "driver");
        // The driver's point of view and view type 1, as the main window's carrier-edits entry
        // passes them.
        data.putInt("bundle-key-type-view", 1);
        // navigate builds the intent through navigateTo from another screen, so the test uses the
        // app's own routing.
        android.content.Intent intent = navigate("activity-transfer-events", data, null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        // The host adds the fragment under the tag carried in the intent's "_UPDATE_FRAGMENT"
        // extra.
        TransferEventsFragment screen = (TransferEventsFragment) host.getSupportFragmentManager()
                .findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
        // Up to 800 rounds of 25 ms, about 20 seconds, for the view model to fill carrierOptions.
        await(800, () -> screen.getViewModel().state.carrierOptions != null);
        UiState load = (UiState) screen.getViewModel().carrierEditsLoadState.getValue();
        // The load's message is the failure text, so an error state explains itself.
        assertEquals(String.valueOf(load.message), ResourceStatus.SUCCESS, load.status);
        List<Long> shown = new ArrayList<>();
        for (Object request : (List<?>) screen.getViewModel().state.carrierOptions) {
            shown.add(((CarrierEdits) request).getRequestId());
        }
        // The screenshot helper lives in TruckConnectAndSyncJobsTest. The class's native graphics
        // mode lets the views render.
        TruckConnectAndSyncJobsTest.screenshot(host, "transfer-events-requests.png");
        // Request 9301 was stored by the sync but stays off the list.
        assertEquals(List.of(9302L), shown);
    }

    /**
     * The carrier asks Ann for a new home terminal time and a new odometer offset: both requests
     * stand in the screen's list of requests, ready to be ticked.
     */
    @Test
    public void theCarriersRequestsStandInTheScreensList() throws Exception {
        app.backend.queueBackend().addEditRequest(app.ann.driverId, 9411L, "timezone", 7L, false);
        // Both requests carry false in the last argument, so neither should be filtered.
        app.backend.queueBackend().addEditRequest(app.ann.driverId, 9412L, "odometerOffset", 120L, false);
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        Thread sync = new Thread(() -> {
            try {
                QueueActions.resyncLocal(api, app.db.eventDao(), app.db.getPreferenceDao(), app.db.getDaySummaryDao(),
                        app.db.getStateDao(), app.db.getQueueDao(), app.db.truckDao());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        sync.start();
        sync.join();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Bundle data = new Bundle();
        data.putString("bundle-key-driver-pov", "driver");
        data.putInt("bundle-key-type-view", 1);
        android.content.Intent intent = navigate("activity-transfer-events", data, null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        TransferEventsFragment screen = (TransferEventsFragment) host.getSupportFragmentManager()
                .findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
        // This waits on the adapter, not just the view model, so the check covers what the list
        // actually holds.
        await(800, () -> screen.getCarrierOptionsAdapter().getItemCount() == 2);
        TruckConnectAndSyncJobsTest.screenshot(host, "transfer-events-two-requests.png");
        List<Long> listed = new ArrayList<>();
        for (Object request : screen.getCarrierOptionsAdapter().items) {
            listed.add(((CarrierEdits) request).getRequestId());
        }
        // The ids are listed in the order the requests were added.
        assertEquals(List.of(9411L, 9412L), listed);
    }
}
