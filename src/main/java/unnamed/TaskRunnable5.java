/*
 * Runnable that carries a kind code and two objects and, when run, dispatches on kind. Codes 9 to
 * 13 pass a value from a TripEventController to one of its hosts. Codes 7 and 8 save a CachedState
 * through a TrackerObserver. Any other kind does nothing. Each host field is read only when run
 * executes and is skipped if null, so a task posted before a host is attached is dropped silently.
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

public final class TaskRunnable5
    implements Runnable
{
    /**
     * Selects the case in run. first and second are cast to the types that case expects, so a
     * mismatched pair throws ClassCastException when the task runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    
    public TaskRunnable5(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        int n = 0;
        switch (kind) {
            // A firmware-update error goes to alertLauncher; the cast to ListenerDelegate throws
            // if that object does not implement it.
            case 13: {
                final TripEventController controller = (TripEventController)this.first;
                final Exception ex3 = (Exception)this.second;
                final BaseNavActivity listener = controller.alertLauncher;
                if (listener != null) {
                    ((ListenerDelegate)listener).onFirmwareUpdateError(ex3);
                }
                return;
            }
            // A vehicle-state change goes to navActivity; the cast to ConnectionCallback throws if
            // that activity does not implement it.
            case 12: {
                final TripEventController controller = (TripEventController)this.first;
                final LocationServiceState locationServiceState = (LocationServiceState)this.second;
                final BaseNavActivity listener = controller.navActivity;
                if (listener != null) {
                    ((ConnectionCallback)listener).onVehicleStateChanged(locationServiceState);
                }
                return;
            }
            case 11: {
                final TripEventController controller = (TripEventController)this.first;
                final EldEvent eldEvent = (EldEvent)this.second;
                final ActivityHost activityHost = controller.activityHost;
                if (activityHost != null) {
                    activityHost.onEldEvent(eldEvent);
                }
                return;
            }
            // Limit type 1 and limit type 2 each pick their own string.
            // Integer.valueOf(...).equals tolerates a null limitType, which, like any other value,
            // leaves message null, and TextUtils.isEmpty then suppresses the dialog.
            case 10: {
                final TripEventController controller = (TripEventController)this.first;
                final Integer limitType = (Integer)this.second;
                final MainActivity activity = controller.mainActivity;
                if (activity != null) {
                    String message = null;
                    if (Integer.valueOf(1).equals(limitType)) {
                        message = activity.getString(com.jalvomex.eld.R.string.exceeded_pc_limit_status_wheel);
                    }
                    else if (Integer.valueOf(2).equals(limitType)) {
                        message = activity.getString(com.jalvomex.eld.R.string.exceeded_yard_move_limit_status_wheel);
                    }
                    if (!TextUtils.isEmpty((CharSequence)message)) {
                        // The warning dialog is shown through the activity's fragment manager
                        // under a fixed tag.
                        DialogFactory.newMessageDialog(activity.getString(com.jalvomex.eld.R.string.warning), message)
                                .show(activity.getSupportFragmentManager(), "dialog-tag-pc-ym-limit-finished");
                    }
                }
                return;
            }
            case 9: {
                final TripEventController controller = (TripEventController)this.first;
                final SettingsVal.Truck truck = (SettingsVal.Truck)this.second;
                final ActivityHost activityHost = controller.activityHost;
                if (activityHost != null) {
                    activityHost.onTruckChanged(truck);
                }
                return;
            }
            // Saves the given CachedState as is.
            case 8: {
                ((TrackerObserver)this.first).saveEvent((CachedState)this.second);
                return;
            }
            // A stored telemetry event is first converted, together with the text form of its
            // enableLegacy() result, into a CachedState.
            case 7: {
                final TrackerObserver trackerObserver = (TrackerObserver)this.first;
                final StoredTelemetryEventRequest storedTelemetryEventRequest = (StoredTelemetryEventRequest)this.second;
                final TelemetryEvent mTm = storedTelemetryEventRequest.mTm;
                final String legacyText = storedTelemetryEventRequest.enableLegacy().toString();
                Intrinsics.checkNotNullExpressionValue(legacyText, "toString(...)");
                final CachedState cachedState = TelemetryConverter.toCachedState(mTm, legacyText);
                // Throws a NullPointerException if the conversion returns null, so nothing is
                // saved in that case.
                Intrinsics.checkNotNull((Object)cachedState);
                trackerObserver.saveEvent(cachedState);
                return;
            }
        }
    }
}
