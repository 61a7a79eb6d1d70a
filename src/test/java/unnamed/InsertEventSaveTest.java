/*
 * Drives EventFormViewModel's save of a new duty event against an in-memory Room database
 * installed as the shared instance. The test seeds the form model with an earlier off-duty event
 * and fills the form's entry state. It then starts runValidation and polls the database, idling
 * the main looper each round, until the event appears. Finally it checks what was stored and
 * queued, and that the loading state reached SUCCESS.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Saving InsertEventActivity's form: the new event is stored and queued for upload. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class InsertEventSaveTest {
    /**
     * The base time in millis: the off-duty event sits at T and the new event two minutes later.
     */
    private static final long T = 1_700_006_400_000L;
    private EldRoomDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the test thread query the database for the result.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        // The test runs under a plain Application, so the app context is set by hand.
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        AppSettings.options = new SettingsVal.Options();
        // Driver 7 matches the driverId of the seeded event and of the lookup below.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3}").value;
        AppSettings.coDriver = new SettingsVal.Driver();
    }

    @After
    public void tearDown() {
        // INSTANCE is cleared before close, so nothing picks up a closed database.
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    @Test
    public void savingTheFormStoresTheNewEvent() throws Exception {
        EventFormViewModel viewModel = new EventFormViewModel(RuntimeEnvironment.getApplication());
        // The model is assigned straight into the view model, so the save works from this driver's
        // model.
        EventFormModel model = viewModel.currentModel = new EventFormModel(AppSettings.driver);
        EldEvent off = new EldEvent(1, T, 1);
        off.setDriverId(7L);
        off.setRecordStatus(1);
        // The off-duty event goes into both lists the model keeps.
        model.getEventList().add(off);
        model.getEvents().add(off);
        // On duty two minutes later, on truck 5 with a trailer and a shipping document, in Dallas.
        EventModel entry = model.getState();
        entry.setDutyStatus(DutyStatus.ON_DUTY);
        entry.setTimestamp(T + 120_000L);
        Truck truck = new Truck();
        truck.setTruckId(5L);
        truck.setTruckNumber("T5");
        // One blank trailer and one blank shipping document, each in a mutable list.
        entry.setShippingData(new TruckTrailerShippingData(truck, new ArrayList<>(List.of(new SettingsVal.Trailer())),
                new ArrayList<>(List.of(new SettingsVal.Shipping()))));
        LocationDescriptionResponse location = new LocationDescriptionResponse();
        location.setCity("Dallas");
        location.setStateProv("TX");
        location.setCountry("US");
        entry.setLocationDescription(location);

        // Save on the first load runs the whole-form check, then the save task.
        viewModel.runValidation();

        // The save runs on background threads; the loading state goes to success once it is sent.
        EldEvent stored = null;
        // Up to 1000 rounds of 10 ms, about ten seconds; each round runs posted main-thread work,
        // then looks for the driver's last duty event.
        for (int i = 0; i < 1000 && stored == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            stored = db.eventDao().findLastDriverDutyEvent(7L);
        }
        assertNotNull(stored);
        // Event code 4 is the on-duty status set above.
        assertEquals(Integer.valueOf(4), stored.getEventCode());
        assertEquals(Long.valueOf(5L), stored.getTruckId());
        // The save put exactly one row on the upload queue.
        assertEquals(1, db.eventDao().getQueueWithLocalSequences().size());
        // The loading state is read as soon as the event is found.
        assertEquals(ResourceStatus.SUCCESS, ((UiState) viewModel.isLoadingFlow.getValue()).status);
    }
}
