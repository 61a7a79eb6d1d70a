package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.database.entity.EldEvent;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * One object implements many single-method interfaces. `kind` picks the branch in methods that
 * have several, and `target` is the object that branch casts and acts on. A kind paired with a
 * target of the wrong type throws ClassCastException only when the method is called.
 */
public final class WrapperDispatcher implements androidx.fragment.app.FragmentResultListener, CollectionSupplier, FutureTransformer2, DateTextFormatter, ValueFunction, ValueConsumer, ResultCallback15, FutureResolver, RequestFailureCallback, TaskResultConverter, Supplier2, TransactionBlock, RefreshListener, ItemPredicate, OnTaskCompleteListener {
   public final int kind;
   public final Object target;

   public WrapperDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public String formatDate(Date date) {
      return MessageDialog.formatDateHeader((MessageDialog)this.target, date);
   }

   @Override
   public Object transform(Object input) {
      // Kind 3 observes by name and kind 6 by key. Any other kind treats target as a
      // CarrierEditsRepository and input as a Long event id.
      switch (this.kind) {
         case 3:
            LogoutViewModel viewModel = (LogoutViewModel)this.target;
            String name = (String)input;
            Intrinsics.checkNotNullParameter(name, "input");
            return viewModel.database.getDaySummaryDao().observeState(name);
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
            EventIdLiveData result = new EventIdLiveData();
            CarrierEditsForwarder forwarder = new CarrierEditsForwarder(result, 0);
            // The caller gets the mediator, not the tracked source. Values reach it only through
            // the forwarder.
            result.addSource(source, new LiveDataObserver2(1, forwarder));
            return result;
      }
   }

   public void addToSharedList() {
      Function2 observer = (Function2)this.target;

      // The read-modify-write of the shared list happens under the lock, so concurrent additions
      // cannot drop each other's observer.
      synchronized(SnapshotObservers.lock) {
         SnapshotObservers.applyObservers = ListUtils.plus((List)SnapshotObservers.applyObservers, observer);
      }
   }

   @Override
   public void deliver(Object value) {
      ((LambdaAdapter)this.target).invoke(value);
   }

   @Override
   public Object get() {
      return (String)((ValueProducer)(Lambda)this.target).produce();
   }

   @Override
   public Object execute() {
      // Kind 24 reads dropped-event counts into a snapshot, kind 25 purges old events, and any
      // other kind clears dropped counts and stamps the upload time.
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 24:
            EventStore2 store = (EventStore2)(MetricsStore)target;
            store.getClass();
            int unset = MetricsSnapshot.UNSET;
            ClientMetricsBuilder builder = new ClientMetricsBuilder();
            builder.value = null;
            builder.cache = new ArrayList();
            builder.target = null;
            builder.payload = "";
            HashMap drops = new HashMap();
            SQLiteDatabase db = store.getDb();
            // The read runs inside a transaction so the snapshot sees one consistent set of rows.
            db.beginTransaction();

            MetricsSnapshot metrics;
            try {
               Cursor cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
               metrics = (MetricsSnapshot)EventStore2.withCursor(cursor, new Cancellable2(store, drops, builder, 12));
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }

            return metrics;
         case 25:
            EventStore2 eventStore = (EventStore2)(EventStorage)target;
            // For example, a clock at 1,000,000 ms with a clean-up age of 600,000 gives a cutoff
            // of 400,000. Rows with timestamp_ms below that are counted, then deleted.
            long cutoff = eventStore.wallClock.getTime() - eventStore.config.cleanUpAgeMs;
            SQLiteDatabase database = eventStore.getDb();
            database.beginTransaction();

            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // Counting per transport before the delete, in the same transaction and with the
               // same args, records exactly the rows that are removed as MESSAGE_TOO_OLD drops.
               Cursor countCursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while(countCursor.moveToNext()) {
                     int count = countCursor.getInt(0);
                     String transportName = countCursor.getString(1);
                     eventStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  // The cursor is closed before the delete, even if recording a drop throws.
                  countCursor.close();
               }

               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            // Returns the number of event rows deleted.
            return deleted;
         default:
            EventStore2 metricsStore = (EventStore2)(MetricsStore)((SettingsRequestArgs)target).metricsStore;
            SQLiteDatabase metricsDb = metricsStore.getDb();
            metricsDb.beginTransaction();

            try {
               // Clearing the counts and setting the upload time commit together, so neither
               // happens without the other.
               metricsDb.compileStatement("DELETE FROM log_event_dropped").execute();
               metricsDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.wallClock.getTime()).execute();
               metricsDb.setTransactionSuccessful();
            } finally {
               metricsDb.endTransaction();
            }

