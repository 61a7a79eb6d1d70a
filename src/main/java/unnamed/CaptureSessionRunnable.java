/*
 * Wraps one capture-session state callback as a Runnable: it stores the session and a numeric
 * code, and run calls the matching method of holder.callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionRunnable implements Runnable {

   public final int callbackType;
   public final CameraCallbackHolder holder;
   public final CameraCaptureSession session;

   public CaptureSessionRunnable(CameraCallbackHolder cameraCallbackHolder, CameraCaptureSession cameraCaptureSession, int callbackType) {
      this.callbackType = callbackType;
      this.holder = cameraCallbackHolder;
      this.session = cameraCaptureSession;
   }

   @Override
   public final void run() {
      // Any code outside 0 to 4, negatives included, falls through to onConfigureFailed.
      switch(this.callbackType) {
      case 0:
         this.holder.callback.onActive(this.session);
         break;
      case 1:
         this.holder.callback.onClosed(this.session);
         break;
      case 2:
         this.holder.callback.onCaptureQueueEmpty(this.session);
         break;
      case 3:
         this.holder.callback.onConfigured(this.session);
         break;
      case 4:
         this.holder.callback.onReady(this.session);
         break;
      default:
         this.holder.callback.onConfigureFailed(this.session);
      }

   }
}
