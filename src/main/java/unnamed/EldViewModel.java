/*
 * Android view model that, on construction, takes the Room database instance, builds a
 * CarrierEditStore for the session and a DataTransferRepository over that database. It also posts
 * an inactive state to a wrapped live data and initializes the database before the repository is
 * created.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;

public class EldViewModel extends AndroidViewModel {
   public final CarrierEditStore sessionStore;
   public final DataTransferRepository repository;

   public EldViewModel(Application application) {
      super(application);
      // The created live data is not kept.
      new MutableLiveData();
      EldRoomDatabase database = EldRoomDatabase.getInstance();
      this.sessionStore = new CarrierEditStore();
      TruckApi truckApi = (TruckApi)AppContainer.createApi(false, true).create(TruckApi.class);
      // postValue delivers the inactive state to observers later on the main thread rather than
      // during construction.
      ListUtil.withEmptyContext(new MutableLiveData()).postValue(UiState.inactive());
      // Initialization is requested before the repository is built, so the repository is created
      // after it.
      EldRoomDatabase.getInstance().initialize();
      this.repository = new DataTransferRepository(database);
   }
}
