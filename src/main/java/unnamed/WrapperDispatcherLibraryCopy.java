/*
 * Adapts one target object to many callback interfaces, with kind choosing in each switched method
 * how target is cast and used. The database kinds of execute each run inside one SQLite
 * transaction that commits only if no statement throws. The future kinds give the completer to
 * their target and return a label for that future.
 */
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
 * Members of WrapperDispatcher moved out of the merged class with their lines unchanged: copies of
 * library callbacks (Compose snapshot observers, a producer supplier, the transport event store's
 * metrics and clean-up transactions, Crashlytics report and task callbacks, a wakeful-intent
 * completion, a BLE request failure, a pending-result count, CameraX future completers and capture
 * surface checks, kinds 16 and 19) and the Java form of MessageDialog's date-header lambda, which
 * MessageDialog.kt already writes itself. No app code constructs these kinds and the libraries' own
 * classes of this shape are not public. Kept as a repeat, out of the build.
 */
final class WrapperDispatcherLibraryCopy implements CollectionSupplier, FutureTransformer2, DateTextFormatter, ResultCallback15, FutureResolver, RequestFailureCallback, TaskResultConverter, Supplier2, TransactionBlock, OnTaskCompleteListener {
   /**
    * Picks the branch in every switched method and must agree with target's real type, or the
    * casts throw ClassCastException.
    */
   public final int kind;
   public final Object target;

   @Override
   public String formatDate(Date date) {
      return MessageDialog.formatDateHeader((MessageDialog)this.target, date);
   }

   public void addToSharedList() {
      Function2 observer = (Function2)this.target;

      // The list field is read, extended and reassigned under one lock, so two concurrent adds
      // cannot drop each other's observer.
      synchronized(SnapshotObservers.lock) {
         SnapshotObservers.applyObservers = ListUtils.plus((List)SnapshotObservers.applyObservers, observer);
      }
   }

   @Override
   public Object get() {
      // A producer whose result is not a String fails here with ClassCastException.
      return (String)((ValueProducer)(Lambda)this.target).produce();
   }

   @Override
   public Object execute() {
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
            // The cursor goes to withCursor with a mapper holding store, drops and builder, and
            // the mapper's result is the returned snapshot.
            db.beginTransaction();

            MetricsSnapshot metrics;
            try {
               Cursor cursor = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
               metrics = (MetricsSnapshot)EventStore2.withCursor(cursor, new Cancellable2(store, drops, builder, 12));
               // endTransaction in finally commits only once setTransactionSuccessful has run, so
               // a failing query rolls back and its exception propagates.
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }

            return metrics;
         case 25:
            EventStore2 eventStore = (EventStore2)(EventStorage)target;
            // With now at 1,000,000 ms and cleanUpAgeMs at 600,000, the cutoff is 400,000: an
            // event at 399,999 is expired and one at 400,000 stays.
            long cutoff = eventStore.wallClock.getTime() - eventStore.config.cleanUpAgeMs;
            SQLiteDatabase database = eventStore.getDb();
            database.beginTransaction();

            int deleted;
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               // The per-transport counts use the same cutoff argument as the later delete in the
               // same transaction, so each deleted row is counted as a MESSAGE_TOO_OLD drop for
               // its transport.
               Cursor countCursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while(countCursor.moveToNext()) {
                     int count = countCursor.getInt(0);
                     String transportName = countCursor.getString(1);
                     eventStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  countCursor.close();
               }

               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            // The result is the number of rows delete removed.
            return deleted;
         default:
            EventStore2 metricsStore = (EventStore2)(MetricsStore)((SettingsRequestArgs)target).metricsStore;
            SQLiteDatabase metricsDb = metricsStore.getDb();
            metricsDb.beginTransaction();

            try {
               // Clearing the drop counts and stamping last_metrics_upload_ms with the current
               // time commit or roll back together.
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
         // Kind 14 deletes the report's file when task.j() holds and returns true, even if the
         // delete fails; otherwise it calls task.f() and returns false.
         case 14:
            ((ReportSender)this.target).getClass();
            boolean sent;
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
         // Every other kind ignores the task, releases one count of the latch in target and
         // returns null.
         default:
            ((CountDownLatch)this.target).countDown();
            return null;
      }
   }

   @Override
   public void onComplete(Task task) {
      switch (this.kind) {
         case 28:
            // The wakeful intent is completed once the task finishes, whatever its outcome.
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
      synchronized(lock) {
         // The count rises under the dispatcher's lock before onResult runs outside it, so
         // onResult already sees this result counted.
         dispatcher.pendingCount += 1;
      }

      dispatcher.onResult(result);
   }

   @Override
   public Object completeWith(FutureCompleter completer) {
      switch (this.kind) {
         // Each completer kind keeps the completer on its target for later completion and returns
         // a string that labels the future.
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
   public FutureValue applyAsync(Object input) {
      switch (this.kind) {
         case 2:
            return (FutureValue)((LambdaAdapter)this.target).invoke(input);
         default:
            ArrayList surfaces = (ArrayList)this.target;
            List opened = (List)input;
            Objects.toString(opened);
            LogGate.isDebugEnabled("SyncCaptureSessionBase");
            // An empty list fails with IllegalArgumentException. A null entry marks a closed
            // surface, looked up at the same position in target: for opened [s0, null],
            // surfaces.get(1) goes into the SurfaceClosedException. Otherwise the list completes
            // as it is.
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


   /**
    * Kind 16 serves get() from this producer.
    */
   public WrapperDispatcherLibraryCopy(ValueProducer producer) {
      this.kind = 16;
      this.target = (Lambda)producer;
   }

   /**
    * Kind 19 keeps only the surface list; the observer is not stored.
    */
   public WrapperDispatcherLibraryCopy(Observer2 observer, ArrayList surfaces) {
      this.kind = 19;
      this.target = surfaces;
   }
}
