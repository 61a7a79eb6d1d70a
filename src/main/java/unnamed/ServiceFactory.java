package unnamed;

import eld.jalvomex.database.EldRoomDatabase;

public final class ServiceFactory implements ValueFactory {
   public final DriverLogViewModel2 viewModel;
   public final int index;

   public ServiceFactory(DriverLogViewModel2 viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   /**
    * index selects what to build: 0 to 8 each map to one type, and any other value builds a
    * LocationDescriptionRepository. Cases 2 and 3 use the view model's scope, 5 and 7 take no
    * arguments, and the rest use its database.
    */
   @Override
   public final Object create() {
      switch (index) {
         case 0:
            EldRoomDatabase database0 = viewModel.getDatabase();
            return new ViewState2(database0);
         case 1:
            EldRoomDatabase database1 = viewModel.getDatabase();
            return new DataTransferRepository(database1);
         case 2:
            ModelScope scope2 = ModelScopes.scopeOf(viewModel);
            return new LoadingFlow(scope2);
         case 3:
            ModelScope scope3 = ModelScopes.scopeOf(viewModel);
            return new AppEventBus(scope3);
         case 4:
            EldRoomDatabase database4 = viewModel.getDatabase();
            return new DriverRepository(database4);
         case 5:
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
            EldRoomDatabase database = viewModel.getDatabase();
            return new LocationDescriptionRepository(database);
      }
   }
}
