/*
 * Runs one small action chosen by taskId, reading its two inputs from first and second by cast, so
 * each caller must pair an id with the types that branch expects. The actions clear a driver or
 * co-driver connection flag, stamp and resolve an event, start a timer, pass a value on to a
 * select, surface or font callback, save or delete a setting, or mark carrier edits synced. The
 * last two branches run a nested task and always signal a latch or semaphore afterwards.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Typeface
import android.media.ImageWriter
import android.util.Log
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.core.content.res.ResourcesCompat
import com.rajat.pdfviewer.PdfViewerActivity
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import eld.jalvomex.Application
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.SyncWithServerResponse
import eld.jalvomex.database.entity.CarrierEdits
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Settings
import eld.jalvomex.services.receiver.PostInit
import java.io.FileNotFoundException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.selects.SelectInstance

/**
 * Runs one of the actions chosen by taskId; an id with no branch does nothing. first and
 * second are cast per branch, and a wrong type throws ClassCastException.
 * The copied-library branches (4, 5, 8, 9, 11, 12, 13, 17, 18, 20, 21, 23, 24, 25 and the last one)
 * are kept in LogoutTaskLibraryCopy.kt, out of the build.
 */
class LogoutTask(
 @JvmField val taskId : Int,
 @JvmField val first: Any?,
 @JvmField val second: Any?
) : Runnable {
 override fun run() {
  when (taskId) {
   // Clears the flag both in ConnectionStatusHolder and in the stored settings. Any type other than "driver"
   // or "co-driver" changes nothing.
   0 -> {
    val observer = first as EldTrackerObserver;
    val type = second as String;
    if (type == "driver") {
     ConnectionStatusHolder.INSTANCE.setDriverConnected(false);
     observer.settingsStore.put(SettingKey.BOOLEAN_DRIVER_ELD_CONNECTED, false);
    } else if (type == "co-driver") {
     ConnectionStatusHolder.INSTANCE.setCoDriverConnected(false);
     observer.settingsStore.put(SettingKey.BOOLEAN_CODRIVER_ELD_CONNECTED, false);
    }
    Unit;
   }
   1 -> {
    val event = first as EldEvent;
    val notifier = second as MalfunctionEventManager;
    AppLogger.rootTree.setTag("TrackerObserver");
    AppLogger.rootTree.logInfo("TRY TO CRETE AUTO OnDUTY AFTER ENGINE OFF with 5 sec delay");
    val eldEvents = mutableListOf<EldEvent>();
    // The timestamp is overwritten with the time this task runs, not the time the event was built.
    event.setTimestamp(System.currentTimeMillis());
    eldEvents.add(event);
    // The single stamped event is passed with null for the four middle arguments and 1 as the
    // last.
    if (eldEvents.isNotEmpty()) notifier.eldEventDao.resolveEventGroups(eldEvents, null, null, null, null, 1);
    Unit;
   }
   2 -> {
    val notifier = first as TripEventListener;
    val oldEvent = second as MalfunctionEventManager;
    // toMillis turns 20 and 4 seconds into 20000 and 4000 ms before start gets them; the boolean
    // array is handed to the timer as a mutable pair of flags.
    FirmwareCheckTimer(booleanArrayOf(false, true), notifier, oldEvent)
     .start(TimeUnit.SECONDS.toMillis(20), TimeUnit.SECONDS.toMillis(4));
    Unit;
   }
   3 -> {
    val swundo = first as SelectInstance<*>;
    val clock = second as EpochMillisHolder;
    // The Boolean that trySelect returns is ignored, so if the select has already completed, this
    // offer simply has no effect.
    swundo.trySelect(clock, Unit);
    Unit;
   }
   6 -> {
    val context = first as Context;
    val action = second as String;
    val receiver = PostInit.`$stable`;
    val app = context.getApplicationContext() as Application;
    // Action strings must match exactly; any other action does nothing.
    if (action == "eld.jalvomex.notify") {
     Application.showServiceStoppedNotification(context.getApplicationContext());
    } else if (action == "eld.jalvomex.restart") {
     Application.updateCoreServiceAlarm(context.getApplicationContext(), true);
    }
    Unit;
   }
   7 -> {
    val updater = first as Preview.SurfaceProvider;
    val listener = second as SurfaceRequest;
    updater.onSurfaceRequested(listener);
    Unit;
   }
   10 -> {
    val response = first as SyncWithServerResponse;
    val carrierEditsDao = second as CarrierEditsDao;
    // A null or empty request list skips both DAO calls.
    if (response.confirmationRequests != null && response.confirmationRequests.isNotEmpty()) {
     val driverIds = mutableListOf<Long>();
     // Collects distinct driver ids in first-seen order, for example requests for drivers 7, 7 and
     // 9 give [7, 9].
     for (confirmationRequest in response.confirmationRequests as List<CarrierEdits>) {
      if (!driverIds.contains(confirmationRequest.toDriverId))
       driverIds.add(confirmationRequest.toDriverId);
     }
     carrierEditsDao.markSynced(driverIds);
     carrierEditsDao.updateRequests(response.confirmationRequests, response.eldEventList);
    }
    Unit;
   }
   14 -> {
    val holder = first as ResourcesCompat.FontCallback;
    val font = second as Typeface;
    holder.onFontRetrieved(font);
    Unit;
   }
   15 -> {
    val repository = first as SettingsRepository;
    val setting = second as Settings;
    repository.database.save(setting);
    Unit;
   }
   16 -> {
    val repo = first as SettingsRepository;
    val key = second as SettingKey;
    repo.database.deleteByKey(key);
    Unit;
   }
   19 -> {
    val sendBytesCommand = first as TaskRunnable2;
    val latch = second as CountDownLatch;
    try {
     // The finally counts the latch down even when run throws, so a thread waiting in await is
     // released; the exception still propagates.
     sendBytesCommand.run();
    } finally {
     latch.countDown();
    }
    Unit;
   }
   22 -> {
    val runnable = first as Runnable;
    val semaphore = second as Semaphore;
    try {
     // The permit is released even when the runnable throws, so a failed run does not use up a
     // permit.
     runnable.run();
    } finally {
     semaphore.release();
    }
    Unit;
   }
  }
 }
}
