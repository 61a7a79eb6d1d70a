/*
 * Holds the arguments of a lost-buffer camera event so it can run later as a Runnable, which
 * passes them to the capture callback kept by the owner.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostNotifier implements Runnable {
    public final CallbackOwner holder;
    /**
     * Despite its name, this field holds the capture session, which is passed first to
     * onCaptureBufferLost.
     */
    public final CameraCaptureSession request;
    public final CaptureRequest surfaceRequest;
    public final long frameNumber;
    public final Surface surface;

    public CaptureBufferLostNotifier(CallbackOwner callbackOwner, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
        this.holder = callbackOwner;
        this.request = session;
        this.surfaceRequest = request;
        this.surface = surface;
        this.frameNumber = frameNumber;
    }

    /**
     * The owner's callback is cast to CaptureCallback when the task runs, so a callback of another
     * type throws ClassCastException there.
     */
    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback)this.holder.callback).onCaptureBufferLost(this.request, this.surfaceRequest, this.surface, this.frameNumber);
    }
}
