/*
 * Bundles many unrelated callbacks in one class. For construct, invoke and describe, the variant
 * number chosen at construction selects the behaviour; the other callbacks ignore it. It loads
 * images with Glide, filters EldEvent records, builds map instances for Gson, supplies and
 * discards camera surfaces and images, and evaluates colour transfer curves. It also stores the
 * Firebase messaging token and names GATT steps for logs. Only invoke reads params.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import android.graphics.SurfaceTexture;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bumptech.glide.Glide;
import androidx.camera.core.Logger;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ObjectConstructor;

import eld.jalvomex.Application;
import eld.jalvomex.database.entity.EldEvent;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchingHandler implements ImageLoader,
    OnTaskCompleteListener, OnCompleteListener<String>, Describable, Preview.SurfaceProvider, ImageReaderProxy.OnImageAvailableListener, ObjectConstructor, Deferred.DeferredHandler,
    DoubleFunction
{
    public final int variant;
    // The transfer parameters of variants 22 to 25.
    public final Object params;

    /**
     * Leaves params null. invoke casts params for every variant other than 20 and 21.
     */
    public DispatchingHandler(int i) {
        this.variant = i;
        this.params = null;
    }

    @Override
    public void loadImage(ImageView imageView, String str, Object obj) {
        // The third argument is not used.
        Glide.with(imageView).load(str).into(imageView);
    }

    public boolean apply(Object obj) {
        EldEvent eldEvent = (EldEvent) obj;
        // True only for records whose status equals 1 and that match one of the five listed event
        // kinds.
        return eldEvent.getRecordStatus().equals(1) && (eldEvent.isDrivingEvent() || eldEvent.isDutyStatusCode12() || eldEvent.isIntermediateEvent() || eldEvent.isType5Code1() || eldEvent.isType5Code2());
    }

    @Override
    public void handle(Provider result) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        result.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public Object construct() {
        // 27 keeps insertion order, 28 sorts keys, 26 builds Gson's LinkedTreeMap, and any other
        // variant gives a ConcurrentHashMap.
        switch (this.variant) {
            case 26:
                return new LinkedTreeMap(true);
            case 27:
                return new LinkedHashMap();
            case 28:
                return new TreeMap();
            default:
                return new ConcurrentHashMap();
        }
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // Sizes the texture's buffers to the requested resolution before it is wrapped in the
        // Surface handed to the camera.
        surfaceTexture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // When the camera reports it is done with the surface, this callback runs on the direct
        // executor and releases both the surface and the texture created above.
        request.provideSurface(surface, CameraXExecutors.directExecutor(), result -> {
            surface.release();
            surfaceTexture.release();
        });
    }

    @Override
    public void onImageAvailable(ImageReaderProxy surfaceProducer) {
        // An IllegalStateException thrown inside the inner block is dropped. Any other Throwable,
        // including a checked one from close, is rethrown unchecked through sneakyThrow.
        try {
            try {
                // The newest image is taken only to be logged and closed; null means no image was
                // waiting.
                AutoCloseable closeable = surfaceProducer.acquireLatestImage();
                if (closeable != null) {
                    Threads.checkMainThread();
                    closeable.toString();
                    Logger.d("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + closeable);
                    closeable.close();
                }
            } catch (IllegalStateException e) {
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public double invoke(double d) {
        // Cases 20 and 21 work on the magnitude of d and give the result d's sign, so -x maps to
        // minus the value at x.
        switch (this.variant) {
            case 20: {
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Above the 0.0031308049535603718 threshold a curve with power 0.41666... applies;
                // below it a straight line does. For example, d = 0.001 gives 0.001 / 0.07739938 ≈
                // 0.01292.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, d);
            }
            case 21: {
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Example: d = -0.02 has magnitude below 0.04045, so 0.02 × 0.07739938 ≈ 0.001548
                // is returned with d's sign, giving -0.001548.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, d);
            }
            // Cases 22 and 23 pass the five values a, b, c, d and gamma; 24 and the default add e
            // and f. 22 and 24 call rcpResponse, while 23 and the default call response.
            case 22: {
                TransferParameters p = (TransferParameters) params;
                return ColorSpaceKt.rcpResponse(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getGamma());
            }
            case 23: {
                TransferParameters p = (TransferParameters) params;
                return ColorSpaceKt.response(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getGamma());
            }
            case 24: {
                TransferParameters p = (TransferParameters) params;
                return ColorSpaceKt.rcpResponse(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getE(), p.getF(), p.getGamma());
            }
            default: {
                TransferParameters p = (TransferParameters) params;
                return ColorSpaceKt.response(d, p.getA(), p.getB(), p.getC(), p.getD(), p.getE(), p.getF(), p.getGamma());
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        boolean enabled = Application.enabled;
        // When task.isSuccessful() is false, the failure is logged and nothing is stored.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            Object[] objArr = new Object[0];
            AppLogger.rootTree.e(e, "Fetching FCM registration token failed", objArr);
            return;
        }
        String result = (String) task.getResult();
        // When no app id is set, the device's Settings.Secure android_id is stored under APP_ID.
        // This runs before the token is checked, so it happens even when the token is then
        // rejected.
        String str = AppSettings.appId;
        if (str == null || str.isEmpty()) {
            String str2 = Settings.Secure.getString(Application.appContext.getContentResolver(), "android_id");
            GlobalPreferences.getInstance().putString(SettingKey.APP_ID, str2);
        }
        // A null or empty token is reported through AppLogger and not stored; any other token is
        // saved under PUSH_TOKEN.
        if (result == null || result.isEmpty()) {
            AppLogger.logError(new Exception("FIREBASE getResult is EMPTY or NULL"));
            return;
        }
        GlobalPreferences.getInstance().putString(SettingKey.PUSH_TOKEN, result);
    }

    @Override
    public String describe() {
        // Variants 2 to 14 map to fixed GATT log messages. 15 and every other value, including 0
        // and 1, fall to "Device bonded".
        switch (this.variant) {
            case 2:
                return "Beginning reliable write...";
            case 3:
                return "gatt.beginReliableWrite()";
            case 4:
                return "Executing reliable write...";
            case 5:
                return "gatt.executeReliableWrite()";
            case 6:
                return "Refreshing device cache...";
            case 7:
                return "gatt.refresh() (hidden)";
            case 8:
                return "gatt.refresh() method not found";
            case 9:
                return "Aborting reliable write...";
            case 10:
                return "gatt.abortReliableWrite()";
            case 11: {
                return "Discovering services...";
            }
            case 12: {
                return "gatt.discoverServices()";
            }
            case 13: {
                return "Bonding failed";
            }
            case 14: {
                return "Bond information removed";
            }
            default: {
                return "Device bonded";
            }
        }
    }

    public DispatchingHandler(int i, Object obj) {
        this.variant = i;
        this.params = obj;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves with its own type and the method never returns
        // normally. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
