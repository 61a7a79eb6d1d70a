/*
 * Tracks whether one camera, matched by id, is available, from the platform's availability
 * callbacks, and asks the owning controller to refresh when that camera returns while the
 * controller's state is 4 or 5.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback2 extends CameraManager.AvailabilityCallback {

    public final CameraController owner;

    public final String cameraId;

    /**
     * Starts true; events for other camera ids leave it unchanged.
     */
    public boolean available = true;

    public CameraAvailabilityCallback2(CameraController cameraController, String cameraId) {
        this.owner = cameraController;
        this.cameraId = cameraId;
    }

    @Override
    public final void onCameraAvailable(String id) {
        if (this.cameraId.equals(id)) {
            this.available = true;
            if (owner.state == 4 || owner.state == 5) {
                owner.refreshCamera(false);
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String id) {
        if (this.cameraId.equals(id)) {
            this.available = false;
        }
    }
}
