/*
 * Holds the resources for zero-shutter-lag capture on one camera. The constructor records whether
 * the camera lists the capability checked below and whether a ZslDisablerQuirk is present, and
 * creates a queue for captured images. a() tears everything down and uses b() to drain that queue.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ZslController {
    public final CharacteristicsWrapper characteristics;
    public final SerialExecutor config;
    public ReprocessingSurface reprocessor;
    public CameraResource session;
    public LocationInsetsListener captureGuard;
    public final MenuProviderConfig frameQueue;
    public boolean started = false;
    public boolean reprocessingSupported = false;
    public boolean zslDisabled = false;

    public ZslController(CharacteristicsWrapper characteristics, SerialExecutor config) {
        this.characteristics = characteristics;
        this.config = config;
        // A null capability array counts as unsupported.
        int[] caps = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean supported = false;
        if (caps != null) {
            for (int cap : caps) {
                // 4: private reprocessing capability
                if (cap == 4) {
                    supported = true;
                    break;
                }
            }
        }
        this.reprocessingSupported = supported;
        this.zslDisabled = DeviceQuirkList.quirks.get(ZslDisablerQuirk.class) != null;
        this.frameQueue = new MenuProviderConfig(new TransportRegistrarFactory(14));
    }

    /**
     * Releases in a fixed order: the session, then the capture guard by clearing its active flag,
     * then the queued images, then the reprocessing surface. Each field is nulled after release,
     * so a repeated call skips whatever is already gone.
     */
    public final void a() {
        CameraResource cameraResource = this.session;
        if (cameraResource != null) {
            cameraResource.release();
            this.session = null;
        }

        LocationInsetsListener locationInsetsListener = this.captureGuard;
        if (locationInsetsListener != null) {
            ((AtomicBoolean) locationInsetsListener.active).set(false);
            this.captureGuard = null;
        }

        b();

        DeferrableSurface surface = this.reprocessor;
        if (surface != null) {
            surface.close();
            this.reprocessor = null;
        }
    }

    /**
     * Closes queued images one at a time from the end of the deque until it is empty. Emptiness is
     * checked under the queue's lock, but each image is removed and closed outside that lock.
     */
    public final void b() {
        try {
            MenuProviderConfig menuProviderConfig = this.frameQueue;
            while (true) {
                synchronized (menuProviderConfig.second) {
                    if (((ArrayDeque) menuProviderConfig.items).isEmpty()) {
                        return;
                    }
                }
                ((CapturedImage) menuProviderConfig.removeLastItem()).close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
