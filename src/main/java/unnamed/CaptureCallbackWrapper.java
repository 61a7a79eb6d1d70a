/*
 * Holds a camera2 capture callback as a Listener4, refusing a null callback at construction with a
 * NullPointerException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends Listener4 {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback != null) {
            this.captureCallback = captureCallback;
        } else {
            throw new NullPointerException("captureCallback is null");
        }
    }
}
