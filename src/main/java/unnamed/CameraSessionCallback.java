/*
 * Capture-session state callback whose two handlers only reject a null session and otherwise do
 * nothing.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
   @Override
   public void onConfigureFailed(CameraCaptureSession session) {
      Intrinsics.checkNotNullParameter(session, "p0");
   }

   @Override
   public void onConfigured(CameraCaptureSession session) {
      Intrinsics.checkNotNullParameter(session, "p0");
   }
}
