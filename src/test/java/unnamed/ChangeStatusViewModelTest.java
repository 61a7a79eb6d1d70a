package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.jalvomex.eld.R;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Changing duty status on ChangeStatusFragment's view model: a status row opens the additional-info
 * form for that status, and the form's result is stored as a new duty-status event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ChangeStatusViewModelTest {
    private EldRoomDatabase db;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        AppSettings.options = new SettingsVal.Options();
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3}").value;
    }

    @After
    public void tearDown() {
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    @Test
    public void aStatusRowOpensTheFormForThatStatusOnce() {
        ChangeStatusViewModel viewModel = new ChangeStatusViewModel();
        EldEvent last = new EldEvent(1, 1000L, 1);
        last.setTrailerJson("[\"T1\"]");
        viewModel.lastEvent = last;

        viewModel.onViewClicked(R.id.relativeLayout_ie_logs_choice_event_sb);
        LaunchRequest request = viewModel.resetState.getValue().data;
        assertEquals(2, request.target);
        assertSame(last, request.extras);
        assertEquals("[\"T1\"]", request.options.trailersJson);
        assertEquals("[]", request.options.shippingJson);

        // While the form is open another row does nothing.
        viewModel.onViewClicked(R.id.relativeLayout_ie_logs_choice_event_on);
        assertSame(request, viewModel.resetState.getValue().data);
        assertFalse(viewModel.active);
    }

    @Test
    public void aStatusChangeWithNoTruckConnectedIsStored() throws Exception {
        // As the change-status prompt saves it: with no truck connected the form gives no
        // odometer or engine hours, only the listed truck picked for the event.
        ChangeStatusInfo info = new ChangeStatusInfo(1, 1, 0);
        info.timestamp = 5_000L;
        info.truck = new Truck();
        info.truck.setTruckId(3L);

        new ChangeStatusViewModel.SaveResultTask(info, null, null, 1).invokeSuspend(Unit.INSTANCE);

        List<EldEvent> pending = db.eventDao().getUnuploadedEvents(null);
        for (int i = 0; i < 100 && pending.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            pending = db.eventDao().getUnuploadedEvents(null);
        }
        assertEquals(1, pending.size());
        assertEquals(Integer.valueOf(1), pending.get(0).getEventCode());
        assertEquals(Long.valueOf(7L), pending.get(0).getDriverId());
        assertEquals(null, pending.get(0).getTotalVehicleMiles());
    }

    @Test
    public void theFormResultIsStoredAsTheNewStatusEvent() throws Exception {
        ChangeStatusViewModel viewModel = new ChangeStatusViewModel();
        viewModel.active = false;
        ChangeStatusInfo info = new ChangeStatusInfo(1, 4, 0);
        info.timestamp = 5_000L;
        info.odometer = "1200";
        info.engineHours = "30";
        info.comment = "yard";
        // An event without a truck is not stored.
        info.truck = new Truck();
        info.truck.setTruckId(3L);

        new ChangeStatusViewModel.SaveResultTask(info, viewModel, null, 1).invokeSuspend(Unit.INSTANCE);

        // The save runs off the main thread; the new event waits for upload.
        List<EldEvent> pending = db.eventDao().getUnuploadedEvents(null);
        for (int i = 0; i < 100 && pending.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            pending = db.eventDao().getUnuploadedEvents(null);
        }
        assertEquals(1, pending.size());
        EldEvent stored = pending.get(0);
        assertEquals(Integer.valueOf(1), stored.getEventType());
        assertEquals(Integer.valueOf(4), stored.getEventCode());
        assertEquals(Long.valueOf(5_000L), stored.getTimestamp());
        // Missing coordinates are recorded as "M".
        assertEquals("M", stored.getLatitude());
        assertEquals("1200", stored.getTotalVehicleMiles());
        assertEquals("yard", stored.getComment());
        assertEquals(Long.valueOf(3L), stored.getTruckId());
        // It is the driver's, entered by the driver.
        assertEquals(Long.valueOf(7L), stored.getDriverId());
        assertEquals(Long.valueOf(3L), stored.getOrgId());
        assertEquals(Integer.valueOf(2), stored.getRecordOrigin());
        assertTrue(viewModel.active);
    }
}
