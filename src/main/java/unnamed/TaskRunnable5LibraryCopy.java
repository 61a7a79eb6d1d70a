/*
 * Runs one of many small tasks chosen by an integer kind, casting the two stored objects to the
 * argument types that task expects on each run. Each case reads its arguments, does its work and
 * returns, so one run performs exactly one task. The tasks cover provider sets and one-shot
 * deferred providers, activity observer registration, building a barcode scan result intent,
 * camera runtime shutdown and release tracking, camera id listing, capture callback and listener
 * upkeep, throttled BLE scan batch delivery and several plain forwards. Any kind without its own
 * case, such as 7 through 13, falls to the provider-set branch.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.pt.sdk.TelemetryEvent;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kinds 0-6 and 14-28 (and the default branch) of TaskRunnable5, moved out of the merged class:
 * copies of library tasks (Firebase component sets and deferred providers, activity back
 * dispatch, barcode scanner result, WorkManager, CameraX camera/session/capture tasks, BLE scan
 * batching and Nordic BLE requests, compose content capture). No app code constructs these kinds
 * (kind 1 is built only by ImageAvailableDispatcher, itself an unreferenced CameraX copy) and the
 * libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 */
final class TaskRunnable5LibraryCopy
    implements Runnable
{
    /**
     * Selects the branch of run(); every value without a case, including negative ones and values
     * above 28, goes to the default branch.
     */
    public final int kind;
    /**
     * First argument; its runtime type depends on kind, and a mismatch shows up only as a
     * ClassCastException when run() casts it.
     */
    public final Object first;
    /**
     * Second argument, cast per kind in the same way as first.
     */
    public final Object second;
    
    /**
     * Stores the arguments unchecked, so a wrong pairing of kind and objects surfaces only when
     * the task executes, not at construction.
     */
    TaskRunnable5LibraryCopy(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        // Shared counter starting at 0: kind 26 uses it to number byte-segment extras and kind 20
        // uses it as the camera id loop index; a run enters only one case, so both see it start
        // from 0.
        int n = 0;
        switch (kind) {
            default: {
                // Until the set's providers list exists, new providers are parked unresolved in
                // pendingProviders; once it exists, each provider is resolved with get() at once
                // and its value added.
                final LazyProviderSet set = (LazyProviderSet)this.first;
                final ValueProvider provider = (ValueProvider)this.second;
                // Holding the set's monitor makes the null check and the add one step, so a
                // provider cannot land in the pending list after the set has switched to resolved
                // values.
                synchronized (set) {
                    if (set.providers == null) {
                        set.pendingProviders.add(provider);
                    }
                    else {
                        set.providers.add(provider.get());
                    }
                }
                return;
            }
            case 28: {
                final DeferredProvider deferredProvider = (DeferredProvider)this.first;
                final ValueProvider delegate = (ValueProvider)this.second;
                // Only while delegate still equals the EMPTY sentinel is a delegate accepted; any
                // later call with the same provider throws IllegalStateException.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    ProviderHandler handler;
                    // The handler is taken and cleared under the lock together with setting the
                    // delegate, then notified outside the lock so its callback does not run while
                    // the monitor is held.
                    synchronized (deferredProvider) {
                        handler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = delegate;
                    }
                    handler.onProvided(delegate);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 27: {
                final ComponentActivity activity = (ComponentActivity)this.first;
                final androidx.activity.a backTarget = (androidx.activity.a)this.second;
                final int activityFlag = ComponentActivity.j0;
                // Builds an ActivityObserver of kind 0 from the back target and the activity and
                // passes it on for registration.
                activity.Q.a(new ActivityObserver(0, backTarget, activity));
                return;
            }
            case 26: {
                final TagRecord record = ((StateHolder)this.second).state;
                final CaptureController captureController = (CaptureController)((MultiDelegate)this.first).value;
                final CaptureActivity activity = captureController.activity;
                String absolutePath = null;
                // A picture of the scanned frame is saved only while the controller is paused;
                // otherwise absolutePath stays null and the intent carries no image path.
                if (captureController.paused) {
                    final ImageFrame config = ((StateHolder)this.second).config;
                    final RawImage source = config.source;
                    final int left = config.left;
                    final Rect rect = new Rect(0, 0, source.width, source.height);
                    // The raw frame pixels are wrapped as a YuvImage with config.top as the image
                    // format and no strides, then compressed whole, since the rect spans the full
                    // width and height, at JPEG quality 90.
                    final YuvImage yuvImage = new YuvImage(source.pixels, config.top, source.width, source.height, (int[])null);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    final byte[] byteArray = byteArrayOutputStream.toByteArray();
                    final BitmapFactory.Options opts = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half width and half height, so a 1280x720 frame
                    // becomes a 640x360 bitmap with a quarter of the pixels.
                    opts.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, opts);
                    // config.left is applied as a rotation in degrees; zero skips the extra bitmap
                    // copy, while 90, for example, produces a rotated copy whose width and height
                    // are swapped.
                    if (left != 0) {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate((float)left);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        // The bitmap goes to a new, uniquely named temp file in the activity's
                        // cache directory at quality 100; if creating or writing the file throws,
                        // absolutePath stays null and the intent is still sent, just without an
                        // image path.
                        final File tempFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        absolutePath = tempFile.getAbsolutePath();
                    }
                    catch (final IOException ex) {
                        ex.toString();
                    }
                }
                final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                // Result text and format are always set; raw bytes are added only when present and
                // non-empty, so a zero-length array is left out.
                intent.putExtra("SCAN_RESULT", record.name);
                intent.putExtra("SCAN_RESULT_FORMAT", record.handler.toString());
                final byte[] data = record.data;
                if (data != null && data.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", data);
                }
                final Map extras = record.extras;
                // Each metadata entry is optional and added only when present; the orientation may
                // be any Number and is narrowed to int.
                if (extras != null) {
                    if (extras.containsKey(MetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", extras.get(MetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    final Number orientation = (Number)extras.get(MetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    final String errorCorrectionLevel = (String)extras.get(MetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    final Iterable iterable = (Iterable)extras.get(MetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segments become numbered extras in iteration order, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (final byte[] array : (Iterable<byte[]>)iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + n, array);
                            ++n;
                        }
                    }
                }
                if (absolutePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", absolutePath);
                }
                // The result intent is placed on the activity first, then the controller's
                // onPause() runs.
                activity.setResult(-1, intent);
                captureController.onPause();
                return;
            }
            case 25: {
                final WorkScheduler scheduler = (WorkScheduler)this.first;
                // The work id is handed on in its string form.
                final String string = ((UUID)this.second).toString();
                Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
                WorkOperations.runForId(scheduler, string);
                return;
            }
            case 24: {
                final CameraRuntime runtime = (CameraRuntime)this.first;
                final FutureCompleter completer = (FutureCompleter)this.second;
                final CameraRegistry registry = runtime.registry;
                final CallbackLists lists = registry.callbackLists;
                // All four callback collections and the count are reset under the shared lock, so
                // no other holder of that lock sees them partly cleared.
                synchronized (lists.lock) {
                    lists.items.clear();
                    lists.pendingItems.clear();
                    lists.removedItems.clear();
                    lists.addedItems.clear();
                    lists.count = 0;
                }
                // The tracker is reset after the lists are cleared and before the executor and
                // thread are stopped.
                registry.tracker.reset();
                // Executor shutdown and thread quit happen only when a handler thread exists, and
                // the executor is shut down only if it is a CameraExecutor; the completer is set
                // to null on every path, marking the shutdown finished.
                if (runtime.handlerThread != null) {
                    final Executor executor = runtime.executor;
                    if (executor instanceof CameraExecutor) {
                        ((CameraExecutor)executor).shutdown();
                    }
                    runtime.handlerThread.quit();
                }
                completer.set(null);
                return;
            }
            case 23: {
                final ReleaseTracker tracker = (ReleaseTracker)this.first;
                final CameraHandle camera = (CameraHandle)this.second;
                // Removing the camera and testing for emptiness under one lock means the release
                // that leaves pending empty is the one that completes the completer with null and
                // then clears it and the future.
                synchronized (tracker.lock) {
                    tracker.pending.remove(camera);
                    if (tracker.pending.isEmpty()) {
                        tracker.completer.getClass();
                        tracker.completer.set(null);
                        tracker.completer = null;
                        tracker.future = null;
                    }
                }
                return;
            }
            case 22: {
                ((Context2)this.first).dispatcher().dispatch((ResultDispatcher)this.second);
                return;
            }
            case 21: {
                ((CameraHandle)this.first).cameraInfo().stateSource().observe((Observer)this.second);
                return;
            }
            case 20: {
                final ScrollAnimator2 scrollAnimator2 = (ScrollAnimator2)this.first;
                final FutureCompleter completer = (FutureCompleter)this.second;
                try {
                    // Each camera id is wrapped alone in a one-element list inside its own
                    // CameraIdSet, so three ids yield three sets of one id each.
                    final String[] cameraIds = ((CameraManagerWrapper)scrollAnimator2.cameraManager).getCameraIdList();
                    Intrinsics.checkNotNullExpressionValue(cameraIds, "getCameraIdList(...)");
                    final ArrayList list = new ArrayList(cameraIds.length);
                    for (int length = cameraIds.length; n < length; ++n) {
                        final String[] array = { null };
                        array[0] = cameraIds[n];
                        Intrinsics.checkNotNull((Object)array[0]);
                        list.add(new CameraIdSet(ListFactory.toArrayList(array), null));
                    }
                    JoinUtils.joinToString(list, null, null, null, null, 63);
                    // The same list is published to observers and used to complete the future, so
                    // both receive an identical result.
                    scrollAnimator2.publish(list, null);
                    completer.set(list);
                }
                catch (final CameraAccessError exceptionToCache) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", (Throwable)exceptionToCache);
                    final SessionCoreException ex2 = new SessionCoreException(exceptionToCache);
                    scrollAnimator2.publish(null, ex2);
                    completer.setException(ex2);
                }
                return;
            }
            case 19: {
                final CameraSessionHost host = (CameraSessionHost)this.first;
                final String useCaseId = (String)this.second;
                host.log("Use case " + useCaseId + " INACTIVE");
                final LinkedHashMap useCases = host.attachState.useCases;
                // An unknown use case id is ignored; a known one is marked inactive and removed
                // from the map only when it is also not attached, so an attached entry stays.
                if (useCases.containsKey(useCaseId)) {
                    final UseCaseAttachInfo useCaseAttachInfo = (UseCaseAttachInfo)useCases.get(useCaseId);
                    useCaseAttachInfo.active = false;
                    if (!useCaseAttachInfo.attached) {
                        useCases.remove(useCaseId);
                    }
                }
                // The session is refreshed on every path, whether or not the id was known.
                host.refreshSession();
                return;
            }
            case 18: {
                ((Surface)this.first).release();
                ((SurfaceTexture)this.second).release();
                return;
            }
            case 17: {
                ((StateObserver)this.first).onChanged((StateChange)this.second);
                return;
            }
            case 16: {
                final CallbackOwner callbackOwner = (CallbackOwner)this.first;
                final TotalCaptureResult totalCaptureResult = (TotalCaptureResult)this.second;
                // Callbacks whose onResult returns true are finished; they are collected first and
                // removed after the loop because removing from a HashSet while iterating it throws
                // ConcurrentModificationException.
                final HashSet<ResultCallback> finished = new HashSet<ResultCallback>();
                final HashSet callbacks = (HashSet)callbackOwner.callbacks;
                for (final ResultCallback callback : (HashSet<ResultCallback>)callbacks) {
                    if (callback.onResult(totalCaptureResult)) {
                        finished.add(callback);
                    }
                }
                if (!finished.isEmpty()) {
                    callbacks.removeAll(finished);
                }
                return;
            }
            case 15: {
                final CameraControlHost control = (CameraControlHost)this.first;
                final Listener4 listener = (Listener4)this.second;
                final CaptureListenerSet listeners = control.captureListeners;
                ((HashSet)listeners.listeners).remove(listener);
                ((ArrayMap)listeners.executors).remove(listener);
                return;
            }
            case 14: {
                final CameraControlHost control = (CameraControlHost)this.first;
                final FutureCompleter completer = (FutureCompleter)this.second;
                // A fresh request id is taken from the control, a RequestTask is built with it,
                // and the resulting future's outcome is propagated into the completer.
                RequestIds.propagate(FutureBuilders.from(new RequestTask(control, control.nextRequestId())), completer);
                return;
            }
            case 6: {
                final ScanBatchThrottle throttle = (ScanBatchThrottle)this.first;
                final List results = (List)this.second;
                final long now = SystemClock.elapsedRealtime();
                // With reportDelayMillis 1000 and now 10000, a last delivery at 9005 or earlier
                // passes (9005 <= 9005) while 9006 does not; the 5 ms slack lets a batch that
                // arrives slightly early through. A batch that fails the test is dropped, not
                // stored.
                final long last = throttle.lastDelivery;
                final ExpiringCache cache = throttle.cache;
                // Deliver at most one batch per configured report delay.
                if (last <= now - cache.scanSettings.reportDelayMillis + 5L) {
                    throttle.lastDelivery = now;
                    // Each ScanResult is converted in order with the shared converter instance,
                    // and the whole converted list is delivered in a single call.
                    final ScanResultConverter converter = (ScanResultConverter)EventCodeText.getInstance();
                    final ArrayList converted = new ArrayList();
                    for (final ScanResult result : (List<ScanResult>)results) {
                        converted.add(converter.convert(result));
                    }
                    cache.deliverResults(converted);
                }
                return;
            }
            case 5: {
                final DispatchRunnable dispatchRunnable = (DispatchRunnable)this.first;
                final GattParcel gattParcel = (GattParcel)this.second;
                ((ExpiringCache)dispatchRunnable.target).handler.post(4, gattParcel);
                return;
            }
            case 4: {
                ((PendingCallback)this.first).deliver((CallbackPayload)this.second);
                return;
            }
            case 3: {
                no.nordicsemi.android.ble.n.a((no.nordicsemi.android.ble.n)this.first, (BleRequestHandler)this.second);
                return;
            }
            case 2: {
                final LocalePool localePool = (LocalePool)this.first;
                final Runnable runnable = (Runnable)this.second;
                // getClass() serves only as a null check on the pool before the task runs.
                localePool.getClass();
                // onTaskDone() runs in finally, so the pool is told the task ended even when it
                // throws; the exception still propagates to the caller.
                try {
                    runnable.run();
                }
                finally {
                    localePool.onTaskDone();
                }
                return;
            }
            case 1: {
                final ListenerHolder listenerHolder = (ListenerHolder)this.first;
                final ListenerTarget target = (ListenerTarget)this.second;
                // getClass() acts only as a null check on the holder before it is attached to the
                // target.
                listenerHolder.getClass();
                target.attach(listenerHolder);
                return;
            }
            case 0: {
                ContentCaptureDispatcher.dispatchUpdates((AndroidContentCaptureManager)this.first, (LongSparseArray)this.second);
                return;
            }
        }
    }
}
