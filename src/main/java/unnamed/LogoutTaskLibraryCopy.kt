/*
 * Runs one of many unrelated callbacks, chosen by taskId, on the two untyped values passed in at
 * construction. Each branch casts first and second to the pair it expects, so a mismatched pair
 * fails with ClassCastException when run() executes. The branches cover a PDF download error
 * dialog, delivery of a downloaded PDF path, a camera surface request, a sync fan-out, a
 * time-picker selection, a high-priority event send with a latch, Bluetooth request callbacks, a
 * message publish, callback cancellation, camera and image-writer shutdown, and a date text
 * update. The instance holds no state beyond these three fields.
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
 * Branches moved out of LogoutTask: copied-library code (PdfViewer, time picker, BLE requests,
 * datatransport, CameraX, ...) that no app code constructs and whose real counterparts are not public.
 * Kept as a repeat, out of the build.
 */
class LogoutTaskLibraryCopy(
 @JvmField val taskId : Int,
 @JvmField val first: Any?,
 @JvmField val second: Any?
) : Runnable {
 /**
  * Any taskId not matched below, such as 0 or 6, falls to the else branch, which expects an
  * AbstractDateTimeView and a FlowState.
  */
 override fun run() {
  when (taskId) {
   4 -> {
    val pdfViewer = first as PdfViewerActivity;
    val err = second as Throwable;
    PdfViewerActivity.r1(pdfViewer, false);
    val errorMessages = MandateUpdater.getErrorMessages(pdfViewer);
    val isNetworkError = err is UnknownHostException;
    val isTimeoutError = err is SocketTimeoutException;
    val isFileNotFound = err is FileNotFoundException;

    // The exception type checks come before the message checks, so an UnknownHostException shows
    // the unknown-host message whatever its text says. The message checks compare with == true, so
    // a null message drops through to else; for example, an IOException with "Incomplete download:
    // 10 of 20 bytes" gets the incomplete-download text.
    val errorMsg = when {
     isNetworkError -> errorMessages.unknownHostMessage
     isTimeoutError -> "Network timeout! Please check your connection."
     isFileNotFound -> "File not found on the server."
     err.message?.contains("Invalid content type received") == true -> "The server returned a non-PDF file. Please check the URL."
     err.message?.contains("Downloaded file is not a valid PDF") == true -> "The file appears to be corrupted or is not a valid PDF."
     err.message?.contains("Incomplete download") == true -> "The download was incomplete. Please check your internet connection and try again."
     err.message?.contains("Failed to download after") == true -> "Failed to download the PDF after multiple attempts. Please check your internet connection."
     else -> "An unexpected error occurred: ${err.localizedMessage}"
    }

    // Only network-related failures offer a retry button
    val canRetry = isNetworkError || isTimeoutError ||
                   err.message?.contains("Failed to download") == true ||
                   err.message?.contains("Incomplete download") == true

    val builder = AlertDialog.Builder(pdfViewer)
     .setTitle(MandateUpdater.getErrorMessages(pdfViewer).title)
     .setMessage(errorMsg);

    // Without a retry the dialog offers only the negative button; x0 and z0 are read with !!, so a
    // null label throws NullPointerException.
    if (canRetry) {
     builder.setPositiveButton(
      pdfViewer.x0!!,
      DialogClickListener(pdfViewer, 2)
     )
    }
    // A null listener leaves the click to the dialog's default handling, which dismisses it.
    builder.setNegativeButton(pdfViewer.z0!!, null)
     .show();
    Unit;
   }
   5 -> {
    val pdfViewer = first as PdfViewerActivity;
    val pdfPath = second as String;
    PdfViewerActivity.r1(pdfViewer, false);
    // The path is stored before the B0 check, so both outcomes see it.
    pdfViewer.F0 = pdfPath;
    if (pdfViewer.B0 == null) {
     pdfViewer.G0 = true;
    } else {
     pdfViewer.w1(true);
    }
    Unit;
   }
   8 -> {
    val holder = first as MultiTypeHolder;
    val listener = second as SurfaceRequest;
    (holder.content as PreviewView).surfaceProvider.onSurfaceRequested(listener);
    Unit;
   }
   9 -> {
    val syncRegistry = first as SyncRegistry;
    val syncData = second as SyncData;
    // The iteration runs under the registry lock, so any code that changes listeners under the
    // same lock cannot alter the collection mid-loop. Every listener receives the same data with
    // false.
    synchronized(syncRegistry.lock) {
     val it = syncRegistry.listeners.iterator();
     while (it.hasNext()) {
      val listener = it.next() as SyncListener;
      listener.onSync(syncData, false);
     }
    }
   }
   11 -> {
    val radialPickerLayout = first as RadialPickerLayout;
    val isInnerCircle = second as Array<Boolean>;
    radialPickerLayout.o0 = true;
    // These steps run in order: each call reads S as the previous one left it, and the host
    // receives the final value.
    radialPickerLayout.S = radialPickerLayout.b(radialPickerLayout.q0, isInnerCircle[0], false);
    radialPickerLayout.S = radialPickerLayout.e(radialPickerLayout.S, radialPickerLayout.getCurrentItemShowing());
    radialPickerLayout.d(radialPickerLayout.S, true, radialPickerLayout.getCurrentItemShowing());
    (radialPickerLayout.U as TimePickerHost).onValueSelected(radialPickerLayout.S);
    Unit;
   }
   12 -> {
    val scheduler = first as RequestScheduler;
    val latch = second as CountDownLatch;
    try {
     // The EventKey cast sits inside the try, so a ClassCastException is also swallowed.
     val eventKey = (scheduler.viewModel.context as EventKey).withPriority(RequestPriority.HIGHEST);
     ServiceLocator2.getInstance().eventQueue.send(eventKey, 1);
    } catch (e: Exception) {
     // Failures are ignored; the latch is released regardless
    }
    latch.countDown();
    Unit;
   }
   13 -> {
    val delivery = first as RequestDelivery;
    val device = second as BluetoothDevice;
    val callback = delivery.callback;
    // A null callback is skipped; any Throwable from it is logged under "h58" and does not leave
    // run().
    if (callback != null) {
     try {
      callback.onRequestCompleted(device);
     } catch (t: Throwable) {
      Log.e("h58", "Exception in Success callback", t)
     }
    }
    Unit;
   }
   17 -> {
    val pub = first as Publication;
    val source = second as AtomicReference<*>;
    val listener = source.get() as MessageConsumer;
    listener.accept(PublishedMessage(pub));
    Unit;
   }
   18 -> {
    val manager = first as CallbackManager;
    val target = second as EventMessagePublisher;
    var state = manager.currentCallback;
    // The current and pending callbacks are cleared only when the current one is the very instance
    // given (===). The cancellable is cancelled and dropped in every case.
    if (state != null && state === target) {
     manager.currentCallback = null;
     manager.pendingCallback = null;
    }
    var handle = manager.cancellable;
    if (handle != null) {
     handle.cancel();
     manager.cancellable = null;
    }
    Unit;
   }
   20 -> {
    val birdService = first as DiskCacheWrapper;
    val event = second as ValueChange;
    val source = birdService.odometerKm as Updater;
    source.dispatch(event, 3);
    Unit;
   }
   21 -> {
    val request = first as TimedRequest;
    val device = second as BluetoothDevice;
    // timeoutTask is cleared in every case; the listener hears of a timeout only while the request
    // is not completed.
    request.timeoutTask = null;
    if (!request.completed) {
     request.listener.onRequestTimeout(device, request);
    }
    Unit;
   }
   23 -> {
    val dataSender = first as DataSendRequest;
    val device = second as BluetoothDevice;
    val listener = dataSender.listener;
    if (listener != null) {
     // The data is wrapped in a DataPacket; a failed cast to DataSentCallback is caught and logged
     // like any other throw.
     try {
      (listener as DataSentCallback).onDataSent(device, DataPacket(dataSender.data));
     } catch (t: Throwable) {
      Log.e("h58", "Exception in Value callback", t)
     }
    }
    Unit;
   }
   24 -> {
    val v = first as DataWriteRequest
    val device = second as BluetoothDevice;
    var listener = v.dataSentListener;
    if (listener != null) {
     // Same handling as the previous branch, reading dataSentListener from a DataWriteRequest.
     try {
      (listener as DataSentCallback).onDataSent(device, DataPacket(v.data));
     } catch (th: Throwable) {
      Log.e("h58", "Exception in Value callback", th);
     }
    }
    Unit;
   }
   25 -> {
    val handler1 = first as CameraResource;
    val handler2 = second as ImageWriterState;
    handler1.release();
    (handler2.running as AtomicBoolean).set(false);
    var writer = handler2.state as ImageWriter?;
    writer?.close();
    Unit;
   }
   else -> {
    val picker = first as AbstractDateTimeView;
    val state = second as FlowState;
    val monthView = picker.monthView;
    // The text is replaced only when the month view exists and reports a pending change.
    if (monthView != null && DateTimeUtils.hasPendingTextChange(monthView)) {
      picker.getAdapterMain().selectedIndex = 1;
     var monthView2 = picker.monthView;
     // The month view is read again and null-checked. dropLast receives the index that was just
     // set.
     monthView2?.setText(
      DateTimeUtils.dropLast(
       picker.getAdapterMain().selectedIndex,
       state.value as String
      )
     );
    }
    Unit;
   }
  }
 }
}