            return null;
      }
   }

   @Override
   public Object convert(Task task) {
      switch (this.kind) {
         case 14:
            ((ReportSender)this.target).getClass();
            boolean sent;
            // Kind 14 yields true whenever this branch runs, even if the report file could not be
            // deleted. The other branch yields false.
            if (task.j()) {
               ReportWithSession report = (ReportWithSession)task.g();
               String sessionId = report.sessionId;
               Log.isLoggable("FirebaseCrashlytics", 3);
               File reportFile = report.reportFile;
               boolean fileDeleted = reportFile.delete();
               sent = true;
               if (fileDeleted) {
                  reportFile.getPath();
                  Log.isLoggable("FirebaseCrashlytics", 3);
               } else {
                  reportFile.getPath();
               }
            } else {
               task.f();
               sent = false;
            }

            return sent;
         default:
            ((CountDownLatch)this.target).countDown();
            return null;
      }
   }

   @Override
   public void onComplete(Task task) {
      switch (this.kind) {
         // Kind 28 completes the wakeful intent. Any other kind completes the pending task with a
         // null result.
         case 28:
            Intent intent = (Intent)this.target;
            WakeLockHelper.completeWakefulIntent(intent);
            return;
         default:
            ((PendingTask)this.target).completion.setResult(null);
      }
   }

   @Override
   public void onRequestFailed(BluetoothDevice device, int status) {
      ((BleFailureHandler)this.target).onFailure(device, status);
   }

   @Override
   public void onResult(CallbackResult result) {
      ResultDispatcher dispatcher = (ResultDispatcher)this.target;
      Object lock = dispatcher.lock;
      // Only the increment is locked. The dispatcher handles the result outside the lock.
      synchronized(lock) {
         dispatcher.pendingCount += 1;
      }

      dispatcher.onResult(result);
   }

   @Override
   public void onFragmentResult(String requestKey, Bundle result) {
      switch (this.kind) {
         case 0:
            InsertEventActivity insertActivity = (InsertEventActivity)this.target;
            int defaultIndex = InsertEventActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(requestKey, "key");
            EventFormViewModel formViewModel = insertActivity.getViewModel();
            formViewModel.getClass();
            // Bundle.getString with a non-null default never returns null, so a missing item
            // becomes an empty comment.
            String item = result.getString("key-list-item", "");
            Intrinsics.checkNotNull(item);
            formViewModel.setComment(item);
            break;
         case 4:
            LogsTabFragment fragment = (LogsTabFragment)this.target;
            LogEditorViewModel controller = fragment.getController();
            LogsDataModel state = controller.state;
            // Only results for the trailer and shipping editor are handled. Other request keys
            // leave the state untouched.
            if (!Intrinsics.areEqual(requestKey, "DialogTrailerShippingEditor")) {
               return;
            }

            if (result.containsKey("key-result-original")) {
               Parcelable original;
               // On API 33 and later the typed lookup is used. Older versions cast by hand, giving
               // null for anything that is not an EldEvent.
               if (Build.VERSION.SDK_INT >= 33) {
                  original = (Parcelable)ParcelableExtras.getOriginalResult(result);
               } else {
                  Parcelable parcelable = result.getParcelable("key-result-original");
                  original = parcelable instanceof EldEvent ? (EldEvent)parcelable : null;
               }

               // The original is stored before the edited result is read, because
               // buildOriginalInfo compares the edit against it.
               state.eldEventEdit = (EldEvent)original;
            }

            if (result.containsKey("key-result")) {
               Parcelable edited;
               if (Build.VERSION.SDK_INT >= 33) {
                  edited = (Parcelable)ParcelableExtras.getResult(result);
               } else {
                  Parcelable parcelable = result.getParcelable("key-result");
                  edited = parcelable instanceof EldEvent ? (EldEvent)parcelable : null;
               }

               EldEvent event = (EldEvent)edited;
               JsonSource originalInfo = EventCodeText.buildOriginalInfo(state.eldEventEdit);
               AbstractList list = new ArrayList();
               new ArrayList();
               ArrayList changes = EventCodeText.buildShippingChanges(event, originalInfo, controller.userSession.user, list);
               AbstractList events = changes;
               Intrinsics.checkNotNull(event);
               changes.add(event);
               // For a new event the computed changes are replaced by a list holding only the
               // event. The extra list is also swapped when the option is enabled.
               if (state.isNewEvent) {
                  if (AppSettings.options.isEnabled()) {
                     list = new LinkedList();
                  }

                  LinkedList single = new LinkedList();
                  events = single;
                  single.add(event);
               }

               EldEventsHost host = controller.refreshTask;
               // Without a refresh host nothing is inserted, but the dialog check below still
               // runs.
               if (host != null) {
                  List inserted = ListHelpers.listOf(event);
                  host.getEldViewModel().getClass();
                  DataTransferRepository.insertEvents(null, inserted, null, events, list);
               }

               // With fuel receipts enabled, an event code 4 with an empty comment opens the image
               // picker and remembers the event timestamp.
               if (state.driverPov.isFuelReceiptEnabled() && Integer.valueOf(4).equals(event.getEventCode()) && LogUtils.isNullOrEmpty(event.getComment())) {
                  state.timestampFuel = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                  Bundle dialogArgs = new Bundle();
                  dialogArgs.putBoolean("DIALOG_BUNDLE_1", true);
                  controller.showDialog("IMAGE_PICKER", dialogArgs);
               }
            }

            // Cleared on every path past the request-key check, so the next result cannot see a
            // stale original.
            state.eldEventEdit = null;
            break;
         default:
            MainActivity mainActivity = (MainActivity)this.target;
            int noCode = MainActivity.NO_CODE;
            if (result.containsKey("key-selected-indicator")) {
               int index = result.getInt("key-selected-indicator", -1);
               // A missing key gives -1 and is skipped. An index past IndicatorType.values() would
               // throw.
               if (index >= 0) {
                  mainActivity.handleIndicatorClick(IndicatorType.values()[index]);
               }
            }
      }

   }

   @Override
   public Object completeWith(FutureCompleter completer) {
      // Every branch stores the completer on its target and returns a label describing the future.
      switch (this.kind) {
         case 12:
            CallbackOwner owner = (CallbackOwner)this.target;
            owner.completer = completer;
            return "RequestCompleteListener[" + owner + "]";
         case 17:
            SettableResult settable = (SettableResult)this.target;
            settable.completer = completer;
            return "SettableFuture hashCode: " + settable.hashCode();
         case 18:
            ((SurfaceOutputHolder)this.target).closeCompleter = completer;
            return "SurfaceOutputImpl close future complete";
         default:
            ((TextureViewHolder)this.target).nextFrameCompleter.set(completer);
            return "textureViewImpl_waitForNextFrame";
      }
   }

   @Override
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

   @Override
   public FutureValue applyAsync(Object input) {
      switch (this.kind) {
         case 2:
            return (FutureValue)((LambdaAdapter)this.target).invoke(input);
         default:
            ArrayList surfaces = (ArrayList)this.target;
            List opened = (List)input;
            Objects.toString(opened);
            LogGate.isDebugEnabled("SyncCaptureSessionBase");
            // An empty list fails the future. A null at index i fails with the surface at the same
            // index in `surfaces`, so both lists must line up.
            if (opened.isEmpty()) {
               return new ImmediateResult(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
            } else if (opened.contains(null)) {
               CaptureSurface surface = (CaptureSurface)surfaces.get(opened.indexOf(null));
               return new ImmediateResult(1, new SurfaceClosedException("Surface closed", surface));
            } else {
               return FutureHelpers.completed(opened);
            }
      }
   }

   @Override
   public boolean apply(Object item) {
      Long driverId = (Long)this.target;
      EldEvent event = (EldEvent)item;
      // True only when the driver or co-driver matches and the event is driving, driver-recorded
      // duty, or event type 3.
      if (driverId.equals(event.getDriverId()) || driverId.equals(event.getCoDriverId())) {
         if (event.isDrivingEvent() || event.isDriverRecordedDuty() || event.getEventType().equals(3)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Fixes kind at 16 for this producer.
    */
   public WrapperDispatcher(ValueProducer producer) {
      this.kind = 16;
      this.target = (Lambda)producer;
   }

   /**
    * Fixes kind at 19. The observer is not kept, only the surfaces.
    */
   public WrapperDispatcher(Observer2 observer, ArrayList surfaces) {
      this.kind = 19;
      this.target = surfaces;
   }
}
