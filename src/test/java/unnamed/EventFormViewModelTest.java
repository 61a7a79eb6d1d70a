package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.jalvomex.eld.R;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inserting an event through InsertEventActivity's view model over an in-memory database: the
 * form's check before saving refuses an event in the same minute as another, one without a
 * status, and one without a location, and tells the screen why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class EventFormViewModelTest {
    private static final long T = 1_700_006_400_000L;
    private EldRoomDatabase db;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        AppSettings.options = new SettingsVal.Options();
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7}").value;
        AppSettings.coDriver = new SettingsVal.Driver();
    }

    @After
    public void tearDown() {
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    private static int refusal(EventFormViewModel viewModel, DutyStatus status, long timestamp) {
        EventModel entry = viewModel.currentModel.getState();
        entry.setDutyStatus(status);
        entry.setTimestamp(timestamp);
        // The whole-form check that Save runs on the first load.
        viewModel.runValidation();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ValidationWarning) viewModel.getAlertLiveData().getValue()).messageRes;
    }

    @Test
    public void theFormRefusesAnEventItCannotSave() {
        EventFormViewModel viewModel = new EventFormViewModel(RuntimeEnvironment.getApplication());
        EventFormModel model = viewModel.currentModel = new EventFormModel(AppSettings.driver);
        EldEvent off = new EldEvent(1, T, 1);
        off.setDriverId(7L);
        off.setRecordStatus(1);
        model.getEventList().add(off);
        model.getEvents().add(off);

        assertEquals(R.string.msg_error_edit_event_time_same_time, refusal(viewModel, DutyStatus.ON_DUTY, T + 20_000L));
        assertEquals(R.string.choose_event, refusal(viewModel, null, T + 60_000L));
        assertEquals(R.string.location_cannot_be_empty, refusal(viewModel, DutyStatus.ON_DUTY, T + 60_000L));
    }
}
