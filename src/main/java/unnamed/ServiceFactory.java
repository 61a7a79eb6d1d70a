/*
 * Function0 factory that builds one of several repositories or state objects for a driver log view
 * model, picked by an index fixed at construction. Each invoke call constructs a new object, so
 * any caching is left to the caller.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import eld.jalvomex.database.EldRoomDatabase;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactory implements Function0 {
   public final DriverLogViewModel2 viewModel;
   public final int index;

   public ServiceFactory(DriverLogViewModel2 viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   /**
    * index selects what to build: 0 to 8 each map to one type, and any other value builds a
    * CarrierEditsRepository. Cases 2 and 3 use the view model's scope, 5 and 7 take no
    * arguments, and the rest use its database.
    */
   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            EldRoomDatabase database0 = viewModel.getDatabase();
            return new ViewState2(database0);
         case 1:
            EldRoomDatabase database1 = viewModel.getDatabase();
            return new DataTransferRepository(database1);
         case 2:
            // Objects built on viewModelScope have their coroutines cancelled when the view model
            // is cleared.
            CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel);
            return new LoadingFlow(scope2);
         case 3:
            CoroutineScope scope3 = ViewModelKt.getViewModelScope(viewModel);
            return new EventBus(scope3);
         case 4:
            EldRoomDatabase database4 = viewModel.getDatabase();
            return new InspectionLoader(database4);
         case 5:
            // getDatabase still runs here, so whatever it does happens before the view model is
            // created.
            viewModel.getDatabase();
            return new LoadingViewModel();
         case 6:
            EldRoomDatabase database6 = viewModel.getDatabase();
            return new IftaRepository(database6);
         case 7:
            viewModel.getDatabase();
            return new ListViewModel();
         case 8:
            EldRoomDatabase database8 = viewModel.getDatabase();
            return new SettingsRepository(database8);
         default:
            // Example: index 9 or -1 lands here.
            EldRoomDatabase database = viewModel.getDatabase();
            return new CarrierEditsRepository(database);
      }
   }
}
