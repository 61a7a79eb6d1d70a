package unnamed;

import androidx.lifecycle.MediatorLiveData;

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;

/**
 * Kind 6 and the default kind of WrapperDispatcher.invoke, moved out of the merged class with their
 * lines unchanged: no caller in the program constructs these kinds (the app callers pass 3, 4, 5
 * and 7), and they use what no class here holds (LocalBroadcasts' delegate,
 * TrackedLiveData, CarrierEditsForwarder, LiveDataObserver2). Kept as a repeat, out of the build.
 * onRefresh too: no caller builds a WrapperDispatcher on UnidentifiedRecordsActivity (the screen sets
 * its own refresh listener), and it reads the screen's private binding and viewType.
 */
final class WrapperDispatcherUnreached {
   public final int kind;
   public final Object target;

   WrapperDispatcherUnreached(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public Object invoke(Object input) {
      switch (this.kind) {
         case 6:
            LocalBroadcasts broadcasts = (LocalBroadcasts)this.target;
            String key = (String)input;
            return ((TaggedHolder)broadcasts.delegate).observeState(key);
         default:
            CarrierEditsRepository repository = (CarrierEditsRepository)this.target;
            Long eventId = (Long)input;
            CarrierEditsDao dao = repository.carrierEditsDao;
            // Both table names are registered, so a change to either eld_event or carrier_edits
            // re-runs the loader for this event id.
            TrackedLiveData source = dao.database.getInvalidationTracker().createLiveData(new String[]{"eld_event", "carrier_edits"}, true, new CarrierEditsLoader(dao, eventId, 1));
            MediatorLiveData result = new MediatorLiveData();
            CarrierEditsForwarder forwarder = new CarrierEditsForwarder(result, 0);
            // The caller gets the mediator, not the tracked source. Values reach it only through
            // the forwarder.
            result.addSource(source, new LiveDataObserver2(1, forwarder));
            return result;
      }
   }

   public void onRefresh() {
      UnidentifiedRecordsActivity activity = (UnidentifiedRecordsActivity)this.target;
      int defaultFlag = UnidentifiedRecordsActivity.DEFAULT_FLAG;
      // The spinner stops at once. Data reloads only when viewType is 0.
      activity.getBinding().swipeRefreshLayout.setRefreshing(false);
      activity.isCallLoadUnidentifiedList = false;
      if (activity.viewType == 0) {
         activity.loadUnidentifiedEvents(false);
      }

   }
}
