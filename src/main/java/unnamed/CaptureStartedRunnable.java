/*
 * Holds the arguments of a capture-started event so it can be posted as a Runnable and replayed
 * later on the owner's capture callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureStartedRunnable implements Runnable {
    public final CallbackOwner owner;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestampNanos;
    public final long frameNumber;

    public CaptureStartedRunnable(CallbackOwner callbackOwner, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestampNanos, long frameNumber) {
        this.owner = callbackOwner;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestampNanos = timestampNanos;
        this.frameNumber = frameNumber;
    }

    /**
     * The owner's callback field is cast to CameraCaptureSession.CaptureCallback, so it must hold
     * one when run executes.
     */
    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback) owner.callback).onCaptureStarted(session, request, timestampNanos, frameNumber);
    }
}
