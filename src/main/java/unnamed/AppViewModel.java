/*
 * Builds a view model around a DataTransferRepository and an UnidentifiedEventChecker, both wired
 * to the Room database singleton. The constructor also touches several DAOs and starts observing
 * IFTA data for the active driver.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;

import eld.jalvomex.database.EldRoomDatabase;

import kotlin.LazyKt;

public class AppViewModel extends AndroidViewModel {

    public final DataTransferRepository repository;
    public final UnidentifiedEventChecker sessionHolder;

    public AppViewModel(Application context) {
        super(context);
        new MutableLiveData();
        // The database singleton must already be available when the view model is constructed,
        // because the repository and the DAOs are all taken from it here.
        EldRoomDatabase eldRoomDatabase = EldRoomDatabase.getInstance();
        repository = new DataTransferRepository(eldRoomDatabase);
        AppContainer.wrapWithScope(Dispatchers.getIO());
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        new MutableLiveData();
        new MutableLiveData();
        LazyKt.lazy(new DefaultProvider(21));
        eld.jalvomex.Application.instance.getCacheDir();
        IftaRepository2 iftaDao = eldRoomDatabase.getIftaDao();
        eldRoomDatabase.getEventSequenceDao();
        eldRoomDatabase.getSettingsDao();
        eldRoomDatabase.getBorderCrossingEventDao();
        new MutableLiveData();
        new MutableLiveData(UiState.empty());
        new MutableLiveData(UiState.empty());
        // The driver id is read once here, so the observation stays tied to whichever driver was
        // active when the view model was built.
        iftaDao.observeForDriver(AppSettings.getActiveDriver().getDriverId());
        new CarrierEditStore();
        sessionHolder = new UnidentifiedEventChecker();
        new DriverStore(eldRoomDatabase);
    }
}
