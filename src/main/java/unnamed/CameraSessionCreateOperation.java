/*
 * Opens a camera2 capture session on the wrapped CameraDevice from the SessionConfiguration held
 * in the request. The platform's checked CameraAccessException is rethrown as
 * CameraSessionException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.Objects;

public final class CameraSessionCreateOperation extends CameraOperationBase {

   public CameraSessionCreateOperation(CameraDevice device, StateCallbackHolder callbacks) {
      super(device, callbacks);
   }

   @Override
   public final void createCaptureSession(ConfigRequest request) throws CameraSessionException {
      SessionConfiguration configuration = (SessionConfiguration) request.holder.get();
      // A null configuration fails here with NullPointerException, before the device is called.
      Objects.requireNonNull(configuration);

      try {
         ((CameraDevice) this.device).createCaptureSession(configuration);
      } catch (CameraAccessException e) {
         throw new CameraSessionException(e);
      }
   }
}
