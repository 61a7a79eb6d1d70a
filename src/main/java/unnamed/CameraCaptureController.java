/*
 * Declares what a camera capture component answers to: completed capture results, a reset, its
 * zoom-ratio bounds, and setting the capture request builder it listens through.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureController {

    public abstract void onCaptureCompleted(TotalCaptureResult captureResult);

    public abstract void reset();

    public abstract float getMinZoomRatio();

    public abstract float getMaxZoomRatio();

    public abstract void setCaptureListener(CaptureRequestBuilder builder);
}
