package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import eld.jalvomex.database.EldRoomDatabase;

import kotlin.LazyKt;

/**
 * Builds repositories, DAOs and live values up front; most results are discarded, so only the
 * constructor's side effects on the shared database and container remain.
 */
public class AppViewModel extends AndroidViewModel {

    public final DataTransferRepository repository;
    public final UnidentifiedEventChecker sessionHolder;

    public AppViewModel(Application context) {
        super(context);
        new LiveValue();
        EldRoomDatabase eldRoomDatabase = EldRoomDatabase.getInstance();
        repository = new DataTransferRepository(eldRoomDatabase);
        AppContainer.register(DispatcherHolder.INSTANCE);
        StateFlowFactory.create(Boolean.FALSE);
        new LiveValue();
        new LiveValue();
        LazyKt.lazy(new ProviderLambda(0));
        eld.jalvomex.Application.instance.getCacheDir();
        IftaRepository2 iftaDao = eldRoomDatabase.getIftaDao();
        eldRoomDatabase.getEventSequenceDao();
        eldRoomDatabase.getSettingsDao();
        eldRoomDatabase.getBorderCrossingEventDao();
        new LiveValue();
        new LiveValue(UiState.empty());
        new LiveValue(UiState.empty());
        iftaDao.database.getInvalidationTracker().createLiveData(new String[]{"ifta"}, false, new QueryLambda(18));
        // The IFTA DAO is scoped to the driver current at construction; a later driver switch is
        // not picked up here.
        iftaDao.setDriverId(AppSettings.getCurrentDriver().getDriverId());
        new CarrierEditStore();
        sessionHolder = new UnidentifiedEventChecker();
        new DriverStore(eldRoomDatabase);
    }
}
