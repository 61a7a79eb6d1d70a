/*
 * Camera manager subclass that reports the camera ID combinations able to stream at the same time.
 * Each element of the returned set is itself a set of camera IDs. A CameraAccessException from the
 * platform call is rethrown as a CameraAccessWrapperException, keeping its reason, message and
 * cause.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class ConcurrentCameraProvider extends CameraManagerBase {

    public ConcurrentCameraProvider(Context context, CameraHandlerConfig config) {
        super(context, config);
    }

    /**
     * Gets the set of camera IDs that can support concurrent camera streams.
     *
     * @see CameraManager#getConcurrentCameraIds()
     */
    @Override
    public final Set getConcurrentCameraIds() throws CameraAccessWrapperException {
        try {
            return ((CameraManager) this.manager).getConcurrentCameraIds();
        } catch (final CameraAccessException exception) {
            throw new CameraAccessWrapperException(exception);
        }
    }
}
