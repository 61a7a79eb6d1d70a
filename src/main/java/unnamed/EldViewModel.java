package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase;

public class EldViewModel extends AndroidViewModel {
   public final CarrierEditStore sessionStore;
   public final DataTransferRepository repository;

   public EldViewModel(Application application) {
      super(application);
      // The created LiveValue is not kept.
      new LiveValue();
      EldRoomDatabase database = EldRoomDatabase.getInstance();
      this.sessionStore = new CarrierEditStore();
      // The created API client is not kept.
      TruckApi truckApi = (TruckApi)AppContainer.createApi(false, true).create(TruckApi.class);
      MiscHelpers.withEmptyContext(new LiveValue()).postValue(UiState.inactive());
      EldRoomDatabase.getInstance().initialize();
      this.repository = new DataTransferRepository(database);
   }
}
